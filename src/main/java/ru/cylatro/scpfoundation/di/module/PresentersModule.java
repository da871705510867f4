/*
 * Builds the presenter behind each screen contract from the same three dependencies: the
 * preference manager, the DbProviderFactory and ApiClient. Presenters receive the factory rather
 * than a DbProvider, so each one opens its own Realm instance through getDbProvider and must close
 * it. Most providers are @Singleton, and the component sits in a static field of MyApplication.
 * Those presenters therefore live as long as the process, and every injection target receives the
 * same instance.
 */
package ru.cylatro.scpfoundation.di.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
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
import ru.cylatro.scpfoundation.presenter.ArticlePresenter;
import ru.cylatro.scpfoundation.presenter.ArticleScreenPresenter;
import ru.cylatro.scpfoundation.presenter.FavoriteArticlesPresenter;
import ru.cylatro.scpfoundation.presenter.MainPresenter;
import ru.cylatro.scpfoundation.presenter.Objects1ArticlesPresenter;
import ru.cylatro.scpfoundation.presenter.Objects2ArticlesPresenter;
import ru.cylatro.scpfoundation.presenter.Objects3ArticlesPresenter;
import ru.cylatro.scpfoundation.presenter.ObjectsRuArticlesPresenter;
import ru.cylatro.scpfoundation.presenter.OfflineArticlesPresenter;
import ru.cylatro.scpfoundation.presenter.RatedArticlesPresenter;
import ru.cylatro.scpfoundation.presenter.RecentArticlesPresenter;
import ru.cylatro.scpfoundation.presenter.SiteSearchArticlesPresenter;

@Module
public class PresentersModule {

    @Provides
    @Singleton
    MainMvp.Presenter providesMainPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new MainPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    ArticleScreenMvp.Presenter providesArticleScreenPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new ArticleScreenPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    ArticleMvp.Presenter providesArticlePresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new ArticlePresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    @Singleton
    RecentArticlesMvp.Presenter providesRecentArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new RecentArticlesPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    @Singleton
    RatedArticlesMvp.Presenter providesRatedArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new RatedArticlesPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    @Singleton
    FavoriteArticlesMvp.Presenter providesFavoriteArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new FavoriteArticlesPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    @Singleton
    OfflineArticles.Presenter providesOfflineArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new OfflineArticlesPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    @Singleton
    Objects1Articles.Presenter providesObjects1ArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        // The four object-list presenters differ only in class. Each is its own singleton, so
        // their data stays separate.
        return new Objects1ArticlesPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    @Singleton
    Objects2Articles.Presenter providesObjects2ArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new Objects2ArticlesPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    @Singleton
    Objects3Articles.Presenter providesObjects3ArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new Objects3ArticlesPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    @Singleton
    ObjectsRuArticles.Presenter providesObjectsRuArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        return new ObjectsRuArticlesPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Provides
    @Singleton
    SiteSearchArticlesMvp.Presenter providesSiteSearchArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        // The search presenter is a singleton too, so every injection of this contract shares one
        // instance.
        return new SiteSearchArticlesPresenter(myPreferencesManager, dbProviderFactory, apiClient);
    }
}
