/*
 * Looks up the holder's thumbnail image and delete label in an inflated item view and assigns them
 * to the holder's fields. unbind() clears those fields again, and it works only once per binding.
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

public class ProjectAddActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProjectAddActivity.ImgAdapter.MyViewHolder target;

  @UiThread
  public ProjectAddActivity$ImgAdapter$MyViewHolder_ViewBinding(ProjectAddActivity.ImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A required lookup that finds no view with this id, or a view of another type, fails at once.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAddActivity.ImgAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
