/*
 * Connects a GetMoneyActivity's views to its fields and sends taps on getall, ojbk and btn_auth to
 * the activity's onViewClicked(View). The other three views (layout, price and etMoney, plus
 * rel_name) are only looked up and stored. The constructor fails if any required view is missing
 * or has the wrong type. unbind nulls every field, removes the three listeners, and may run only
 * once.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class GetMoneyActivity_ViewBinding implements Unbinder {
  private GetMoneyActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the target fields are
   * nulled.
   */
  private View getallView;

  private View ojbkView;

  private View btnAuthView;

  @UiThread
  public GetMoneyActivity_ViewBinding(GetMoneyActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetMoneyActivity_ViewBinding(final GetMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getall, "field 'getall' and method 'onViewClicked'");
    target.getall = Utils.castView(view, R.id.getall, "field 'getall'", TextView.class);
    getallView = view;
    // Each listener passes the tapped view, so onViewClicked can switch on its id. Debouncing
    // drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ojbk, "field 'ojbk' and method 'onViewClicked'");
    target.ojbk = Utils.castView(view, R.id.ojbk, "field 'ojbk'", TextView.class);
    ojbkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btn_auth' and method 'onViewClicked'");
    target.btn_auth = Utils.castView(view, R.id.btn_auth, "field 'btn_auth'", TextView.class);
    btnAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rel_name = Utils.findRequiredViewAsType(source, R.id.rel_name, "field 'rel_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneyActivity target = this.target;
    // Calling unbind twice throws, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.price = null;
    target.etMoney = null;
    target.getall = null;
    target.ojbk = null;
    target.btn_auth = null;
    target.rel_name = null;

    // Clearing the listeners drops their references to target, so the views stop holding on to the
    // activity.
    getallView.setOnClickListener(null);
    getallView = null;
    ojbkView.setOnClickListener(null);
    ojbkView = null;
    btnAuthView.setOnClickListener(null);
    btnAuthView = null;
  }
}
