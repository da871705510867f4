/*
 * Supplies a FavoriteArticlesFragment with its notification manager, its favorites presenter and
 * its preference manager. Unlike the generic list injectors, the presenter type here is fixed to
 * the favorites contract, so the class needs no type parameters. Each injectMembers call checks
 * for null, then passes one stored provider per field to the base fragment and base list fragment
 * injector helpers, which perform the assignment.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.FavoriteArticlesMvp;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_MembersInjector;

public final class FavoriteArticlesFragment_MembersInjector
    implements MembersInjector<FavoriteArticlesFragment> {
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;
  private final Provider<FavoriteArticlesMvp.Presenter> mPresenterProvider;
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public FavoriteArticlesFragment_MembersInjector(
      Provider<MyNotificationManager> mMyNotificationManagerProvider,
      Provider<FavoriteArticlesMvp.Presenter> mPresenterProvider,
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
    // The provider null checks are Java asserts and do nothing unless assertions are enabled at
    // run time.
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<FavoriteArticlesFragment> create(
      Provider<MyNotificationManager> mMyNotificationManagerProvider, 
      Provider<FavoriteArticlesMvp.Presenter> mPresenterProvider, 
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
      return new FavoriteArticlesFragment_MembersInjector(
          mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteArticlesFragment instance) {  
    // Throwing before any helper runs means a null fragment leaves every provider unread.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMMyNotificationManager(instance, mMyNotificationManagerProvider);
    // The order follows the classes that own the fields: both base fragment fields first, then the
    // list fragment's preference manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseListFragment_MembersInjector.injectMMyPreferenceManager(instance, mMyPreferenceManagerProvider);
  }

}
