/*
 * List of favourite articles that reloads from the presenter on every resume, so favourites
 * toggled on other screens show up on return.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.mvp.contract.FavoriteArticlesMvp;

public class FavoriteArticlesFragment extends BaseArticlesListFragment<FavoriteArticlesMvp.View, FavoriteArticlesMvp.Presenter> implements FavoriteArticlesMvp.View {

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadData();
    }
}
