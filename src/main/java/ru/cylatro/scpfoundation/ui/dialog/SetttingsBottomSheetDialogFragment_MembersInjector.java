/*
 * Fills a SetttingsBottomSheetDialogFragment's preference manager and notification manager fields
 * from two Providers, passed in that order to the constructor and to create. injectMembers throws
 * a NullPointerException with a message for a null fragment, then writes preferences before
 * notifications, with one get call each. Each of the two static methods writes one field from a
 * Provider given on the call, so a caller can set the fields separately without building an
 * injector.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public final class SetttingsBottomSheetDialogFragment_MembersInjector implements MembersInjector<SetttingsBottomSheetDialogFragment> {
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;
  private final Provider<MyNotificationManager> mMyNotificationManagerProvider;

  public SetttingsBottomSheetDialogFragment_MembersInjector(Provider<MyPreferenceManager> mMyPreferenceManagerProvider, Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    // Assertion checks run only when assertions are enabled. Without them a null Provider is kept
    // and surfaces as a NullPointerException when injectMembers calls get.
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    assert mMyNotificationManagerProvider != null;
    this.mMyNotificationManagerProvider = mMyNotificationManagerProvider;
  }

  public static MembersInjector<SetttingsBottomSheetDialogFragment> create(Provider<MyPreferenceManager> mMyPreferenceManagerProvider, Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    return new SetttingsBottomSheetDialogFragment_MembersInjector(mMyPreferenceManagerProvider, mMyNotificationManagerProvider);
  }

  @Override
  public void injectMembers(SetttingsBottomSheetDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are always set together here, preferences first, so a fragment injected through
    // this method never has just one of them filled.
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
    instance.mMyNotificationManager = mMyNotificationManagerProvider.get();
  }

  public static void injectMMyPreferenceManager(SetttingsBottomSheetDialogFragment instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  /**
   * Like the preference method above, this skips the null check on instance and calls get once per
   * invocation.
   */
  public static void injectMMyNotificationManager(SetttingsBottomSheetDialogFragment instance, Provider<MyNotificationManager> mMyNotificationManagerProvider) {
    instance.mMyNotificationManager = mMyNotificationManagerProvider.get();
  }
}
