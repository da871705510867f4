/*
 * Fills an ArticleFragment's notification-manager and presenter fields through Dagger. create and
 * the constructor store one Provider per dependency. Each injectMembers call rejects a null
 * fragment, then passes both providers to static helpers of the base fragment's injector, which
 * assign the fields. What each field receives therefore depends on how its provider is scoped.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.mvp.contract.ArticleMvp;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;
  private final Provider<ArticleMvp.Presenter> mPresenterProvider;

  public ArticleFragment_MembersInjector(Provider<MyNotificationManager> mMyNotificationManagerProvider, Provider<ArticleMvp.Presenter> mPresenterProvider) {  
    // These are Java asserts, so they check only when assertions are enabled; otherwise a null
    // provider is stored without complaint.
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleFragment> create(Provider<MyNotificationManager> mMyNotificationManagerProvider, Provider<ArticleMvp.Presenter> mPresenterProvider) {  
      return new ArticleFragment_MembersInjector(mMyNotificationManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {  
    // A null fragment fails here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields belong to the base fragment, so its injector's helpers set them: notification
    // manager first, then presenter.
    BaseFragment_MembersInjector.injectMMyNotificationManager(instance, mMyNotificationManagerProvider);
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
