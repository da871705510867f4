/*
 * Base for list screens. It uses the shared list layout, gives the RecyclerView a vertical linear
 * layout manager, and links a fast-scroll bar to it. The progress methods toggle the swipe-refresh
 * spinner or a centred progress bar.
 */
package ru.cylatro.scpfoundation.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import ru.cylatro.scpfoundation.mvp.base.BaseListMvp;
import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public abstract class BaseListFragment<V extends BaseListMvp.View, P extends BaseListMvp.Presenter<V>>
        extends BaseFragment<V, P> implements BaseListMvp.View {

    @Inject
    protected MyPreferenceManager mMyPreferenceManager;

    protected View root;
    protected ProgressBar mProgressBarCenter;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected VerticalRecyclerViewFastScroller mVerticalRecyclerViewFastScroller;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initViews(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The scroller gets both the list reference and the scroll listener so the handle and the
        // list follow each other's scrolling.
        mVerticalRecyclerViewFastScroller.setRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(mVerticalRecyclerViewFastScroller.getOnScrollListener());
    }

    @Override
    public void showSwipeProgress(boolean show) {
        // The null check turns the call into a no-op when the swipe layout is absent.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(show);
        }
    }

    @Override
    public void showCenterProgress(boolean show) {
        // The null check turns the call into a no-op when the centred progress bar is absent.
        if (mProgressBarCenter != null) {
            mProgressBarCenter.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
