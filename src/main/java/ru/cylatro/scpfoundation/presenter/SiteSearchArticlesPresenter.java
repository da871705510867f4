/*
 * Article list fed by a site search query. searchInSite stores the query and reloads. loadData
 * refuses a blank query and shows a message instead of calling the API.
 */
package ru.cylatro.scpfoundation.presenter;

import java.util.List;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.SiteSearchArticlesMvp;
import rx.Observable;

public class SiteSearchArticlesPresenter extends BaseListArticlesPresenter<SiteSearchArticlesMvp.View> implements SiteSearchArticlesMvp.Presenter {

    public static final String EMPTY_QUERY_MESSAGE = "Enter a search query";

    /**
     * Starts empty, so a loadData before any search shows the empty-query message.
     */
    private String mQuery = "";

    public SiteSearchArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        super(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Override
    protected Observable<List<Article>> getApiObservable() {
        return mApiClient.getSearchArticles(mQuery);
    }

    @Override
    public void loadData() {
        // trim makes a query of only spaces count as empty, so "  " is refused like "". Swipe
        // progress is stopped because no request will be made to end it.
        if (mQuery.trim().isEmpty()) {
            if (mView != null) {
                mView.showSwipeProgress(false);
                mView.showMessage(EMPTY_QUERY_MESSAGE);
            }
            return;
        }
        super.loadData();
    }

    @Override
    public void searchInSite(String query) {
        // Stored before loading because getApiObservable reads the field when the base subscribes.
        mQuery = query;
        loadData();
    }
}
