/*
 * Wires an image-grid row's holder to its views: the constructor finds the square image and the
 * delete label in the row view and stores them on the holder. unbind then clears both fields and
 * the target, so the binding stops referencing the holder.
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

public class EditProjectActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EditProjectActivity.ImgAdapter.MyViewHolder target;

  @UiThread
  public EditProjectActivity$ImgAdapter$MyViewHolder_ViewBinding(
      EditProjectActivity.ImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProjectActivity.ImgAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
