/*
 * Wires the dependencies of a RatedArticlesFragment through Dagger's MembersInjector contract. The
 * constructor stores three providers, create is the factory entry point, and injectMembers passes
 * each provider to the static injectors of the base fragment classes. Only final provider fields
 * are held, so one injector can serve any number of fragment instances.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.OfflineArticles;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_MembersInjector;

public final class OfflineArticlesFragment_MembersInjector
        implements MembersInjector<OfflineArticlesFragment> {
    private final Provider<MyNotificationManager> mMyNotificationManagerProvider;

    /**
     * The presenter provider is typed to the offline-articles contract. It is the only provider
     * whose type differs from the sibling list-fragment injectors.
     */
    private final Provider<OfflineArticles.Presenter> mPresenterProvider;

    private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

    public OfflineArticlesFragment_MembersInjector(
            Provider<MyNotificationManager> mMyNotificationManagerProvider,
            Provider<OfflineArticles.Presenter> mPresenterProvider,
            Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
        // An assert checks only when the JVM runs with assertions enabled. Without them, a null
        // provider is stored unchanged.
        assert mMyNotificationManagerProvider != null;
        this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mMyPreferenceManagerProvider != null;
        this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the result typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<OfflineArticlesFragment> create(
            Provider<MyNotificationManager> mMyNotificationManagerProvider,
            Provider<OfflineArticles.Presenter> mPresenterProvider,
            Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
        return new OfflineArticlesFragment_MembersInjector(
                mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
    }

    @Override
    public void injectMembers(OfflineArticlesFragment instance) {
        // A null target is rejected before any base injector sees it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-fragment members go first, then the list-fragment member. The providers themselves
        // are passed, not values obtained from them.
        BaseFragment_MembersInjector.injectMMyNotificationManager(
                instance, mMyNotificationManagerProvider);
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        BaseListFragment_MembersInjector.injectMMyPreferenceManager(
                instance, mMyPreferenceManagerProvider);
    }
}
