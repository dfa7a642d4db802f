/*
 * Binds ProjectCustomerActivity's tab layout, list, search field and add button under a source
 * view and sends taps on the add button to the activity's no-argument onViewClicked. unbind nulls
 * those four fields and removes the click listener. It throws if it is called a second time.
 */
package com.telteria.searchhouse.views.project;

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

public class ProjectCustomerActivity_ViewBinding implements Unbinder {
  private ProjectCustomerActivity target;

  private View btnAddClickView;

  @UiThread
  public ProjectCustomerActivity_ViewBinding(ProjectCustomerActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCustomerActivity_ViewBinding(final ProjectCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.customerListview = Utils.findRequiredViewAsType(source, R.id.customer_listview, "field 'customerListview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", RelativeLayout.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on because btn_add is the only view given a listener here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCustomerActivity target = this.target;
    // target is nulled next, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl6 = null;
    target.customerListview = null;
    target.etSearch = null;
    target.btnAdd = null;

    // Removing the listener drops its reference to the activity.
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
  }
}
