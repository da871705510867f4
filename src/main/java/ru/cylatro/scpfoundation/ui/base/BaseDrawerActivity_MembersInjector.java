/*
 * Uses the same pattern for BaseDrawerActivity, with type parameters bounded by the drawer View
 * and Presenter types instead of the base ones. The constructor stores three Providers, and
 * injectMembers writes one get result from each into the activity's presenter, preference manager
 * and notification manager fields, in that order. This injector has no per-field static inject
 * methods, only create and injectMembers.
 */
package ru.cylatro.scpfoundation.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.DrawerMvp;

public final class BaseDrawerActivity_MembersInjector<V extends DrawerMvp.View, P extends DrawerMvp.Presenter<V>> implements MembersInjector<BaseDrawerActivity<V, P>> {
  private final Provider<P> mPresenterProvider;
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;

  public BaseDrawerActivity_MembersInjector(Provider<P> mPresenterProvider, Provider<MyPreferenceManager> mMyPreferenceManagerProvider, Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    // As in the other injectors, these asserts are skipped unless assertions are enabled at run
    // time, so a null Provider only surfaces when get is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
  }

  public static <V extends DrawerMvp.View, P extends DrawerMvp.Presenter<V>> MembersInjector<BaseDrawerActivity<V, P>> create(Provider<P> mPresenterProvider, Provider<MyPreferenceManager> mMyPreferenceManagerProvider, Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    return new BaseDrawerActivity_MembersInjector<V, P>(mPresenterProvider, mMyPreferenceManagerProvider, mMyNotificationManagerProvider);
  }

  @Override
  public void injectMembers(BaseDrawerActivity<V, P> instance) {
    // Rejecting null up front gives a clear message instead of a failure on the first of the three
    // field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
    instance.mMyNotificationManager = mMyNotificationManagerProvider.get();
  }
}
