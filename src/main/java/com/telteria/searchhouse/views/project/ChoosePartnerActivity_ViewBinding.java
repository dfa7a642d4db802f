/*
 * Puts the RecyclerView with id listview into ChoosePartnerActivity's listview field; unbind
 * clears that field once and forgets the activity.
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
 * Fills the list field of ChoosePartnerActivity.
 */
public class ChoosePartnerActivity_ViewBinding implements Unbinder {
  private ChoosePartnerActivity target;

  @UiThread
  public ChoosePartnerActivity_ViewBinding(ChoosePartnerActivity target) {
    // The decor view is the root searched, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePartnerActivity_ViewBinding(ChoosePartnerActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePartnerActivity target = this.target;
    // Unbinding an already-cleared binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity without the list reference.
    target.listview = null;
  }
}
