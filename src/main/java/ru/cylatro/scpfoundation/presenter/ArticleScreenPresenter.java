/*
 * Presenter for the article pager screen; it only passes its preference manager, database factory
 * and API client to BasePresenter and adds no behavior of its own.
 */
package ru.cylatro.scpfoundation.presenter;

import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.db.DbProviderFactory;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.contract.ArticleScreenMvp;

public class ArticleScreenPresenter extends BasePresenter<ArticleScreenMvp.View> implements ArticleScreenMvp.Presenter {

    public ArticleScreenPresenter(MyPreferenceManager myPreferencesManager, DbProviderFactory dbProviderFactory, ApiClient apiClient) {
        super(myPreferencesManager, dbProviderFactory, apiClient);
    }
}
