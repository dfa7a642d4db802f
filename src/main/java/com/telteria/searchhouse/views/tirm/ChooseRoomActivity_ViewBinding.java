/*
 * Binds ChooseRoomActivity's listview field to the RecyclerView with id listview in the given
 * root, which is the window's decor view when only the activity is passed. unbind nulls the field
 * and forgets the activity, so calling it twice throws IllegalStateException.
 */
package com.telteria.searchhouse.views.tirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class ChooseRoomActivity_ViewBinding implements Unbinder {
  private ChooseRoomActivity target;

  @UiThread
  public ChooseRoomActivity_ViewBinding(ChooseRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRoomActivity_ViewBinding(ChooseRoomActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null here, the null check at the top of unbind rejects any repeated call.
    this.target = null;

    target.listview = null;
  }
}
