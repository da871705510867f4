/*
 * Sets a TextSizeDialogFragment's preference manager field from one Provider stored at
 * construction. create forwards to the constructor. injectMembers throws a NullPointerException
 * with a message for a null dialog, then assigns a single get result. The static
 * injectMMyPreferenceManager makes the same assignment from a caller-supplied Provider without
 * that null check.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public final class TextSizeDialogFragment_MembersInjector implements MembersInjector<TextSizeDialogFragment> {
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public TextSizeDialogFragment_MembersInjector(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<TextSizeDialogFragment> create(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    return new TextSizeDialogFragment_MembersInjector(mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(TextSizeDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so sharing a manager across dialogs depends on the
    // Provider's scope.
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  public static void injectMMyPreferenceManager(TextSizeDialogFragment instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }
}
