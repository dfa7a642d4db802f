/*
 * Binds DesignerActivity's listview field to the RecyclerView with id listview, searching the
 * window's decor view when no root is given. unbind clears both the field and this binding's
 * activity reference, and may be called only once before it throws IllegalStateException.
 */
package com.telteria.searchhouse.views.tirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class DesignerActivity_ViewBinding implements Unbinder {
  private DesignerActivity target;

  @UiThread
  public DesignerActivity_ViewBinding(DesignerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerActivity_ViewBinding(DesignerActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target gone, the check above rejects any repeated unbind.
    this.target = null;

    target.listview = null;
  }
}
