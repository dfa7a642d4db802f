/*
 * Fills ChooseLeveActivity's listview field from the RecyclerView with id listview and resets it
 * on unbind.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

/**
 * Fills the list field of ChooseLeveActivity.
 */
public class ChooseLeveActivity_ViewBinding implements Unbinder {
  private ChooseLeveActivity target;

  @UiThread
  public ChooseLeveActivity_ViewBinding(ChooseLeveActivity target) {
    // Searches from the window's decor view, so the content view must exist first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLeveActivity_ViewBinding(ChooseLeveActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLeveActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference from the activity.
    target.listview = null;
  }
}
