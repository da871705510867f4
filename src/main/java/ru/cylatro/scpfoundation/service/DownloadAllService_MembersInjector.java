/*
 * Writes a preference manager, an API client and a database provider factory into the matching
 * fields of a DownloadAllService. The constructor and the static create method only store the
 * three providers. Values are fetched when injectMembers runs, one get() per provider on each
 * call, in the order the fields are listed. The three static inject methods each set one field
 * from a provider passed in and use no stored state.
 */
package ru.cylatro.scpfoundation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public final class DownloadAllService_MembersInjector implements MembersInjector<DownloadAllService> {
  private final Provider<MyPreferenceManager> mMyPreferenceManagerProvider;

  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<DbProviderFactory> mDbProviderFactoryProvider;

  public DownloadAllService_MembersInjector(
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider,
      Provider<ApiClient> mApiClientProvider,
      Provider<DbProviderFactory> mDbProviderFactoryProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException when injectMembers calls get().
    assert mMyPreferenceManagerProvider != null;
    this.mMyPreferenceManagerProvider = mMyPreferenceManagerProvider;
    assert mApiClientProvider != null;
    this.mApiClientProvider = mApiClientProvider;
    assert mDbProviderFactoryProvider != null;
    this.mDbProviderFactoryProvider = mDbProviderFactoryProvider;
  }

  public static MembersInjector<DownloadAllService> create(
      Provider<MyPreferenceManager> mMyPreferenceManagerProvider,
      Provider<ApiClient> mApiClientProvider,
      Provider<DbProviderFactory> mDbProviderFactoryProvider) {
    return new DownloadAllService_MembersInjector(
        mMyPreferenceManagerProvider, mApiClientProvider, mDbProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadAllService instance) {
    // The null check comes before any get() call, so no provider is queried when there is nothing
    // to inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether two services share one instance depends on
    // how the provider was bound.
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
    instance.mApiClient = mApiClientProvider.get();
    instance.mDbProviderFactory = mDbProviderFactoryProvider.get();
  }

  public static void injectMMyPreferenceManager(
      DownloadAllService instance, Provider<MyPreferenceManager> mMyPreferenceManagerProvider) {
    instance.mMyPreferenceManager = mMyPreferenceManagerProvider.get();
  }

  public static void injectMApiClient(
      DownloadAllService instance, Provider<ApiClient> mApiClientProvider) {
    instance.mApiClient = mApiClientProvider.get();
  }

  public static void injectMDbProviderFactory(
      DownloadAllService instance, Provider<DbProviderFactory> mDbProviderFactoryProvider) {
    instance.mDbProviderFactory = mDbProviderFactoryProvider.get();
  }
}
