/*
 * Sets the preference manager on a RecyclerAdapterSubscriptions. injectMembers pulls a value from
 * the provider stored at construction on every call and assigns it to the adapter. The static
 * helper does the same with whatever provider is passed in.
 */
package ru.cylatro.scpfoundation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public final class RecyclerAdapterSubscriptions_MembersInjector implements MembersInjector<RecyclerAdapterSubscriptions> {
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public RecyclerAdapterSubscriptions_MembersInjector(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    // Skipped unless assertions are enabled, in which case a null provider is stored and only
    // fails when injectMembers calls get().
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<RecyclerAdapterSubscriptions> create(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    return new RecyclerAdapterSubscriptions_MembersInjector(mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(RecyclerAdapterSubscriptions instance) {
    // Testing for null before get() means the provider is not asked for a value when the adapter
    // is missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  /**
   * Skips the null check that injectMembers performs and assigns directly.
   */
  public static void injectMMyPreferenceManager(RecyclerAdapterSubscriptions instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }
}
