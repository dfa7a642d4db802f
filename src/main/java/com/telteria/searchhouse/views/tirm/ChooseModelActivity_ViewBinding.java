/*
 * Binds ChooseModelActivity's RecyclerView field to the view with id listview, and clears it again
 * on unbind. The one-argument constructor searches the window's decor view for that id. unbind
 * works once: a second call finds target already null and throws IllegalStateException.
 */
package com.telteria.searchhouse.views.tirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class ChooseModelActivity_ViewBinding implements Unbinder {
  private ChooseModelActivity target;

  @UiThread
  public ChooseModelActivity_ViewBinding(ChooseModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseModelActivity_ViewBinding(ChooseModelActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the field is what makes any later unbind fail the
    // check above.
    this.target = null;

    target.listview = null;
  }
}
