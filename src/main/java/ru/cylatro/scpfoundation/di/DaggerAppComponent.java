/*
 * Builds and holds the app's dependency graph. A Builder collects five module objects, the private
 * constructor wires Provider chains from them, and each inject method passes an already created
 * Android object to a members injector that fills its injected fields. Data flows one way through
 * those chains: the context feeds preferences; interceptors, converters and call adapters feed the
 * HTTP client and Retrofit; those and preferences feed the API client; and preferences, the
 * database factory and the API client feed every presenter. Most providers are wrapped in
 * DoubleCheck, so one value is created on the first get and then shared by every later injection
 * from the same component. A component must be fully built before any inject call, and it never
 * creates the objects it injects.
 */
package ru.cylatro.scpfoundation.di;

import android.content.Context;

import com.google.gson.TypeAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.di.module.AppModule;
import ru.cylatro.scpfoundation.di.module.AppModule_ProvidesContextFactory;
import ru.cylatro.scpfoundation.di.module.NetModule;
import ru.cylatro.scpfoundation.di.module.NetModule_ProviderApiClientFactory;
import ru.cylatro.scpfoundation.di.module.NetModule_ProvidesCallAdapterFactoryFactory;
import ru.cylatro.scpfoundation.di.module.NetModule_ProvidesConverterFactoryFactory;
import ru.cylatro.scpfoundation.di.module.NetModule_ProvidesHeadersInterceptorFactory;
import ru.cylatro.scpfoundation.di.module.NetModule_ProvidesLoggingInterceptorFactory;
import ru.cylatro.scpfoundation.di.module.NetModule_ProvidesOkHttpClientFactory;
import ru.cylatro.scpfoundation.di.module.NetModule_ProvidesRetrofitFactory;
import ru.cylatro.scpfoundation.di.module.NetModule_ProvidesTypeAdapterFactoryFactory;
import ru.cylatro.scpfoundation.di.module.NotificationModule;
import ru.cylatro.scpfoundation.di.module.NotificationModule_ProvidesNotificationManagerFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesArticlePresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesArticleScreenPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesFavoriteArticlesPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesMainPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesObjects1ArticlesPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesObjects2ArticlesPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesObjects3ArticlesPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesObjectsRuArticlesPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesOfflineArticlesPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesRatedArticlesPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesRecentArticlesPresenterFactory;
import ru.cylatro.scpfoundation.di.module.PresentersModule_ProvidesSiteSearchArticlesPresenterFactory;
import ru.cylatro.scpfoundation.di.module.StorageModule;
import ru.cylatro.scpfoundation.di.module.StorageModule_ProvidesDbProviderFactoryFactory;
import ru.cylatro.scpfoundation.di.module.StorageModule_ProvidesPreferencesManagerFactory;
import ru.cylatro.scpfoundation.di.module.StorageModule_ProvidesRealmConfigurationFactory;
import ru.cylatro.scpfoundation.manager.MyNotificationManager;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.monetization.util.MyAdListener;
import ru.cylatro.scpfoundation.monetization.util.MyAdListener_MembersInjector;
import ru.cylatro.scpfoundation.mvp.contract.ArticleMvp;
import ru.cylatro.scpfoundation.mvp.contract.ArticleScreenMvp;
import ru.cylatro.scpfoundation.mvp.contract.FavoriteArticlesMvp;
import ru.cylatro.scpfoundation.mvp.contract.MainMvp;
import ru.cylatro.scpfoundation.mvp.contract.Objects1Articles;
import ru.cylatro.scpfoundation.mvp.contract.Objects2Articles;
import ru.cylatro.scpfoundation.mvp.contract.Objects3Articles;
import ru.cylatro.scpfoundation.mvp.contract.ObjectsRuArticles;
import ru.cylatro.scpfoundation.mvp.contract.OfflineArticles;
import ru.cylatro.scpfoundation.mvp.contract.RatedArticlesMvp;
import ru.cylatro.scpfoundation.mvp.contract.RecentArticlesMvp;
import ru.cylatro.scpfoundation.mvp.contract.SiteSearchArticlesMvp;
import ru.cylatro.scpfoundation.receivers.ReceiverBoot;
import ru.cylatro.scpfoundation.receivers.ReceiverBoot_MembersInjector;
import ru.cylatro.scpfoundation.receivers.ReceiverTimer;
import ru.cylatro.scpfoundation.receivers.ReceiverTimer_MembersInjector;
import ru.cylatro.scpfoundation.service.DownloadAllService;
import ru.cylatro.scpfoundation.service.DownloadAllService_MembersInjector;
import ru.cylatro.scpfoundation.ui.activity.ArticleActivity;
import ru.cylatro.scpfoundation.ui.activity.ArticleActivity_MembersInjector;
import ru.cylatro.scpfoundation.ui.activity.LicenceActivity;
import ru.cylatro.scpfoundation.ui.activity.LicenceActivity_MembersInjector;
import ru.cylatro.scpfoundation.ui.activity.MainActivity;
import ru.cylatro.scpfoundation.ui.activity.MainActivity_MembersInjector;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterArticle;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterArticle_MembersInjector;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterListArticles;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterListArticles_MembersInjector;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterSubscriptions;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterSubscriptions_MembersInjector;
import ru.cylatro.scpfoundation.ui.dialog.NewVersionDialogFragment;
import ru.cylatro.scpfoundation.ui.dialog.NewVersionDialogFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.dialog.SetttingsBottomSheetDialogFragment;
import ru.cylatro.scpfoundation.ui.dialog.SetttingsBottomSheetDialogFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.dialog.SubscriptionsFragmentDialog;
import ru.cylatro.scpfoundation.ui.dialog.SubscriptionsFragmentDialog_MembersInjector;
import ru.cylatro.scpfoundation.ui.dialog.TextSizeDialogFragment;
import ru.cylatro.scpfoundation.ui.dialog.TextSizeDialogFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.ArticleFragment;
import ru.cylatro.scpfoundation.ui.fragment.ArticleFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.FavoriteArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.FavoriteArticlesFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.Objects1ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.Objects1ArticlesFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.Objects2ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.Objects2ArticlesFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.Objects3ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.Objects3ArticlesFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.ObjectsRuArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.ObjectsRuArticlesFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.OfflineArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.OfflineArticlesFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.RatedArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.RatedArticlesFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.RecentArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.RecentArticlesFragment_MembersInjector;
import ru.cylatro.scpfoundation.ui.fragment.SiteSearchArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.SiteSearchArticlesFragment_MembersInjector;

