/*
 * Search-enabled article list whose dialog sends the query to the presenter for a site search,
 * instead of filtering the already loaded titles locally.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.mvp.contract.SiteSearchArticlesMvp;

public class SiteSearchArticlesFragment extends BaseListArticlesWithSearchFragment<SiteSearchArticlesMvp.View, SiteSearchArticlesMvp.Presenter> implements SiteSearchArticlesMvp.View {

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onSearchQuery(String query) {
        mPresenter.searchInSite(query);
    }
}
