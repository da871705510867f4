/*
 * Injects the three dependencies that article-list fragments share: a notification manager, a
 * presenter and a preference manager. The class is generic over the view type V and the presenter
 * type P, so one injector serves any list fragment whose presenter is bound to its view type.
 * create only infers V and P and calls the constructor. injectMembers rejects null, then passes
 * one stored provider at a time to the base fragment's injector helpers and then to the base list
 * fragment's helper.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.BaseArticlesListMvp;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_MembersInjector;

public final class BaseArticlesListFragment_MembersInjector<V extends BaseArticlesListMvp.View, P extends BaseArticlesListMvp.Presenter<V>>
    implements MembersInjector<BaseArticlesListFragment<V, P>> {
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;
  /**
   * The provider is typed by P rather than by a concrete presenter, so it must yield the presenter
   * class that the concrete fragment declares.
   */
  private final Provider<P> mPresenterProvider;
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public BaseArticlesListFragment_MembersInjector(
      Provider<MyNotificationManager> mMyNotificationManagerProvider,
      Provider<P> mPresenterProvider,
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
    // The assert statements do nothing unless assertions are enabled at run time.
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static <V extends BaseArticlesListMvp.View, P extends BaseArticlesListMvp.Presenter<V>> 
      MembersInjector<BaseArticlesListFragment<V, P>> create(
          Provider<MyNotificationManager> mMyNotificationManagerProvider, 
          Provider<P> mPresenterProvider, 
          Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
      return new BaseArticlesListFragment_MembersInjector<V, P>(
          mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(BaseArticlesListFragment<V, P> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first two fields belong to the base fragment and the third to the base list fragment, so
    // each field is set through the injector helper of the class that owns it.
    BaseFragment_MembersInjector.injectMMyNotificationManager(instance, mMyNotificationManagerProvider);
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseListFragment_MembersInjector.injectMMyPreferenceManager(instance, mMyPreferenceManagerProvider);
  }

}
