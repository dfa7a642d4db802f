/*
 * Connects a RedAdapter row holder to the child views of its row. The constructor looks up seven
 * views of source by id, checks their types and stores each in the holder. unbind clears them
 * again. Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
 * another type, fails when the binding is built rather than later when the row is bound.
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

public class RedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind and then marks the binding as already
   * cleared.
   */
  private RedAdapter.MyViewHolder target;

  @UiThread
  public RedAdapter$MyViewHolder_ViewBinding(RedAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the id is missing or the view has
    // the wrong type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedAdapter.MyViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views alive after unbind.
    target.img = null;
    target.model = null;
    target.title = null;
    target.time = null;
    target.guize = null;
    target.price = null;
    target.share = null;
  }
}
