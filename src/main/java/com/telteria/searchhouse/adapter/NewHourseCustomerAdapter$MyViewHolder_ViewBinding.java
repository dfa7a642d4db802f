/*
 * Connects the twelve views of one customer row to the fields of a
 * NewHourseCustomerAdapter.MyViewHolder, and clears them again. ButterKnife.bind, called in the
 * holder's constructor, locates this class and runs its constructor, which looks up each field's
 * view by id in the row. unbind sets the same fields to null and drops the holder reference.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class NewHourseCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewHourseCustomerAdapter.MyViewHolder target;

  @UiThread
  public NewHourseCustomerAdapter$MyViewHolder_ViewBinding(NewHourseCustomerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and names
    // the field in the message. The layout and these types must therefore stay in step.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.boygirl = Utils.findRequiredViewAsType(source, R.id.boygirl, "field 'boygirl'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", RelativeLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", RelativeLayout.class);
    target.btn_addzz = Utils.findRequiredViewAsType(source, R.id.btn_addzz, "field 'btn_addzz'", RelativeLayout.class);
    // The field btn_tadexiaji is bound to the view with id btn_xiaji, not to an id that matches
    // the field name.
    target.btn_tadexiaji = Utils.findRequiredViewAsType(source, R.id.btn_xiaji, "field 'btn_tadexiaji'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cz_layout = Utils.findRequiredViewAsType(source, R.id.cz_layout, "field 'cz_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHourseCustomerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields means any later unbind fails the check above.
    this.target = null;

    target.img = null;
    target.name = null;
    target.state = null;
    target.phone = null;
    target.boygirl = null;
    target.projectName = null;
    target.btnCall = null;
    target.btnEdit = null;
    target.btn_addzz = null;
    target.btn_tadexiaji = null;
    target.time = null;
    target.cz_layout = null;
  }
}
