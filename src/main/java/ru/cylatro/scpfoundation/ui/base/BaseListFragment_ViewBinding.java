/*
 * Binds views of a BaseListFragment's layout to its fields by id, after BaseFragment_ViewBinding's
 * super constructor makes its own bindings, and clears them again in unbind. The root, the
 * RecyclerView and the fast scroller are required. The progress bar and swipe-refresh layout are
 * optional and may stay null, so fragment code must check them before use.
 */
package ru.cylatro.scpfoundation.ui.base;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import ru.cylatro.scpfoundation.R;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class BaseListFragment_ViewBinding<T extends BaseListFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public BaseListFragment_ViewBinding(T target, View source) {
    super(target, source);

    // A required lookup throws IllegalStateException naming the field if the id is absent from
    // source. Typed lookups also fail if the view has another class.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // Optional lookups leave the field null when the layout has no such id, so one fragment class
    // can serve layouts with or without a centred progress bar or pull-to-refresh.
    target.mProgressBarCenter = Utils.findOptionalViewAsType(source, R.id.progressCenter, "field 'mProgressBarCenter'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mVerticalRecyclerViewFastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'mVerticalRecyclerViewFastScroller'", VerticalRecyclerViewFastScroller.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind runs, so the five fields below can still be
    // cleared after the base class releases its own references.
    T target = this.target;

    super.unbind();

    target.root = null;
    target.mProgressBarCenter = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mVerticalRecyclerViewFastScroller = null;
  }
}
