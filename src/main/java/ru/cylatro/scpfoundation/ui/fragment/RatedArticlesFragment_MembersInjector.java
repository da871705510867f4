/*
 * Fills a RatedArticlesFragment's members for Dagger by routing three stored providers into the
 * base fragment injectors. The flow is create or the constructor, then injectMembers once per
 * fragment instance. The injector keeps no per-instance state, so repeated calls are independent
 * of each other.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.RatedArticlesMvp;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_MembersInjector;

public final class RatedArticlesFragment_MembersInjector
        implements MembersInjector<RatedArticlesFragment> {
    private final Provider<MyNotificationManager> mMyNotificationManagerProvider;

    /**
     * This is the one provider type specific to this fragment: the rated-articles presenter
     * contract. The other two providers match the sibling injectors.
     */
    private final Provider<RatedArticlesMvp.Presenter> mPresenterProvider;

    private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

    public RatedArticlesFragment_MembersInjector(
            Provider<MyNotificationManager> mMyNotificationManagerProvider,
            Provider<RatedArticlesMvp.Presenter> mPresenterProvider,
            Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
        // These asserts run only with assertions enabled. Otherwise null providers pass through
        // and are kept as given.
        assert mMyNotificationManagerProvider != null;
        this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mMyPreferenceManagerProvider != null;
        this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    }

    /**
     * Equivalent to calling the constructor. The result is exposed as the MembersInjector
     * interface.
     */
    public static MembersInjector<RatedArticlesFragment> create(
            Provider<MyNotificationManager> mMyNotificationManagerProvider,
            Provider<RatedArticlesMvp.Presenter> mPresenterProvider,
            Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
        return new RatedArticlesFragment_MembersInjector(
                mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
    }

    @Override
    public void injectMembers(RatedArticlesFragment instance) {
        // Guards every delegated call below against a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is notification manager, presenter, then preference manager. The first two are
        // handled by the base fragment's injector and the last by the base list fragment's
        // injector.
        BaseFragment_MembersInjector.injectMMyNotificationManager(
                instance, mMyNotificationManagerProvider);
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        BaseListFragment_MembersInjector.injectMMyPreferenceManager(
                instance, mMyPreferenceManagerProvider);
    }
}
