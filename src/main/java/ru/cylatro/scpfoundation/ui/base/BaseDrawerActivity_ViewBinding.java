/*
 * Fills the toolbar, drawer and navigation view fields of a BaseDrawerActivity from the inflated
 * layout by id, and clears them on unbind. It is the Unbinder that ButterKnife.bind returns for
 * subclasses of this activity.
 */
package ru.cylatro.scpfoundation.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cylatro.scpfoundation.R;

public class BaseDrawerActivity_ViewBinding<T extends BaseDrawerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseDrawerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has a different type, so the
    // layout must contain all three views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;
  }
}
