/*
 * Connects CustomActivity's annotated fields to its views by id, checking each view's type. It
 * wires the add button to onViewClicked. unbind later clears all of these references and the click
 * listener.
 */
package com.telteria.searchhouse.views.tirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telteria.searchhouse.R;

public class CustomActivity_ViewBinding implements Unbinder {
  private CustomActivity target;

  private View btnAddView;

  @UiThread
  public CustomActivity_ViewBinding(CustomActivity target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomActivity_ViewBinding(final CustomActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field if the id is absent or the view
    // has the wrong type.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.customerListview = Utils.findRequiredViewAsType(source, R.id.customer_listview, "field 'customerListview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", RelativeLayout.class);
    btnAddView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so
    // onViewClicked is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomActivity target = this.target;
    // A second unbind call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl6 = null;
    target.customerListview = null;
    target.etSearch = null;
    target.btnAdd = null;

    // Clears the listener so the button no longer holds a reference to the activity.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
