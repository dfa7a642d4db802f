/*
 * Connects a StorePersonAdapter row holder to the six child views of its row. The constructor
 * finds each view by id, checks its type (Round90ImageView for the portrait, RelativeLayout for
 * the call button) and stores it in the holder. unbind nulls the fields again. A missing id or a
 * wrong view type fails when the binding is made, and unbind throws if it is called a second time.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class StorePersonAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; used to detect a repeat unbind.
   */
  private StorePersonAdapter.MyViewHolder target;

  @UiThread
  public StorePersonAdapter$MyViewHolder_ViewBinding(StorePersonAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error text when the lookup fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.boygirl = Utils.findRequiredViewAsType(source, R.id.boygirl, "field 'boygirl'", ImageView.class);
    target.rolo = Utils.findRequiredViewAsType(source, R.id.rolo, "field 'rolo'", TextView.class);
    target.worktime = Utils.findRequiredViewAsType(source, R.id.worktime, "field 'worktime'", TextView.class);
    target.btnCallPhone = Utils.findRequiredViewAsType(source, R.id.btn_call_phone, "field 'btnCallPhone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePersonAdapter.MyViewHolder target = this.target;
    // Reading the field into a local first lets the views be cleared after the field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.boygirl = null;
    target.rolo = null;
    target.worktime = null;
    target.btnCallPhone = null;
  }
}
