/*
 * Connects the number label, text view and picture grid of a GenjinShowAdapter1 row holder to the
 * row layout's views, and clears them again on unbind. unbind is allowed once, after the
 * constructor has run.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class GenjinShowAdapter1$MyViewHolder_ViewBinding implements Unbinder {
  private GenjinShowAdapter1.MyViewHolder target;

  @UiThread
  public GenjinShowAdapter1$MyViewHolder_ViewBinding(GenjinShowAdapter1.MyViewHolder target,
      View source) {
    this.target = target;

    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", TextView.class);
    // Throws with the quoted field name if the row has no view with this id or it is not a
    // RecyclerView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenjinShowAdapter1.MyViewHolder target = this.target;
    // A repeated unbind throws here, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.et = null;
    target.listview = null;
  }
}
