/*
 * Binds NewHourseCustomerActivity's six view fields from a root view and routes clicks on btnBack
 * and btnAdd through debouncing listeners to its onViewClicked. Those two clickable views are also
 * kept here, so unbind() can detach their listeners after it clears the activity fields; a second
 * unbind() throws.
 */
package com.telteria.searchhouse.views.newHourse;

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

public class NewHourseCustomerActivity_ViewBinding implements Unbinder {
  private NewHourseCustomerActivity target;

  private View btnBackView;

  private View btnAddView;

  @UiThread
  public NewHourseCustomerActivity_ViewBinding(NewHourseCustomerActivity target) {
    // The decor view is used as the root, so binding has to happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHourseCustomerActivity_ViewBinding(final NewHourseCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", RelativeLayout.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two tab bars and the RecyclerView are bound without listeners; the activity attaches its
    // own tab and item listeners in initView.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.tl7 = Utils.findRequiredViewAsType(source, R.id.tl_7, "field 'tl7'", CommonTabLayout.class);
    target.customerListview = Utils.findRequiredViewAsType(source, R.id.customer_listview, "field 'customerListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHourseCustomerActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etSearch = null;
    target.btnAdd = null;
    target.tl6 = null;
    target.tl7 = null;
    target.customerListview = null;

    // Each listener captures target, so removing them stops the view tree from keeping the
    // activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
