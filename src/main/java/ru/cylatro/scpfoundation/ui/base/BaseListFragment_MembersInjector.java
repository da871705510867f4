/*
 * Fills a BaseListFragment's notification manager, presenter and preference manager fields from
 * three Providers, taken in that order by both the constructor and create. injectMembers rejects a
 * null fragment, then calls get once on each Provider and writes the three fields in the same
 * order. This class has one static single-field method, and it covers only the preference manager.
 */
package ru.cylatro.scpfoundation.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.BaseListMvp;

public final class BaseListFragment_MembersInjector<V extends BaseListMvp.View, P extends BaseListMvp.Presenter<V>> implements MembersInjector<BaseListFragment<V, P>> {
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;
  private final Provider<P> mPresenterProvider;
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  /**
   * The asserts do nothing unless assertions are enabled at run time, so a null Provider can be
   * stored here and fail only when injectMembers calls get on it.
   */
  public BaseListFragment_MembersInjector(Provider<MyNotificationManager> mMyNotificationManagerProvider, Provider<P> mPresenterProvider, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static <V extends BaseListMvp.View, P extends BaseListMvp.Presenter<V>> MembersInjector<BaseListFragment<V, P>> create(Provider<MyNotificationManager> mMyNotificationManagerProvider, Provider<P> mPresenterProvider, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    return new BaseListFragment_MembersInjector<V, P>(mMyNotificationManagerProvider, mPresenterProvider, mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three writes happen on every call, so injecting the same fragment twice replaces all
    // three fields with new get results.
    instance.mMyNotificationManager = mMyNotificationManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  /**
   * There is no null check on instance. A null fragment throws NullPointerException at the field
   * write, and a null Provider throws at get.
   */
  public static <V extends BaseListMvp.View, P extends BaseListMvp.Presenter<V>> void injectMMyPreferenceManager(BaseListFragment<V, P> instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }
}
