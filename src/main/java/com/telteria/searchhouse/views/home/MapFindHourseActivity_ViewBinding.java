/*
 * Finds the search EditText in the activity's window by id, assigns it to etSearch, and drops the
 * reference on unbind.
 */
package com.telteria.searchhouse.views.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class MapFindHourseActivity_ViewBinding implements Unbinder {
  private MapFindHourseActivity target;

  @UiThread
  public MapFindHourseActivity_ViewBinding(MapFindHourseActivity target) {
    // The decor view is the window's root, so the search covers the whole content layout, which
    // must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapFindHourseActivity_ViewBinding(MapFindHourseActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindHourseActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