/**
 * Callers depend on the AppComponent interface and reach this class only through builder(). Every
 * provider and injector field below is assigned once, in initialize, and never reassigned
 * afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of the graph, holding the Context from AppModule. Only the preferences and notification
   * manager providers read it.
   */
  private Provider<Context> providesContextProvider;

  /**
   * The most widely shared dependency. The API client, every presenter provider, the notification
   * manager and most members injectors take it, and DoubleCheck makes them all share one
   * preferences instance.
   */
  private Provider<MyPreferenceManager> providesPreferencesManagerProvider;

  /**
   * Read only by the DbProviderFactory provider.
   */
  private Provider<RealmConfiguration> providesRealmConfigurationProvider;

  /**
   * Shared by every presenter provider, DownloadAllService and ReceiverTimer.
   */
  private Provider<DbProviderFactory> providesDbProviderFactoryProvider;

  /**
   * Read only by the OkHttpClient provider, together with the logging interceptor below.
   */
  private Provider<Interceptor> providesHeadersInterceptorProvider;

  private Provider<Interceptor> providesLoggingInterceptorProvider;

  /**
   * Memoized, so the Retrofit provider and the API client provider receive the same client
   * instance.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  /**
   * Read only by the converter factory provider.
   */
  private Provider<TypeAdapterFactory> providesTypeAdapterFactoryProvider;

  private Provider<Converter.Factory> providesConverterFactoryProvider;

  /**
   * Read only by the Retrofit provider, together with the client and the converter factory.
   */
  private Provider<CallAdapter.Factory> providesCallAdapterFactoryProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * The API client. Presenters, DownloadAllService and ReceiverTimer reach the network through
   * this provider.
   */
  private Provider<ApiClient> providerApiClientProvider;

  private Provider<MainMvp.Presenter> providesMainPresenterProvider;

  /**
   * Built from the context and preferences. Both activities, all list fragments, ArticleFragment,
   * ReceiverBoot and the settings sheet receive it.
   */
  private Provider<MyNotificationManager> providesNotificationManagerProvider;

  /**
   * Members injectors hold providers rather than values. Each one is set up once and reused for
   * every inject call on its target type.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Not wrapped in DoubleCheck. Each get() therefore goes back to the module method instead of
   * returning a cached instance, unlike the list presenters below.
   */
  private Provider<ArticleScreenMvp.Presenter> providesArticleScreenPresenterProvider;

  private MembersInjector<ArticleActivity> articleActivityMembersInjector;

  private MembersInjector<LicenceActivity> licenceActivityMembersInjector;

  /**
   * Also left unwrapped, so ArticleFragment injections do not share a cached presenter through
   * this component.
   */
  private Provider<ArticleMvp.Presenter> providesArticlePresenterProvider;

  private MembersInjector<ArticleFragment> articleFragmentMembersInjector;

  /**
   * Wrapped in DoubleCheck, like the other list presenters below. Every fragment of the matching
   * type injected by this component receives the same presenter object.
   */
  private Provider<RecentArticlesMvp.Presenter> providesRecentArticlesPresenterProvider;

  private MembersInjector<RecentArticlesFragment> recentArticlesFragmentMembersInjector;

  private Provider<RatedArticlesMvp.Presenter> providesRatedArticlesPresenterProvider;

  private MembersInjector<RatedArticlesFragment> ratedArticlesFragmentMembersInjector;

  private Provider<FavoriteArticlesMvp.Presenter> providesFavoriteArticlesPresenterProvider;

  private MembersInjector<FavoriteArticlesFragment> favoriteArticlesFragmentMembersInjector;

  private Provider<OfflineArticles.Presenter> providesOfflineArticlesPresenterProvider;

  private MembersInjector<OfflineArticlesFragment> offlineArticlesFragmentMembersInjector;

  private Provider<Objects1Articles.Presenter> providesObjects1ArticlesPresenterProvider;

  private MembersInjector<Objects1ArticlesFragment> objects1ArticlesFragmentMembersInjector;

  private Provider<Objects2Articles.Presenter> providesObjects2ArticlesPresenterProvider;

  private MembersInjector<Objects2ArticlesFragment> objects2ArticlesFragmentMembersInjector;

  private Provider<Objects3Articles.Presenter> providesObjects3ArticlesPresenterProvider;

  private MembersInjector<Objects3ArticlesFragment> objects3ArticlesFragmentMembersInjector;

  private Provider<ObjectsRuArticles.Presenter> providesObjectsRuArticlesPresenterProvider;

  private MembersInjector<ObjectsRuArticlesFragment> objectsRuArticlesFragmentMembersInjector;

  private Provider<SiteSearchArticlesMvp.Presenter> providesSiteSearchArticlesPresenterProvider;

  private MembersInjector<SiteSearchArticlesFragment> siteSearchArticlesFragmentMembersInjector;

  /**
   * The injectors from here on serve dialogs, adapters, a service, receivers and the ad listener.
   * Most of them need only the preferences provider.
   */
  private MembersInjector<TextSizeDialogFragment> textSizeDialogFragmentMembersInjector;

  private MembersInjector<RecyclerAdapterListArticles> recyclerAdapterListArticlesMembersInjector;

  private MembersInjector<RecyclerAdapterArticle> recyclerAdapterArticleMembersInjector;

  private MembersInjector<DownloadAllService> downloadAllServiceMembersInjector;

  private MembersInjector<ReceiverTimer> receiverTimerMembersInjector;

  private MembersInjector<ReceiverBoot> receiverBootMembersInjector;

  private MembersInjector<NewVersionDialogFragment> newVersionDialogFragmentMembersInjector;

  private MembersInjector<SetttingsBottomSheetDialogFragment>
      setttingsBottomSheetDialogFragmentMembersInjector;

  private MembersInjector<SubscriptionsFragmentDialog> subscriptionsFragmentDialogMembersInjector;

  private MembersInjector<RecyclerAdapterSubscriptions>
      recyclerAdapterSubscriptionsMembersInjector;

  private MembersInjector<MyAdListener> myAdListenerMembersInjector;

  /**
   * Reached only from Builder.build, which has already rejected a missing AppModule and filled the
   * other four modules with defaults. The assert runs only when assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only public way to obtain a component, since the constructor and Builder's constructor are
   * private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each field is read as an argument to factories further down, and Java
   * leaves it null until assigned, so moving a line above its dependency would hand a null
   * provider to the factory. For example, both interceptor fields must be set before the
   * OkHttpClient line that takes them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider wraps the factory so that the first get() calls the module and caches
    // the result. Every later get() returns that same object.
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));

    // Depends on the context provider assigned just above, so these two lines must stay in this
    // order.
    this.providesPreferencesManagerProvider = DoubleCheck.provider(StorageModule_ProvidesPreferencesManagerFactory.create(
        builder.storageModule, providesContextProvider));

    this.providesRealmConfigurationProvider = DoubleCheck.provider(StorageModule_ProvidesRealmConfigurationFactory.create(builder.storageModule));

    // Needs the Realm configuration provider, so it follows that line.
    this.providesDbProviderFactoryProvider = DoubleCheck.provider(StorageModule_ProvidesDbProviderFactoryFactory.create(
        builder.storageModule, providesRealmConfigurationProvider));

    this.providesHeadersInterceptorProvider = DoubleCheck.provider(NetModule_ProvidesHeadersInterceptorFactory.create(builder.netModule));

    this.providesLoggingInterceptorProvider = DoubleCheck.provider(NetModule_ProvidesLoggingInterceptorFactory.create(builder.netModule));

    // Combines the two interceptor providers. Both are memoized, so the client always sees the
    // same interceptor instances.
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvidesOkHttpClientFactory.create(
        builder.netModule, providesHeadersInterceptorProvider, providesLoggingInterceptorProvider));

    this.providesTypeAdapterFactoryProvider = DoubleCheck.provider(NetModule_ProvidesTypeAdapterFactoryFactory.create(builder.netModule));

    // Takes the type adapter factory provider assigned just before it.
    this.providesConverterFactoryProvider = DoubleCheck.provider(NetModule_ProvidesConverterFactoryFactory.create(
        builder.netModule, providesTypeAdapterFactoryProvider));

    this.providesCallAdapterFactoryProvider = DoubleCheck.provider(NetModule_ProvidesCallAdapterFactoryFactory.create(builder.netModule));

    // Assembled from three memoized inputs (client, converter factory and call adapter factory),
    // so all three must be assigned before this line.
    this.providesRetrofitProvider = DoubleCheck.provider(NetModule_ProvidesRetrofitFactory.create(
        builder.netModule,
        providesOkHttpClientProvider,
        providesConverterFactoryProvider,
        providesCallAdapterFactoryProvider));

    // The last step of the network chain. It needs the client, Retrofit and preferences, and it is
    // passed the same client provider that Retrofit received.
    this.providerApiClientProvider = DoubleCheck.provider(NetModule_ProviderApiClientFactory.create(
        builder.netModule,
        providesOkHttpClientProvider,
        providesRetrofitProvider,
        providesPreferencesManagerProvider));

    // The first consumer of the full storage and network chain: preferences, the database factory
    // and the API client.
    this.providesMainPresenterProvider = DoubleCheck.provider(PresentersModule_ProvidesMainPresenterFactory.create(
        builder.presentersModule,
        providesPreferencesManagerProvider,
        providesDbProviderFactoryProvider,
        providerApiClientProvider));

    // Placed before the first members injector because the activity and fragment injectors below
    // take this provider.
    this.providesNotificationManagerProvider = DoubleCheck.provider(NotificationModule_ProvidesNotificationManagerFactory.create(
        builder.notificationModule, providesContextProvider, providesPreferencesManagerProvider));

    // Receives providers, not instances. Memoized ones give MainActivity the same presenter,
    // preferences and notification manager objects that any other consumer of those providers
    // gets.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(
        providesMainPresenterProvider,
        providesPreferencesManagerProvider,
        providesNotificationManagerProvider);

    // No DoubleCheck here, so each ArticleActivity injection asks the module again instead of
    // reusing a cached presenter.
    this.providesArticleScreenPresenterProvider =
        PresentersModule_ProvidesArticleScreenPresenterFactory.create(
            builder.presentersModule,
            providesPreferencesManagerProvider,
            providesDbProviderFactoryProvider,
            providerApiClientProvider);

    // Like MainActivity, it takes a presenter, preferences and the notification manager, but the
    // presenter provider here is not memoized.
    this.articleActivityMembersInjector =
        ArticleActivity_MembersInjector.create(
            providesArticleScreenPresenterProvider,
            providesPreferencesManagerProvider,
            providesNotificationManagerProvider);

    // Needs only preferences.
    this.licenceActivityMembersInjector =
        LicenceActivity_MembersInjector.create(providesPreferencesManagerProvider);

    // Same inputs as the other presenters but unwrapped, matching the article screen presenter
    // above.
    this.providesArticlePresenterProvider =
        PresentersModule_ProvidesArticlePresenterFactory.create(
            builder.presentersModule,
            providesPreferencesManagerProvider,
            providesDbProviderFactoryProvider,
            providerApiClientProvider);

    // Unlike the list fragments below, this injector takes no preferences provider, only the
    // notification manager and the article presenter.
    this.articleFragmentMembersInjector =
        ArticleFragment_MembersInjector.create(
            providesNotificationManagerProvider, providesArticlePresenterProvider);

    // The list presenters from here on follow one pattern. Each is a memoized factory over
    // preferences, the database factory and the API client, followed by a fragment injector taking
    // the notification manager, that presenter and preferences.
    this.providesRecentArticlesPresenterProvider =
        DoubleCheck.provider(
            PresentersModule_ProvidesRecentArticlesPresenterFactory.create(
                builder.presentersModule,
                providesPreferencesManagerProvider,
                providesDbProviderFactoryProvider,
                providerApiClientProvider));

    // Argument order is notification manager, presenter, preferences, which is the order the
    // matching injector's create method declares. Every list fragment injector below uses the same
    // order.
    this.recentArticlesFragmentMembersInjector =
        RecentArticlesFragment_MembersInjector.create(
            providesNotificationManagerProvider,
            providesRecentArticlesPresenterProvider,
            providesPreferencesManagerProvider);

    this.providesRatedArticlesPresenterProvider =
        DoubleCheck.provider(
            PresentersModule_ProvidesRatedArticlesPresenterFactory.create(
                builder.presentersModule,
                providesPreferencesManagerProvider,
                providesDbProviderFactoryProvider,
                providerApiClientProvider));

    this.ratedArticlesFragmentMembersInjector =
        RatedArticlesFragment_MembersInjector.create(
            providesNotificationManagerProvider,
            providesRatedArticlesPresenterProvider,
            providesPreferencesManagerProvider);

    this.providesFavoriteArticlesPresenterProvider =
        DoubleCheck.provider(
            PresentersModule_ProvidesFavoriteArticlesPresenterFactory.create(
                builder.presentersModule,
                providesPreferencesManagerProvider,
                providesDbProviderFactoryProvider,
                providerApiClientProvider));

    this.favoriteArticlesFragmentMembersInjector =
        FavoriteArticlesFragment_MembersInjector.create(
            providesNotificationManagerProvider,
            providesFavoriteArticlesPresenterProvider,
            providesPreferencesManagerProvider);

    this.providesOfflineArticlesPresenterProvider =
        DoubleCheck.provider(
            PresentersModule_ProvidesOfflineArticlesPresenterFactory.create(
                builder.presentersModule,
                providesPreferencesManagerProvider,
                providesDbProviderFactoryProvider,
                providerApiClientProvider));

    this.offlineArticlesFragmentMembersInjector =
        OfflineArticlesFragment_MembersInjector.create(
            providesNotificationManagerProvider,
            providesOfflineArticlesPresenterProvider,
            providesPreferencesManagerProvider);

    // Objects1, Objects2, Objects3 and ObjectsRu each get their own memoized presenter, so their
    // fragments never share one presenter object with each other.
    this.providesObjects1ArticlesPresenterProvider =
        DoubleCheck.provider(
            PresentersModule_ProvidesObjects1ArticlesPresenterFactory.create(
                builder.presentersModule,
                providesPreferencesManagerProvider,
                providesDbProviderFactoryProvider,
                providerApiClientProvider));

    this.objects1ArticlesFragmentMembersInjector =
        Objects1ArticlesFragment_MembersInjector.create(
            providesNotificationManagerProvider,
            providesObjects1ArticlesPresenterProvider,
            providesPreferencesManagerProvider);

    this.providesObjects2ArticlesPresenterProvider =
        DoubleCheck.provider(
            PresentersModule_ProvidesObjects2ArticlesPresenterFactory.create(
                builder.presentersModule,
                providesPreferencesManagerProvider,
                providesDbProviderFactoryProvider,
                providerApiClientProvider));

    this.objects2ArticlesFragmentMembersInjector =
        Objects2ArticlesFragment_MembersInjector.create(
            providesNotificationManagerProvider,
            providesObjects2ArticlesPresenterProvider,
            providesPreferencesManagerProvider);

    this.providesObjects3ArticlesPresenterProvider =
        DoubleCheck.provider(
            PresentersModule_ProvidesObjects3ArticlesPresenterFactory.create(
                builder.presentersModule,
                providesPreferencesManagerProvider,
                providesDbProviderFactoryProvider,
                providerApiClientProvider));

    this.objects3ArticlesFragmentMembersInjector =
        Objects3ArticlesFragment_MembersInjector.create(
            providesNotificationManagerProvider,
            providesObjects3ArticlesPresenterProvider,
            providesPreferencesManagerProvider);

    this.providesObjectsRuArticlesPresenterProvider =
        DoubleCheck.provider(
            PresentersModule_ProvidesObjectsRuArticlesPresenterFactory.create(
                builder.presentersModule,
                providesPreferencesManagerProvider,
                providesDbProviderFactoryProvider,
                providerApiClientProvider));

    this.objectsRuArticlesFragmentMembersInjector =
        ObjectsRuArticlesFragment_MembersInjector.create(
            providesNotificationManagerProvider,
            providesObjectsRuArticlesPresenterProvider,
            providesPreferencesManagerProvider);

    // Last of the list presenters, built with the same three inputs as the others.
    this.providesSiteSearchArticlesPresenterProvider =
        DoubleCheck.provider(
            PresentersModule_ProvidesSiteSearchArticlesPresenterFactory.create(
                builder.presentersModule,
                providesPreferencesManagerProvider,
                providesDbProviderFactoryProvider,
                providerApiClientProvider));

    this.siteSearchArticlesFragmentMembersInjector =
        SiteSearchArticlesFragment_MembersInjector.create(
            providesNotificationManagerProvider,
            providesSiteSearchArticlesPresenterProvider,
            providesPreferencesManagerProvider);

    // Several UI classes from here on, starting with this dialog and the two adapters below, need
    // only preferences.
    this.textSizeDialogFragmentMembersInjector =
        TextSizeDialogFragment_MembersInjector.create(providesPreferencesManagerProvider);

    this.recyclerAdapterListArticlesMembersInjector =
        RecyclerAdapterListArticles_MembersInjector.create(providesPreferencesManagerProvider);

    this.recyclerAdapterArticleMembersInjector =
        RecyclerAdapterArticle_MembersInjector.create(providesPreferencesManagerProvider);

    // The service gets the same memoized API client and database factory as the presenters, so
    // cached instances are shared across screens and background work.
    this.downloadAllServiceMembersInjector =
        DownloadAllService_MembersInjector.create(
            providesPreferencesManagerProvider,
            providerApiClientProvider,
            providesDbProviderFactoryProvider);

    // Same three dependencies as the service, passed in a different argument order that matches
    // this injector's create method.
    this.receiverTimerMembersInjector =
        ReceiverTimer_MembersInjector.create(
            providesPreferencesManagerProvider,
            providesDbProviderFactoryProvider,
            providerApiClientProvider);

    // Needs only the notification manager, which in turn pulls in the context and preferences when
    // it is first built.
    this.receiverBootMembersInjector =
        ReceiverBoot_MembersInjector.create(providesNotificationManagerProvider);

    this.newVersionDialogFragmentMembersInjector =
        NewVersionDialogFragment_MembersInjector.create(providesPreferencesManagerProvider);

    // The settings sheet receives both preferences and the notification manager, in that order.
    this.setttingsBottomSheetDialogFragmentMembersInjector =
        SetttingsBottomSheetDialogFragment_MembersInjector.create(
            providesPreferencesManagerProvider, providesNotificationManagerProvider);

    this.subscriptionsFragmentDialogMembersInjector =
        SubscriptionsFragmentDialog_MembersInjector.create(providesPreferencesManagerProvider);

    this.recyclerAdapterSubscriptionsMembersInjector =
        RecyclerAdapterSubscriptions_MembersInjector.create(providesPreferencesManagerProvider);

    // The final assignment. Every inject method below relies on initialize having set its
    // injector, which the constructor guarantees before the component is returned.
    this.myAdListenerMembersInjector =
        MyAdListener_MembersInjector.create(providesPreferencesManagerProvider);
  }

  /**
   * Each inject method only delegates to its stored injector, which fills the fields of an object
   * that already exists. Call it before the object reads any injected field.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArticleActivity activity) {
    articleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LicenceActivity activity) {
    licenceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gives the fragment an article presenter from an unmemoized provider, unlike the list
   * fragments.
   */
  @Override
  public void inject(ArticleFragment fragment) {
    articleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Every RecentArticlesFragment injected here shares the one memoized recent presenter.
   */
  @Override
  public void inject(RecentArticlesFragment fragment) {
    recentArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RatedArticlesFragment fragment) {
    ratedArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavoriteArticlesFragment fragment) {
    favoriteArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OfflineArticlesFragment fragment) {
    offlineArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Objects1, Objects2, Objects3 and ObjectsRu fragments each reach their own separate memoized
   * presenter.
   */
  @Override
  public void inject(Objects1ArticlesFragment fragment) {
    objects1ArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Objects2ArticlesFragment fragment) {
    objects2ArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Objects3ArticlesFragment fragment) {
    objects3ArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ObjectsRuArticlesFragment fragment) {
    objectsRuArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SiteSearchArticlesFragment fragment) {
    siteSearchArticlesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TextSizeDialogFragment dialogFragment) {
    textSizeDialogFragmentMembersInjector.injectMembers(dialogFragment);
  }

  /**
   * Adapters are injected like screens, but they receive preferences only.
   */
  @Override
  public void inject(RecyclerAdapterListArticles adapter) {
    recyclerAdapterListArticlesMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(RecyclerAdapterArticle adapter) {
    recyclerAdapterArticleMembersInjector.injectMembers(adapter);
  }

  /**
   * Fills the service with preferences, the API client and the database factory, so background
   * downloads use the same cached network and storage objects as the UI.
   */
  @Override
  public void inject(DownloadAllService service) {
    downloadAllServiceMembersInjector.injectMembers(service);
  }

  /**
   * The timer receiver gets the database factory and API client as well as preferences.
   */
  @Override
  public void inject(ReceiverTimer receiverTimer) {
    receiverTimerMembersInjector.injectMembers(receiverTimer);
  }

  /**
   * The boot receiver gets the notification manager alone.
   */
  @Override
  public void inject(ReceiverBoot receiverBoot) {
    receiverBootMembersInjector.injectMembers(receiverBoot);
  }

  @Override
  public void inject(NewVersionDialogFragment dialogFragment) {
    newVersionDialogFragmentMembersInjector.injectMembers(dialogFragment);
  }

  /**
   * The type name is used exactly as declared in the imports.
   */
  @Override
  public void inject(SetttingsBottomSheetDialogFragment bottomSheetDialogFragment) {
    setttingsBottomSheetDialogFragmentMembersInjector.injectMembers(bottomSheetDialogFragment);
  }

  @Override
  public void inject(SubscriptionsFragmentDialog fragmentDialog) {
    subscriptionsFragmentDialogMembersInjector.injectMembers(fragmentDialog);
  }

  @Override
  public void inject(RecyclerAdapterSubscriptions recyclerAdapterSubscriptions) {
    recyclerAdapterSubscriptionsMembersInjector.injectMembers(recyclerAdapterSubscriptions);
  }

  /**
   * The last entry point, filling the ad listener's preferences field.
   */
  @Override
  public void inject(MyAdListener adListener) {
    myAdListenerMembersInjector.injectMembers(adListener);
  }

  /**
   * Collects module instances before the component is built. Any module left unset except
   * AppModule is created with its no-argument constructor in build.
   */
  public static final class Builder {
    private AppModule appModule;

    private StorageModule storageModule;

    private PresentersModule presentersModule;

    private NetModule netModule;

    private NotificationModule notificationModule;

    /**
     * Private, so a Builder is reachable only through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * AppModule is the only required module, because build has no fallback for it and throws
     * IllegalStateException instead. For example, builder().appModule(m).build() creates a fresh
     * Storage, Net, Presenters and Notification module. Calling build twice on one Builder reuses
     * those stored modules but gives each component its own DoubleCheck caches.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (presentersModule == null) {
        this.presentersModule = new PresentersModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null at once rather than at build time. Calling a setter
     * again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. Passing a module here overrides the default that build would otherwise create.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder presentersModule(PresentersModule presentersModule) {
      this.presentersModule = Preconditions.checkNotNull(presentersModule);
      return this;
    }

    /**
     * Optional, like the other non-App modules. A supplied NetModule replaces the default used for
     * the client, Retrofit and API client chain.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }
  }
}
