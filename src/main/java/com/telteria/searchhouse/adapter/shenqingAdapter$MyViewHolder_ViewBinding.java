/*
 * Fills the four TextViews of a shenqingAdapter.MyViewHolder (proName, nameanphone, state, time)
 * from a row view by resource id and clears them in unbind. Each lookup throws if the id is
 * missing from the row or belongs to another view type. unbind throws IllegalStateException on a
 * second call because target is nulled first.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class shenqingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private shenqingAdapter.MyViewHolder target;

  @UiThread
  public shenqingAdapter$MyViewHolder_ViewBinding(shenqingAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    target.nameanphone = Utils.findRequiredViewAsType(source, R.id.nameanphone, "field 'nameanphone'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    shenqingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proName = null;
    target.nameanphone = null;
    target.state = null;
    target.time = null;
  }
}
