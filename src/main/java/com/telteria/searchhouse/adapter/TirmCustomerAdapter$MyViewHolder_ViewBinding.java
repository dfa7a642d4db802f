/*
 * Fills the view fields of a TirmCustomerAdapter.MyViewHolder from a row view and clears them
 * again. The constructor finds each of eleven views by its resource id inside source, casts it to
 * the field's type and stores it in the holder. unbind nulls the same fields. ButterKnife.bind in
 * the holder's constructor finds this class by the holder's class name plus "_ViewBinding" and
 * runs that constructor.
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

public class TirmCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TirmCustomerAdapter.MyViewHolder target;

  @UiThread
  public TirmCustomerAdapter$MyViewHolder_ViewBinding(TirmCustomerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted field name only feeds that message. So the row layout must
    // contain all eleven ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.boygirl = Utils.findRequiredViewAsType(source, R.id.boygirl, "field 'boygirl'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", RelativeLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", RelativeLayout.class);
    target.btn_xiaji = Utils.findRequiredViewAsType(source, R.id.btn_xiaji, "field 'btn_xiaji'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.btn_addzz = Utils.findRequiredViewAsType(source, R.id.btn_addzz, "field 'btn_addzz'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TirmCustomerAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag. It is nulled before the fields, so a second unbind call
    // fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.state = null;
    target.phone = null;
    target.boygirl = null;
    target.projectName = null;
    target.btnCall = null;
    target.btnEdit = null;
    target.btn_xiaji = null;
    target.time = null;
    target.btn_addzz = null;
  }
}
