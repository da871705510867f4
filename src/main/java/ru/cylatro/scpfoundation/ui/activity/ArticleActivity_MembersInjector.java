/*
 * Injects an ArticleActivity with a screen presenter, a preference manager and a notification
 * manager. The providers are stored at construction and are not read until injectMembers runs.
 * Instead of assigning fields itself, injectMembers passes each provider to a static helper of
 * BaseActivity_MembersInjector, in the order presenter, preference manager, notification manager.
 */
package ru.cylatro.scpfoundation.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.ArticleScreenMvp;
import ru.cylatro.scpfoundation.ui.base.BaseActivity_MembersInjector;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<ArticleScreenMvp.Presenter> mPresenterProvider;

  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;

  public ArticleActivity_MembersInjector(
      Provider<ArticleScreenMvp.Presenter> mPresenterProvider,
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider,
      Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    // With assertions disabled these checks are skipped, so a null provider is kept and only
    // breaks during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<ArticleScreenMvp.Presenter> mPresenterProvider,
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider,
      Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    return new ArticleActivity_MembersInjector(
        mPresenterProvider, mMyPreferenceManagerProvider, mMyNotificationManagerProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    // This check runs before any helper is called, so a null activity never reaches a provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than a value, which leaves the get() call to the helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMMyPreferenceManager(
        instance, mMyPreferenceManagerProvider);
    BaseActivity_MembersInjector.injectMMyNotificationManager(
        instance, mMyNotificationManagerProvider);
  }
}
