/*
 * Binds the image and delete label of one FeedBackActivity image-grid cell into its view holder,
 * and clears them again in unbind().
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.SquareImageView;

public class FeedBackActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FeedBackActivity.ImgAdapter.MyViewHolder target;

  /**
   * Only this two-argument form exists: the holder passes its own item view as the search root,
   * since a holder has no window.
   */
  @UiThread
  public FeedBackActivity$ImgAdapter$MyViewHolder_ViewBinding(
          FeedBackActivity.ImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity.ImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
