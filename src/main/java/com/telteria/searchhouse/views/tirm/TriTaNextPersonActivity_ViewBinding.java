/*
 * Connects TriTaNextPersonActivity's @BindView fields to their views. ButterKnife.bind(this) in
 * that activity constructs it, and unbind clears the fields.
 */
package com.telteria.searchhouse.views.tirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telteria.searchhouse.R;

public class TriTaNextPersonActivity_ViewBinding implements Unbinder {
  private TriTaNextPersonActivity target;

  @UiThread
  public TriTaNextPersonActivity_ViewBinding(TriTaNextPersonActivity target) {
    // With no explicit root, the window's decor view is the tree that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TriTaNextPersonActivity_ViewBinding(TriTaNextPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // description names the field in that error.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.customerListview = Utils.findRequiredViewAsType(source, R.id.customer_listview, "field 'customerListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TriTaNextPersonActivity target = this.target;
    // Unbinding works once only; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl6 = null;
    target.customerListview = null;
  }
}
