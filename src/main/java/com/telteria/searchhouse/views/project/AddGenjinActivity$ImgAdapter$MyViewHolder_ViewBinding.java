/*
 * Fills the image and delete-button fields of the photo-grid view holder from its item view, and
 * sets them back to null on unbind. The holder's constructor reaches this class through
 * ButterKnife.bind, so both ids must exist in the item layout or binding throws an exception
 * naming the field. After unbind the target reference is cleared, so a second unbind throws.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.SquareImageView;

public class AddGenjinActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddGenjinActivity.ImgAdapter.MyViewHolder target;

  @UiThread
  public AddGenjinActivity$ImgAdapter$MyViewHolder_ViewBinding(
      AddGenjinActivity.ImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGenjinActivity.ImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
