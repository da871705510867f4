/*
 * Rated articles list loaded from the API; loading, storing, progress and toggles all come from
 * BaseListArticlesPresenter.
 */
package ru.cylatro.scpfoundation.presenter;

import java.util.List;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.RatedArticlesMvp;
import rx.Observable;

public class RatedArticlesPresenter extends BaseListArticlesPresenter<RatedArticlesMvp.View> implements RatedArticlesMvp.Presenter {

    public RatedArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        super(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Override
    protected Observable<List<Article>> getApiObservable() {
        // A new observable is built on each loadData call, so a refresh requests the list again.
        return mApiClient.getRatedArticles();
    }
}
