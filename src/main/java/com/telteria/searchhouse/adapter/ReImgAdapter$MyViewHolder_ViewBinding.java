/*
 * Binds the four view fields of ReImgAdapter.MyViewHolder to views found by id in one inflated
 * row. unbind clears those fields and the holder pointer, and it may run only once.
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

public class ReImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReImgAdapter.MyViewHolder target;

  @UiThread
  public ReImgAdapter$MyViewHolder_ViewBinding(ReImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A view missing from the row makes ButterKnife throw an exception that names the quoted
    // field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReImgAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.desc = null;
    target.title = null;
    target.text = null;
  }
}
