/*
 * Connects a StoreListAdapter row holder to the child views of its row. The constructor looks up
 * eight views of source by id and checks each against its expected type, such as Round5ImageView
 * for the logo and RatingBar for the stars. It then stores each view in the holder, and unbind
 * clears them again. A missing id or a view of the wrong type fails at construction, and a second
 * unbind throws.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round5ImageView;

public class StoreListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeat unbind is detected.
   */
  private StoreListAdapter.MyViewHolder target;

  @UiThread
  public StoreListAdapter$MyViewHolder_ViewBinding(StoreListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The descriptive string appears only in the error message when this lookup fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round5ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", RatingBar.class);
    target.fen = Utils.findRequiredViewAsType(source, R.id.fen, "field 'fen'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.km = Utils.findRequiredViewAsType(source, R.id.km, "field 'km'", TextView.class);
    target.btnDaohang = Utils.findRequiredViewAsType(source, R.id.btn_daohang, "field 'btnDaohang'", TextView.class);
    target.btnDetails = Utils.findRequiredViewAsType(source, R.id.btn_details, "field 'btnDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapter.MyViewHolder target = this.target;
    // Guards against clearing twice; the local copy is taken before the field is set to null, so
    // the views can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be released once the holder no longer uses them.
    target.img = null;
    target.name = null;
    target.start = null;
    target.fen = null;
    target.address = null;
    target.km = null;
    target.btnDaohang = null;
    target.btnDetails = null;
  }
}
