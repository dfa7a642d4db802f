/*
 * Connects ShowImgActivity's fields to views in a layout and routes taps on the back view to
 * onViewClicked. unbind reverses this, so the activity no longer holds the views.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.views.newHourse.ZoomView;

public class ShowImgActivity_ViewBinding implements Unbinder {
  private ShowImgActivity target;

  private View backView;

  @UiThread
  public ShowImgActivity_ViewBinding(ShowImgActivity target) {
    // With no explicit root, views are looked up under the window's decor view, which holds the
    // content set by setContentView, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImgActivity_ViewBinding(final ShowImgActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ZoomView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // A debouncing listener means rapid repeated taps trigger onViewClicked once instead of
    // several times.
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
    ShowImgActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
