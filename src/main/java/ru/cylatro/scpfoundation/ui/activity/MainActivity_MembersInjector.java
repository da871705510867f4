/*
 * Injects a MainActivity with a MainMvp presenter, a preference manager and a notification
 * manager. The three providers are kept from construction, and injectMembers hands each to a
 * static helper of BaseActivity_MembersInjector in a fixed order: presenter, preference manager,
 * notification manager. This class assigns no fields of its own.
 */
package ru.cylatro.scpfoundation.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.MainMvp;
import ru.cylatro.scpfoundation.ui.base.BaseActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainMvp.Presenter> mPresenterProvider;

  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;

  public MainActivity_MembersInjector(
      Provider<MainMvp.Presenter> mPresenterProvider,
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider,
      Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is accepted here
    // and fails later, during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainMvp.Presenter> mPresenterProvider,
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider,
      Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    return new MainActivity_MembersInjector(
        mPresenterProvider, mMyPreferenceManagerProvider, mMyNotificationManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The null check precedes every helper call, so no provider is touched for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself, so the value is fetched inside that call, once per
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMMyPreferenceManager(
        instance, mMyPreferenceManagerProvider);
    BaseActivity_MembersInjector.injectMMyNotificationManager(
        instance, mMyNotificationManagerProvider);
  }
}
