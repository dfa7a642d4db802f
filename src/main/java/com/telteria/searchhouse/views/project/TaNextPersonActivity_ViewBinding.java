/*
 * Looks up the four views that TaNextPersonActivity uses by id under a source view and stores them
 * in its fields. unbind nulls those fields and rejects a second call.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.telteria.searchhouse.R;

public class TaNextPersonActivity_ViewBinding implements Unbinder {
  private TaNextPersonActivity target;

  @UiThread
  public TaNextPersonActivity_ViewBinding(TaNextPersonActivity target) {
    // Defaults the source to the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaNextPersonActivity_ViewBinding(TaNextPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.customerListview = Utils.findRequiredViewAsType(source, R.id.customer_listview, "field 'customerListview'", RecyclerView.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    target.activityScrollview = Utils.findRequiredViewAsType(source, R.id.activity_scrollview, "field 'activityScrollview'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaNextPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;

    target.tl6 = null;
    target.customerListview = null;
    target.myscroll = null;
    target.activityScrollview = null;
  }
}
