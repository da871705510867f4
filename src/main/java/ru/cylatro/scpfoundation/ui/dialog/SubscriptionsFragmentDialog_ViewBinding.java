/*
 * Binds the subscriptions dialog's progress bar, refresh view, info container and list to its
 * fields and wires two click handlers, after the base bottom-sheet binding. The refresh view and
 * the remove-ads-for-a-day view get DebouncingOnClickListener wrappers that call the fragment's
 * onRefreshClicked and onRemoveAdsOneDayClicked. Both views are also held in this binding's own
 * fields so that unbind can detach their listeners after the fragment fields are nulled.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cylatro.scpfoundation.R;

public class SubscriptionsFragmentDialog_ViewBinding<T extends SubscriptionsFragmentDialog> extends BaseBottomSheetDialogFragment_ViewBinding<T> {
  /**
   * Kept separately because unbind nulls target.refresh before it removes this view's listener.
   */
  private View refreshView;

  /**
   * The remove-ads view has no matching fragment field. This reference is the only one kept, and
   * unbind uses it to clear the listener.
   */
  private View removeAdsOneDayView;

  /**
   * target is final so that the anonymous click listeners below can capture it and call the
   * fragment's handler methods.
   */
  @UiThread
  public SubscriptionsFragmentDialog_ViewBinding(final T target, View source) {
    super(target, source);

    target.progressCenter = Utils.findRequiredViewAsType(source, R.id.progressCenter, "field 'progressCenter'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onRefreshClicked'");
    target.refresh = view;
    refreshView = view;
    // The debouncing wrapper drops rapid repeat clicks, so a quick double tap calls
    // onRefreshClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClicked();
      }
    });
    target.infoContainer = Utils.findRequiredView(source, R.id.infoContainer, "field 'infoContainer'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This lookup is still required even though no field is assigned, so the layout must contain
    // removeAdsOneDay or construction throws.
    view = Utils.findRequiredView(source, R.id.removeAdsOneDay, "method 'onRemoveAdsOneDayClicked'");
    removeAdsOneDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveAdsOneDayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.progressCenter = null;
    target.refresh = null;
    target.infoContainer = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so after unbinding the views no
    // longer hold callbacks into the fragment.
    refreshView.setOnClickListener(null);
    refreshView = null;

    removeAdsOneDayView.setOnClickListener(null);
    removeAdsOneDayView = null;
  }
}
