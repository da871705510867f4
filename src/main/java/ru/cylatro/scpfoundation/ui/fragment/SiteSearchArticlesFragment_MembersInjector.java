/*
 * Injects a SiteSearchArticlesFragment's dependencies for Dagger. Construction, directly or via
 * create, captures three providers. injectMembers then delegates to the base fragment and base
 * list fragment injectors, so the search fragment's members come entirely from its superclasses.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.SiteSearchArticlesMvp;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_MembersInjector;

public final class SiteSearchArticlesFragment_MembersInjector
        implements MembersInjector<SiteSearchArticlesFragment> {
    private final Provider<MyNotificationManager> mMyNotificationManagerProvider;

    /**
     * Typed to the site-search presenter contract. The notification and preference providers are
     * shared types with the other list-fragment injectors.
     */
    private final Provider<SiteSearchArticlesMvp.Presenter> mPresenterProvider;

    private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

    public SiteSearchArticlesFragment_MembersInjector(
            Provider<MyNotificationManager> mMyNotificationManagerProvider,
            Provider<SiteSearchArticlesMvp.Presenter> mPresenterProvider,
            Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
        // These null checks take effect only when assertions are enabled. Otherwise each argument
        // is stored as passed.
        assert mMyNotificationManagerProvider != null;
        this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mMyPreferenceManagerProvider != null;
        this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    }

    /**
     * Static creation path equivalent to the constructor. It is typed as the MembersInjector
     * interface so callers need not know this class.
     */
    public static MembersInjector<SiteSearchArticlesFragment> create(
            Provider<MyNotificationManager> mMyNotificationManagerProvider,
            Provider<SiteSearchArticlesMvp.Presenter> mPresenterProvider,
            Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
        return new SiteSearchArticlesFragment_MembersInjector(
                mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
    }

    @Override
    public void injectMembers(SiteSearchArticlesFragment instance) {
        // A null instance throws here, before the delegated injectors are reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled top-down: the base fragment's notification manager and
        // presenter first, then the base list fragment's preference manager.
        BaseFragment_MembersInjector.injectMMyNotificationManager(
                instance, mMyNotificationManagerProvider);
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        BaseListFragment_MembersInjector.injectMMyPreferenceManager(
                instance, mMyPreferenceManagerProvider);
    }
}
