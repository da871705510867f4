/*
 * Sets the preference manager field of a SubscriptionsFragmentDialog from a single Provider. The
 * constructor stores the Provider and create just calls the constructor. injectMembers throws for
 * a null dialog and otherwise assigns one get result. The static method performs that same
 * assignment with a caller-given Provider and no null check.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public final class SubscriptionsFragmentDialog_MembersInjector implements MembersInjector<SubscriptionsFragmentDialog> {
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public SubscriptionsFragmentDialog_MembersInjector(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<SubscriptionsFragmentDialog> create(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    return new SubscriptionsFragmentDialog_MembersInjector(mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionsFragmentDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get call per injection. Re-injecting the same dialog overwrites the field with whatever
    // the Provider returns next.
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  public static void injectMMyPreferenceManager(SubscriptionsFragmentDialog instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }
}
