/*
 * Connects the number label, text view and picture list of a GenjinShowAdapter row holder to the
 * matching views in the row layout, and later releases them. The constructor must run before
 * unbind, and unbind may run only once.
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

public class GenjinShowAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GenjinShowAdapter.MyViewHolder target;

  @UiThread
  public GenjinShowAdapter$MyViewHolder_ViewBinding(GenjinShowAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", TextView.class);
    // The picture list is looked up as a RecyclerView. A missing id or a view of another type
    // makes the lookup throw with this field's name.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenjinShowAdapter.MyViewHolder target = this.target;
    // Reached on a repeated unbind, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.et = null;
    target.listview = null;
  }
}
