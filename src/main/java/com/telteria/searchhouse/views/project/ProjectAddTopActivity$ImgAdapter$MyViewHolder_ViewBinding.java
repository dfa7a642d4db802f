/*
 * ButterKnife binding for a row of the image grid. The constructor finds the row's img and delete
 * views and stores them on the holder. unbind clears them, and calling it a second time throws.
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

public class ProjectAddTopActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProjectAddTopActivity.ImgAdapter.MyViewHolder target;

  @UiThread
  public ProjectAddTopActivity$ImgAdapter$MyViewHolder_ViewBinding(
      ProjectAddTopActivity.ImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, so the row
    // layout must provide both ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAddTopActivity.ImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
