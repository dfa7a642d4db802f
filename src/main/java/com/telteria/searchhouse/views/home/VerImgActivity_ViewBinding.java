/*
 * Binds the activity's img field to the ImageView with id img in its window, and clears it on
 * unbind.
 */
package com.telteria.searchhouse.views.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class VerImgActivity_ViewBinding implements Unbinder {
  private VerImgActivity target;

  @UiThread
  public VerImgActivity_ViewBinding(VerImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerImgActivity_ViewBinding(VerImgActivity target, View source) {
    this.target = target;

    // The lookup happens once, at construction, so the layout must already be set on the activity
    // when this runs.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerImgActivity target = this.target;
    // Guards against a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
