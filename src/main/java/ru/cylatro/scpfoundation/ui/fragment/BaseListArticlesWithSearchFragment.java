/*
 * Adds a search button to article lists; it opens a text dialog and, unless a subclass overrides
 * onSearchQuery, filters the loaded articles locally by title.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.mvp.base.BaseArticlesListMvp;

public abstract class BaseListArticlesWithSearchFragment<V extends BaseArticlesListMvp.View, P extends BaseArticlesListMvp.Presenter<V>>
        extends BaseArticlesListFragment<V, P> {

    FloatingActionButton mSearchFAB;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mSearchFAB.setVisibility(View.VISIBLE);
        // A new EditText is built on each click, so text from an earlier search does not carry
        // over.
        mSearchFAB.setOnClickListener(v -> {
            final EditText editText = new EditText(getActivity());
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.search)
                    .setView(editText)
                    .setPositiveButton(R.string.search, (dialog, which) -> onSearchQuery(editText.getText().toString()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }

    /**
     * Filtering always starts from the presenter's full list, so a new query replaces the last
     * filter instead of narrowing it. Matching is a case-insensitive substring test: "scp" matches
     * "SCP-173", and an empty query matches every title, which restores the full list. With no
     * data loaded yet, it does nothing.
     */
    protected void onSearchQuery(String query) {
        if (mPresenter.getData() == null) {
            return;
        }
        List<Article> filtered = new ArrayList<>();
        for (Article article : mPresenter.getData()) {
            if (article.getTitle().toLowerCase().contains(query.toLowerCase())) {
                filtered.add(article);
            }
        }
        mAdapter.setData(filtered);
    }
}
