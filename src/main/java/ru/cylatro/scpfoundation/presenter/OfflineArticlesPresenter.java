/*
 * Offline articles list read from the database through getOfflineArticles. Because the
 * database-list base reruns the query after each favorite or offline toggle, the list shows the
 * stored state at once.
 */
package ru.cylatro.scpfoundation.presenter;

import java.util.List;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProvider;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.OfflineArticles;

public class OfflineArticlesPresenter extends BaseDbListArticlesPresenter<OfflineArticles.View> implements OfflineArticles.Presenter {

    public OfflineArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        super(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Override
    protected List<Article> getDbArticles(DbProvider dbProvider) {
        // Runs on the IO scheduler inside the base class's deferred read, with a provider the base
        // closes afterward.
        return dbProvider.getOfflineArticles();
    }
}
