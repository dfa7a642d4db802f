/*
 * Connects one customer row holder to its layout. The constructor looks up eight views by id in
 * the given root (six text views, the round image and one image view) and stores them in the
 * holder. unbind nulls each of those fields and the stored target, and a second unbind call
 * throws.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class GonghaiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GonghaiAdapter.MyViewHolder target;

  @UiThread
  public GonghaiAdapter$MyViewHolder_ViewBinding(GonghaiAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each view must exist with the requested type; otherwise the lookup throws, so a layout
    // change that drops or retypes an id fails here at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.boygirl = Utils.findRequiredViewAsType(source, R.id.boygirl, "field 'boygirl'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.sq = Utils.findRequiredViewAsType(source, R.id.sq, "field 'sq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GonghaiAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.img = null;
    target.name = null;
    target.state = null;
    target.phone = null;
    target.boygirl = null;
    target.projectName = null;
    target.time = null;
    target.sq = null;
  }
}
