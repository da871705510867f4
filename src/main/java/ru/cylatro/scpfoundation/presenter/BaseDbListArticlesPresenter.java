/*
 * Base for article lists that are read from the local database instead of the network. It plugs a
 * database query into the shared list-loading pipeline of BaseListArticlesPresenter. Subclasses
 * choose only which stored rows to return.
 */
package ru.cylatro.scpfoundation.presenter;

import java.util.List;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProvider;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.BaseArticlesListMvp;
import rx.Observable;

/**
 * A list read from the database: it is read again once a toggle is stored, so items leave it at once.
 */
public abstract class BaseDbListArticlesPresenter<V extends BaseArticlesListMvp.View> extends BaseListArticlesPresenter<V> {

    public BaseDbListArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        super(myPreferencesManager, dbProviderFactory, apiClient);
    }

    /**
     * Returns the rows for this list from the given provider; the caller opens and closes the
     * provider.
     */
    protected abstract List<Article> getDbArticles(DbProvider dbProvider);

    @Override
    protected Observable<List<Article>> getApiObservable() {
        // fromCallable defers the query until subscription, so it runs on the IO scheduler that
        // loadData applies and not on the calling thread.
        return Observable.fromCallable(() -> {
            DbProvider dbProvider = mDbProviderFactory.getDbProvider();
            List<Article> articles = getDbArticles(dbProvider);
            dbProvider.close();
            return articles;
        });
    }

    @Override
    protected void onArticleStateChanged() {
        // Unlike the base version, which only redraws mData, this reruns the full pipeline,
        // including saveArticlesList on the rows just read.
        loadData();
    }
}
