/*
 * Sets the notification manager, the presenter and the preference manager on list fragments that
 * add search. Like the plain article-list injector, it is generic over the view type and the
 * presenter type, so the presenter provider must match the concrete fragment's P. The providers
 * are stored once, either by create or by the constructor. Each injectMembers call checks for
 * null, then hands them to the base fragment and base list fragment helpers in that order.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.BaseArticlesListMvp;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_MembersInjector;

public final class BaseListArticlesWithSearchFragment_MembersInjector<V extends BaseArticlesListMvp.View, P extends BaseArticlesListMvp.Presenter<V>>
    implements MembersInjector<BaseListArticlesWithSearchFragment<V, P>> {
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;
  /**
   * Typed by P, so the same injector class can serve every search list fragment regardless of its
   * presenter contract.
   */
  private final Provider<P> mPresenterProvider;
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public BaseListArticlesWithSearchFragment_MembersInjector(
      Provider<MyNotificationManager> mMyNotificationManagerProvider,
      Provider<P> mPresenterProvider,
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
    // Java asserts only; when assertions are disabled, null providers pass through unchecked.
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static <V extends BaseArticlesListMvp.View, P extends BaseArticlesListMvp.Presenter<V>> 
      MembersInjector<BaseListArticlesWithSearchFragment<V, P>> create(
          Provider<MyNotificationManager> mMyNotificationManagerProvider, 
          Provider<P> mPresenterProvider, 
          Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
      return new BaseListArticlesWithSearchFragment_MembersInjector<V, P>(
          mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(BaseListArticlesWithSearchFragment<V, P> instance) {  
    // The check comes first, so no provider is consulted for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMMyNotificationManager(instance, mMyNotificationManagerProvider);
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The preference manager is the only field owned by the list-fragment level, so it is set
    // through that level's helper after the base fragment's fields.
    BaseListFragment_MembersInjector.injectMMyPreferenceManager(instance, mMyPreferenceManagerProvider);
  }

}
