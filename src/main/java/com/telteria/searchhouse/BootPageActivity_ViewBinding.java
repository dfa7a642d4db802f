/*
 * Binds BootPageActivity's pager field and its click handler to the inflated layout, and undoes
 * both in unbind.
 */
package com.telteria.searchhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  private View viewpagerView;

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target) {
    // With no explicit root, the views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BootPageActivity_ViewBinding(final BootPageActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.in_viewpager, "field 'mIn_vp' and method 'onClick'");
    target.mIn_vp = Utils.castView(view, R.id.in_viewpager, "field 'mIn_vp'", ViewPager.class);
    viewpagerView = view;
    // The debounced listener forwards each click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageActivity target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIn_vp = null;

    viewpagerView.setOnClickListener(null);
    viewpagerView = null;
  }
}
