/*
 * Looks up the RecyclerView with id listview for ChooseJiatingjiegouActivity and stores it in the
 * activity's listview field; unbind sets that field back to null.
 */
package com.telteria.searchhouse.views.newHourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class ChooseJiatingjiegouActivity_ViewBinding implements Unbinder {
  private ChooseJiatingjiegouActivity target;

  @UiThread
  public ChooseJiatingjiegouActivity_ViewBinding(ChooseJiatingjiegouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseJiatingjiegouActivity_ViewBinding(ChooseJiatingjiegouActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when the layout has no listview or it is not a RecyclerView;
    // the message names field 'listview'.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseJiatingjiegouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared so that a repeated unbind hits the check above.
    this.target = null;

    target.listview = null;
  }
}
