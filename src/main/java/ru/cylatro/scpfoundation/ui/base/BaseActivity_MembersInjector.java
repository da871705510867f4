/*
 * Fills a BaseActivity's presenter, preference manager and notification manager fields from three
 * javax.inject Providers held since construction. The injector is built by the constructor or by
 * the static create factory, which only forwards to the constructor. injectMembers then calls each
 * Provider's get once per injection and writes the results straight into the activity's fields, so
 * those fields must be reachable from this package. The three static inject methods each set one
 * field from a Provider passed in on the call, so they need no injector instance.
 */
package ru.cylatro.scpfoundation.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.BaseMvp;

public final class BaseActivity_MembersInjector<V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> implements MembersInjector<BaseActivity<V, P>> {
  private final Provider<P> mPresenterProvider;
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider, Provider<MyPreferenceManager> mMyPreferenceManagerProvider, Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    // These assert checks run only when the JVM has assertions enabled. Otherwise a null Provider
    // is stored and fails later, with a NullPointerException, when get is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
  }

  public static <V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> MembersInjector<BaseActivity<V, P>> create(Provider<P> mPresenterProvider, Provider<MyPreferenceManager> mMyPreferenceManagerProvider, Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    return new BaseActivity_MembersInjector<V, P>(mPresenterProvider, mMyPreferenceManagerProvider, mMyNotificationManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written presenter first, then preferences, then notifications. Each get call may
    // return a fresh or a shared object, depending on how the Provider is bound.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
    instance.mMyNotificationManager = mMyNotificationManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this method does no null check on instance. A null activity fails on the
   * field write with a plain NullPointerException.
   */
  public static <V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> void injectMPresenter(BaseActivity<V, P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> void injectMMyPreferenceManager(BaseActivity<V, P> instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  public static <V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> void injectMMyNotificationManager(BaseActivity<V, P> instance, Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    instance.mMyNotificationManager = mMyNotificationManagerProvider.get();
  }
}
