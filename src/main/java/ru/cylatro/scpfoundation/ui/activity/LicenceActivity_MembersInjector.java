/*
 * Sets the one preference-manager field of a LicenceActivity. injectMembers fetches a new value
 * from the stored provider on each call, and the static helper does the same assignment from
 * whatever provider it is given.
 */
package ru.cylatro.scpfoundation.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public final class LicenceActivity_MembersInjector implements MembersInjector<LicenceActivity> {
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public LicenceActivity_MembersInjector(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    // The assert is skipped unless assertions are enabled, so a null provider would only fail at
    // injection time.
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<LicenceActivity> create(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    return new LicenceActivity_MembersInjector(mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(LicenceActivity instance) {
    // Checked before get() so the provider is not queried for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  public static void injectMMyPreferenceManager(LicenceActivity instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }
}
