/*
 * Binds no views for BaseBottomSheetDialogFragment. It only keeps the target, so a second unbind
 * is detected and throws IllegalStateException.
 */
package ru.cylatro.scpfoundation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class BaseBottomSheetDialogFragment_ViewBinding<T extends BaseBottomSheetDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseBottomSheetDialogFragment_ViewBinding(T target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
