/*
 * Binds StoreActivity's layout views into its fields and routes clicks on the phone text and the
 * address row to onViewClicked. unbind reverses both steps. A missing id or a wrong view type
 * makes construction fail. Only the two clickable views are kept in private fields, because unbind
 * needs them to detach listeners after the activity's fields are nulled; a second unbind throws.
 */
package com.telteria.searchhouse.views.tirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View phoneView;
  private View addressBtnView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Looks up views under the window's decor view, so setContentLayout must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.worktime = Utils.findRequiredViewAsType(source, R.id.worktime, "field 'worktime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
    phoneView = view;
    // Debounced, so a rapid second tap on the phone number is dropped. Both clickable views share
    // the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The note view is found and type-checked in one step and gets no listener.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.myweb = Utils.findRequiredViewAsType(source, R.id.myweb, "field 'myweb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.address_btn, "field 'addressBtn' and method 'onViewClicked'");
    target.addressBtn = Utils.castView(view, R.id.address_btn, "field 'addressBtn'", LinearLayout.class);
    addressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // Repeating unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.img = null;
    target.name = null;
    target.worktime = null;
    target.phone = null;
    target.address = null;
    target.note = null;
    target.myweb = null;
    target.addressBtn = null;

    // Detaching each listener drops its captured reference to the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    addressBtnView.setOnClickListener(null);
    addressBtnView = null;
  }
}
