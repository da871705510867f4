/*
 * Supplies a RecyclerAdapterArticle with its preference manager. injectMembers reads the stored
 * provider once per call and writes the value into the adapter's field. The static helper performs
 * the same assignment from a provider given as an argument.
 */
package ru.cylatro.scpfoundation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public final class RecyclerAdapterArticle_MembersInjector implements MembersInjector<RecyclerAdapterArticle> {
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public RecyclerAdapterArticle_MembersInjector(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    // This assert only runs with assertions enabled; otherwise a null provider is stored and fails
    // at get().
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<RecyclerAdapterArticle> create(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    return new RecyclerAdapterArticle_MembersInjector(mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(RecyclerAdapterArticle instance) {
    // Rejecting null before get() keeps the provider from being queried needlessly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null first.
   */
  public static void injectMMyPreferenceManager(RecyclerAdapterArticle instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }
}
