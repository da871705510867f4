/*
 * Shared base for article list screens: it installs the article adapter, routes its callbacks and
 * fills it from the presenter. Tapping a row opens ArticleActivity with the URLs of every row
 * currently displayed plus the tapped index, so the article pager follows the list as shown,
 * filtered or not. Favourite and offline toggles go straight to the presenter, and pull-to-refresh
 * reloads when the layout has a refresh view.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.mvp.base.BaseArticlesListMvp;
import ru.cylatro.scpfoundation.ui.activity.ArticleActivity;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterListArticles;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment;

public abstract class BaseArticlesListFragment<V extends BaseArticlesListMvp.View, P extends BaseArticlesListMvp.Presenter<V>>
        extends BaseListFragment<V, P> implements BaseArticlesListMvp.View {

    protected RecyclerAdapterListArticles mAdapter;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mAdapter = new RecyclerAdapterListArticles();
        mAdapter.setArticleClickListener(new RecyclerAdapterListArticles.ArticleClickListener() {
            @Override
            public void onArticleClicked(Article article, int position) {
                ArrayList<String> urls = new ArrayList<>();
                // getDisplayedData is used rather than the presenter's data, so the position still
                // matches the tapped row when the list is filtered.
                for (Article item : mAdapter.getDisplayedData()) {
                    urls.add(item.getUrl());
                }
                ArticleActivity.startActivity(getActivity(), urls, position);
            }

            @Override
            public void toggleFavoriteState(Article article) {
                mPresenter.toggleFavoriteState(article);
            }

            @Override
            public void toggleOfflineState(Article article) {
                mPresenter.toggleOfflineState(article);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Not every layout has a refresh view, so the listener is attached only when one exists.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.loadData());
        }
        // Data the presenter already holds is redrawn instead of being loaded again.
        if (mPresenter.getData() == null) {
            mPresenter.loadData();
        } else {
            updateData(mPresenter.getData());
        }
    }

    @Override
    public void updateData(List<Article> data) {
        mAdapter.setData(data);
    }
}
