/*
 * Binds the view fields of ProjectCustomerAdapter.MyViewHolder to the views of one inflated
 * customer row, and later clears them. The constructor looks up each field's view by id inside the
 * given row view and stores it on the holder. unbind drops every field reference and the holder
 * pointer, and it may run only once.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class ProjectCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, which marks the bindings
   * as cleared.
   */
  private ProjectCustomerAdapter.MyViewHolder target;

  @UiThread
  public ProjectCustomerAdapter$MyViewHolder_ViewBinding(ProjectCustomerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the view to the given class. The
    // quoted field description is what ButterKnife puts into the exception it throws when the view
    // is missing.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shenfen = Utils.findRequiredViewAsType(source, R.id.shenfen, "field 'shenfen'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", RelativeLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", RelativeLayout.class);
    target.btn_addzz = Utils.findRequiredViewAsType(source, R.id.btn_addzz, "field 'btn_addzz'", RelativeLayout.class);
    target.btn_tadexiaji = Utils.findRequiredViewAsType(source, R.id.btn_tadexiaji, "field 'btn_tadexiaji'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCustomerAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.shenfen = null;
    target.state = null;
    target.phone = null;
    target.projectName = null;
    target.btnCall = null;
    target.btnEdit = null;
    target.btn_addzz = null;
    target.btn_tadexiaji = null;
    target.time = null;
  }
}
