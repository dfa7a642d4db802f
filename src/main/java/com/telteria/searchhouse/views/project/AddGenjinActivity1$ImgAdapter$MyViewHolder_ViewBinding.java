/*
 * Fills the image and delete fields of one image-grid tile holder by looking up views by id in the
 * tile's view, and empties them again on unbind. The target field doubles as a bound flag: unbind
 * reads it, nulls it, then clears the views, so a second call throws IllegalStateException.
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

public class AddGenjinActivity1$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddGenjinActivity1.ImgAdapter.MyViewHolder target;

  @UiThread
  public AddGenjinActivity1$ImgAdapter$MyViewHolder_ViewBinding(
      AddGenjinActivity1.ImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Required lookups: a view missing from the tile layout makes the binding throw instead of
    // leaving the field null.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGenjinActivity1.ImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
