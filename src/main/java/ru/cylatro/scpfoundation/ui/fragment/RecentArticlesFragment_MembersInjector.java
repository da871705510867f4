/*
 * Supplies a RecentArticlesFragment with its notification manager, its recent-articles presenter
 * and its preference manager for Dagger. Providers arrive through create or the constructor and
 * are kept as final fields. Each injectMembers call hands them to the base fragment injectors in
 * class-hierarchy order.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.RecentArticlesMvp;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_MembersInjector;

public final class RecentArticlesFragment_MembersInjector
        implements MembersInjector<RecentArticlesFragment> {
    private final Provider<MyNotificationManager> mMyNotificationManagerProvider;

    /**
     * The presenter provider follows the recent-articles contract. Its generic type is what ties
     * this injector to its fragment.
     */
    private final Provider<RecentArticlesMvp.Presenter> mPresenterProvider;

    private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

    public RecentArticlesFragment_MembersInjector(
            Provider<MyNotificationManager> mMyNotificationManagerProvider,
            Provider<RecentArticlesMvp.Presenter> mPresenterProvider,
            Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
        // An assert is a no-op unless assertions are enabled, so in that case nothing stops a null
        // provider from being stored.
        assert mMyNotificationManagerProvider != null;
        this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mMyPreferenceManagerProvider != null;
        this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    }

    /**
     * Thin factory over the constructor that returns the general MembersInjector type.
     */
    public static MembersInjector<RecentArticlesFragment> create(
            Provider<MyNotificationManager> mMyNotificationManagerProvider,
            Provider<RecentArticlesMvp.Presenter> mPresenterProvider,
            Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
        return new RecentArticlesFragment_MembersInjector(
                mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
    }

    @Override
    public void injectMembers(RecentArticlesFragment instance) {
        // Fails fast with a NullPointerException when there is no fragment to fill.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-fragment injection comes before the list-fragment step. Each call receives a
        // provider rather than an already-created object.
        BaseFragment_MembersInjector.injectMMyNotificationManager(
                instance, mMyNotificationManagerProvider);
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        BaseListFragment_MembersInjector.injectMMyPreferenceManager(
                instance, mMyPreferenceManagerProvider);
    }
}
