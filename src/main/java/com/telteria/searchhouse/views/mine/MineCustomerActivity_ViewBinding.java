/*
 * Connects MineCustomerActivity's eight annotated view fields to views looked up by id under a
 * root view, and sets them back to null on unbind. The constructors must run after the content
 * layout is set, or the required lookups fail.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telteria.searchhouse.R;

public class MineCustomerActivity_ViewBinding implements Unbinder {
  private MineCustomerActivity target;

  @UiThread
  public MineCustomerActivity_ViewBinding(MineCustomerActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCustomerActivity_ViewBinding(MineCustomerActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the expected type.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.tl_5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'tl_5'", CommonTabLayout.class);
    target.tl7 = Utils.findRequiredViewAsType(source, R.id.tl_7, "field 'tl7'", CommonTabLayout.class);
    target.tl8 = Utils.findRequiredViewAsType(source, R.id.tl_8, "field 'tl8'", CommonTabLayout.class);
    target.customerListview = Utils.findRequiredViewAsType(source, R.id.customer_listview, "field 'customerListview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.listview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", RecyclerView.class);
    target.listview3 = Utils.findRequiredViewAsType(source, R.id.listview3, "field 'listview3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCustomerActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl6 = null;
    target.tl_5 = null;
    target.tl7 = null;
    target.tl8 = null;
    target.customerListview = null;
    target.etSearch = null;
    target.listview2 = null;
    target.listview3 = null;
  }
}
