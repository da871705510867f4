/*
 * Binds an ArticleActivity's ViewPager field to the view with id R.id.content after the superclass
 * bindings, and clears it on unbind.
 */
package ru.cylatro.scpfoundation.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.ui.base.BaseDrawerActivity_ViewBinding;

public class ArticleActivity_ViewBinding<T extends ArticleActivity> extends BaseDrawerActivity_ViewBinding<T> {
  @UiThread
  public ArticleActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.content, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Reading target first keeps it usable after super.unbind().
    T target = this.target;

    super.unbind();

    target.mViewPager = null;
  }
}
