/*
 * Fills a BaseFragment's notification manager and presenter fields from two Providers. Unlike the
 * activity injectors, it sets no preference manager. Both the constructor and create take the
 * notification Provider before the presenter Provider. injectMembers checks for a null fragment
 * and then sets both fields with one get call each. The static methods each set one field and skip
 * the null check.
 */
package ru.cylatro.scpfoundation.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.mvp.base.BaseMvp;

public final class BaseFragment_MembersInjector<V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> implements MembersInjector<BaseFragment<V, P>> {
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<MyNotificationManager> mMyNotificationManagerProvider, Provider<P> mPresenterProvider) {
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> MembersInjector<BaseFragment<V, P>> create(Provider<MyNotificationManager> mMyNotificationManagerProvider, Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<V, P>(mMyNotificationManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The notification manager is written before the presenter, following the constructor's
    // argument order. Each injection calls get afresh on both Providers.
    instance.mMyNotificationManager = mMyNotificationManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> void injectMMyNotificationManager(BaseFragment<V, P> instance, Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    instance.mMyNotificationManager = mMyNotificationManagerProvider.get();
  }

  /**
   * Sets only the presenter from the caller's Provider. A null fragment throws
   * NullPointerException on the assignment instead of the message used in injectMembers.
   */
  public static <V extends BaseMvp.View, P extends BaseMvp.Presenter<V>> void injectMPresenter(BaseFragment<V, P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
