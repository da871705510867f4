/*
 * Article list loaded from the API under the LIST_OBJECTS_3 name; loading, storing, progress and
 * toggles all come from BaseListArticlesPresenter.
 */
package ru.cylatro.scpfoundation.presenter;

import java.util.List;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.Objects3Articles;
import rx.Observable;

public class Objects3ArticlesPresenter extends BaseListArticlesPresenter<Objects3Articles.View> implements Objects3Articles.Presenter {

    public Objects3ArticlesPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        super(myPreferencesManager, dbProviderFactory, apiClient);
    }

    @Override
    protected Observable<List<Article>> getApiObservable() {
        // A new observable is built on each loadData call, so a refresh requests the list again.
        return mApiClient.getObjectsArticles(ApiClient.LIST_OBJECTS_3);
    }
}
