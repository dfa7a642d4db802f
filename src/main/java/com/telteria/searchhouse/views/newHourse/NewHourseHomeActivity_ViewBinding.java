/*
 * Connects NewHourseHomeActivity's fields to views found by id under a source view, and routes
 * clicks on rl_left to onViewClicked through a debouncing listener. unbind reverses this by
 * nulling the fields and removing the click listener, and it can run only once.
 */
package com.telteria.searchhouse.views.newHourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.drop.MyDropDownMenu;
import com.youth.banner.Banner;

public class NewHourseHomeActivity_ViewBinding implements Unbinder {
  private NewHourseHomeActivity target;

  private View rlLeftClickView;

  @UiThread
  public NewHourseHomeActivity_ViewBinding(NewHourseHomeActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHourseHomeActivity_ViewBinding(final NewHourseHomeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if the id is absent or the view has another type; the description
    // string names the field in that error.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener.
    rlLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHourseHomeActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeft = null;
    target.etSearch = null;
    target.titleView = null;
    target.mDropDownMenu = null;
    target.mBanner = null;

    rlLeftClickView.setOnClickListener(null);
    rlLeftClickView = null;
  }
}
