/*
 * Fills the name and jl TextViews of a ZBAdapter.MyViewHolder from a row view by resource id,
 * throwing if either is missing, and nulls them in unbind.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class ZBAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZBAdapter.MyViewHolder target;

  @UiThread
  public ZBAdapter$MyViewHolder_ViewBinding(ZBAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jl = Utils.findRequiredViewAsType(source, R.id.jl, "field 'jl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZBAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a second unbind call throws IllegalStateException.
    this.target = null;

    target.name = null;
    target.jl = null;
  }
}
