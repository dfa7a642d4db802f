/*
 * Connects an image row holder of ImgUriAdapter1 to its layout. The constructor finds the square
 * image view by id and stores it in the holder, and unbind clears that field and the target,
 * throwing if called again.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.SquareImageView;

public class ImgUriAdapter1$MyViewHolder_ViewBinding implements Unbinder {
  private ImgUriAdapter1.MyViewHolder target;

  @UiThread
  public ImgUriAdapter1$MyViewHolder_ViewBinding(ImgUriAdapter1.MyViewHolder target, View source) {
    this.target = target;

    // The lookup throws when the id is absent or the view is not a SquareImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgUriAdapter1.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a later unbind fails the check above.
    this.target = null;

    target.img = null;
  }
}
