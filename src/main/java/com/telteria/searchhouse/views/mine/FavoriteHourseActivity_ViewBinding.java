/*
 * Binds FavoriteHourseActivity's list, scroll container and pull-to-refresh layout to its fields;
 * no click handlers are attached. unbind() nulls those fields and throws if called twice.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.telteria.searchhouse.R;

public class FavoriteHourseActivity_ViewBinding implements Unbinder {
  private FavoriteHourseActivity target;

  @UiThread
  public FavoriteHourseActivity_ViewBinding(FavoriteHourseActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteHourseActivity_ViewBinding(FavoriteHourseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    target.activityScrollview = Utils.findRequiredViewAsType(source, R.id.activity_scrollview, "field 'activityScrollview'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteHourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.myscroll = null;
    target.activityScrollview = null;
  }
}
