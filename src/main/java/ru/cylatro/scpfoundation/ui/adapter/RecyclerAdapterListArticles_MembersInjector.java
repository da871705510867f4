/*
 * Gives a RecyclerAdapterListArticles its preference manager. The provider is stored at
 * construction, and each injectMembers call fetches a value from it and assigns it to the
 * adapter's field. The static helper makes the same assignment with a caller-supplied provider.
 */
package ru.cylatro.scpfoundation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public final class RecyclerAdapterListArticles_MembersInjector implements MembersInjector<RecyclerAdapterListArticles> {
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  public RecyclerAdapterListArticles_MembersInjector(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    // Enforced only when assertions are on, so otherwise a null provider surfaces as a
    // NullPointerException when injectMembers runs.
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
  }

  public static MembersInjector<RecyclerAdapterListArticles> create(Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    return new RecyclerAdapterListArticles_MembersInjector(mMyPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(RecyclerAdapterListArticles instance) {
    // The null test guards get(), so nothing is fetched for a missing adapter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  /**
   * This helper has no null check on instance, unlike injectMembers.
   */
  public static void injectMMyPreferenceManager(RecyclerAdapterListArticles instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }
}
