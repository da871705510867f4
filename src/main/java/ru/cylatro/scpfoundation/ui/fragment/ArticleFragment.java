/*
 * Screen that shows one article; its URL arrives in the fragment arguments and is handed to the
 * presenter. initViews reuses the shared list layout with pull-to-refresh and the fast scroller
 * turned off, then either loads the article or redraws data the presenter already holds. The
 * options menu is rebuilt once data arrives, so the favourite and offline items appear only when
 * an article exists, and their titles reflect its current state.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.mvp.contract.ArticleMvp;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterArticle;
import ru.cylatro.scpfoundation.ui.base.BaseFragment;
import ru.cylatro.scpfoundation.ui.dialog.TextSizeDialogFragment;

public class ArticleFragment extends BaseFragment<ArticleMvp.View, ArticleMvp.Presenter> implements ArticleMvp.View {

    public static final String EXTRA_URL = "EXTRA_URL";

    private View mProgressBarCenter;
    private RecyclerAdapterArticle mAdapter;

    /**
     * Use this factory rather than the constructor: onCreate reads EXTRA_URL from the arguments
     * and would fail without them.
     */
    public static ArticleFragment newInstance(String url) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void callInjections() {
        MyApplication.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // onCreate runs before the view is built, so the presenter has the URL before initViews
        // may ask it to load.
        mPresenter.setArticleUrl(getArguments().getString(EXTRA_URL));
    }

    @Override
    protected void initViews(View view) {
        mProgressBarCenter = view.findViewById(R.id.progressCenter);
        view.findViewById(R.id.swipeRefresh).setEnabled(false);
        view.findViewById(R.id.fastScroller).setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecyclerAdapterArticle();
        recyclerView.setAdapter(mAdapter);
        // Data the presenter already holds, for example after the view is rebuilt, is shown again
        // without a new request.
        if (mPresenter.getData() == null) {
            mPresenter.loadData();
        } else {
            showData(mPresenter.getData());
        }
    }

    @Override
    public void showData(Article article) {
        mAdapter.setData(article);
        // Makes onPrepareOptionsMenu run again so the menu matches the article just shown.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void showCenterProgress(boolean show) {
        mProgressBarCenter.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_article, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Article article = mPresenter.getData();
        // Both items stay hidden while no article is loaded, because their titles depend on its
        // state.
        menu.findItem(R.id.favorite).setVisible(article != null);
        menu.findItem(R.id.offline).setVisible(article != null);
        if (article != null) {
            menu.findItem(R.id.favorite).setTitle(article.isInFavorite() ? R.string.favorite_remove : R.string.favorite_add);
            // Each title names the action a tap will take: delete when an offline copy exists,
            // save otherwise.
            menu.findItem(R.id.offline).setTitle(mPresenter.isOffline() ? R.string.offline_delete : R.string.offline_save);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favorite:
                mPresenter.toggleFavorite();
                return true;
            case R.id.offline:
                mPresenter.toggleOffline();
                return true;
            case R.id.textSize:
                new TextSizeDialogFragment().show(getFragmentManager(), TextSizeDialogFragment.TAG);
                return true;
            default:
                // Ids not handled here fall through to super so other handlers can take them.
                return super.onOptionsItemSelected(item);
        }
    }
}
