/*
 * Wires an Objects3ArticlesFragment with a notification manager, an Objects3Articles presenter and
 * a preference manager. The constructor, which create calls, stores the three providers.
 * injectMembers later uses them for each fragment it receives. After rejecting null, it runs the
 * base fragment's two helpers and then the base list fragment's helper, each with its matching
 * provider.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.Objects3Articles;
import ru.cylatro.scpfoundation.ui.base.BaseFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_MembersInjector;

public final class Objects3ArticlesFragment_MembersInjector
    implements MembersInjector<Objects3ArticlesFragment> {
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;
  private final Provider<Objects3Articles.Presenter> mPresenterProvider;
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public Objects3ArticlesFragment_MembersInjector(
      Provider<MyNotificationManager> mMyNotificationManagerProvider,
      Provider<Objects3Articles.Presenter> mPresenterProvider,
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
    // With assertions disabled, these lines have no effect and a null provider is stored as given.
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<Objects3ArticlesFragment> create(
      Provider<MyNotificationManager> mMyNotificationManagerProvider, 
      Provider<Objects3Articles.Presenter> mPresenterProvider, 
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {  
      return new Objects3ArticlesFragment_MembersInjector(
          mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(Objects3ArticlesFragment instance) {  
    // A null fragment is rejected before injection starts, so no field is set on anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The notification manager and presenter are base fragment fields; the preference manager
    // below is a base list fragment field.
    BaseFragment_MembersInjector.injectMMyNotificationManager(instance, mMyNotificationManagerProvider);
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseListFragment_MembersInjector.injectMMyPreferenceManager(instance, mMyPreferenceManagerProvider);
  }

}
