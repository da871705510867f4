/*
 * Gives an Objects2ArticlesFragment its notification manager, its Objects2Articles presenter and
 * its preference manager. The three providers are captured once, through create or the
 * constructor, and reused by every injectMembers call. That method throws on a null fragment, then
 * delegates field assignment to the base fragment's injector for the first two fields and to the
 * base list fragment's injector for the preference manager.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.Objects2Articles;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_MembersInjector;

public final class Objects2ArticlesFragment_MembersInjector
    implements MembersInjector<Objects2ArticlesFragment> {
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;
  private final Provider<Objects2Articles.Presenter> mPresenterProvider;
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public Objects2ArticlesFragment_MembersInjector(
      Provider<MyNotificationManager> mMyNotificationManagerProvider,
      Provider<Objects2Articles.Presenter> mPresenterProvider,
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
    // These asserts guard against null providers only while assertions are enabled at run time.
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<Objects2ArticlesFragment> create(
      Provider<MyNotificationManager> mMyNotificationManagerProvider, 
      Provider<Objects2Articles.Presenter> mPresenterProvider, 
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
      return new Objects2ArticlesFragment_MembersInjector(
          mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(Objects2ArticlesFragment instance) {  
    // The fragment is checked before any helper is called, so none of the providers is touched for
    // a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper takes the provider itself rather than a value, and assigns the field that
    // belongs to its base class.
    BaseFragment_MembersInjector.injectMMyNotificationManager(instance, mMyNotificationManagerProvider);
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseListFragment_MembersInjector.injectMMyPreferenceManager(instance, mMyPreferenceManagerProvider);
  }

}
