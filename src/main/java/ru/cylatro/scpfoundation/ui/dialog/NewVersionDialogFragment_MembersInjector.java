/*
 * Sets the one preference manager field of a NewVersionDialogFragment from a Provider held by the
 * injector. create only wraps the constructor. injectMembers rejects a null fragment and then
 * calls get once. The static injectMMyPreferenceManager does the same write with a Provider
 * supplied by the caller and skips the null check.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public final class NewVersionDialogFragment_MembersInjector implements MembersInjector<NewVersionDialogFragment> {
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public NewVersionDialogFragment_MembersInjector(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<NewVersionDialogFragment> create(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    return new NewVersionDialogFragment_MembersInjector(mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(NewVersionDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether two dialogs share one manager depends on the
    // Provider's binding, not on this class.
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  public static void injectMMyPreferenceManager(NewVersionDialogFragment instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }
}
