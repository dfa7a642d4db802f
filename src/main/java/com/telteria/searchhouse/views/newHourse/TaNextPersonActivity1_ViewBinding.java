/*
 * Looks up four views of TaNextPersonActivity1 by resource id and stores them, cast to their
 * expected types, in the activity's fields, then sets those fields back to null on unbind. The
 * one-argument constructor searches from the window's decor view, so the activity's content must
 * already be in place when it runs. Each lookup is required: ButterKnife throws an exception
 * naming the field if the id is missing. unbind may run only once, because a second call finds the
 * target already cleared and throws.
 */
package com.telteria.searchhouse.views.newHourse;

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

public class TaNextPersonActivity1_ViewBinding implements Unbinder {
  private TaNextPersonActivity1 target;

  @UiThread
  public TaNextPersonActivity1_ViewBinding(TaNextPersonActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaNextPersonActivity1_ViewBinding(TaNextPersonActivity1 target, View source) {
    this.target = target;

    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.customerListview = Utils.findRequiredViewAsType(source, R.id.customer_listview, "field 'customerListview'", RecyclerView.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    target.activityScrollview = Utils.findRequiredViewAsType(source, R.id.activity_scrollview, "field 'activityScrollview'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaNextPersonActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl6 = null;
    target.customerListview = null;
    target.myscroll = null;
    target.activityScrollview = null;
  }
}
