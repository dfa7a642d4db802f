/*
 * Binds NewHourseGONGHAIActivity's list, search box, back button and sqjl text to views in its
 * layout. btn_back taps are routed to onViewClicked(View) and sqjl taps to the no-argument
 * onViewClicked(). unbind nulls the four fields, detaches both listeners and may run only once.
 */
package com.telteria.searchhouse.views.newHourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class NewHourseGONGHAIActivity_ViewBinding implements Unbinder {
  private NewHourseGONGHAIActivity target;

  /**
   * view7f09005c keeps the btn_back view and view7f090270 keeps the sqjl view, so unbind can clear
   * their listeners.
   */
  private View view7f09005c;

  private View view7f090270;

  @UiThread
  public NewHourseGONGHAIActivity_ViewBinding(NewHourseGONGHAIActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHourseGONGHAIActivity_ViewBinding(final NewHourseGONGHAIActivity target, View source) {
    this.target = target;

    View view;
    target.customerListview = Utils.findRequiredViewAsType(source, R.id.customer_listview, "field 'customerListview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sqjl, "field 'sqjl' and method 'onViewClicked'");
    target.sqjl = Utils.castView(view, R.id.sqjl, "field 'sqjl'", TextView.class);
    view7f090270 = view;
    // This listener ignores the tapped view and calls the no-argument overload.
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
    // As in the other bindings, the null target marks a binding already cleared, and a repeated
    // call throws.
    NewHourseGONGHAIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerListview = null;
    target.etSearch = null;
    target.btnBack = null;
    target.sqjl = null;

    // Both listeners capture the activity, so they are detached before the view references are
    // dropped.
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
  }
}
