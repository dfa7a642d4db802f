/*
 * Binds ProjectAddSelectActivity's two button views into its fields and forwards their clicks to
 * onViewClicked. The constructor finds each view under a source root, casts it to TextView, stores
 * it on the target and attaches a debouncing listener. unbind, which may run only once, nulls the
 * fields, detaches both listeners and drops the stored views.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class ProjectAddSelectActivity_ViewBinding implements Unbinder {
  private ProjectAddSelectActivity target;

  /**
   * Kept only so unbind can remove the listener from btn_xiangmuluru; the next field does the same
   * for btn_hehuorenluru.
   */
  private View view2131296418;

  private View view2131296372;

  @UiThread
  public ProjectAddSelectActivity_ViewBinding(ProjectAddSelectActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectAddSelectActivity_ViewBinding(final ProjectAddSelectActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and then cast, so the field and the listener share one instance; a
    // missing id or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.btn_xiangmuluru, "field 'btnXiangmuluru' and method 'onViewClicked'");
    target.btnXiangmuluru = Utils.castView(view, R.id.btn_xiangmuluru, "field 'btnXiangmuluru'", TextView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call onViewClicked with the clicked view, and the activity branches on
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hehuorenluru, "field 'btnHehuorenluru' and method 'onViewClicked'");
    target.btnHehuorenluru = Utils.castView(view, R.id.btn_hehuorenluru, "field 'btnHehuorenluru'", TextView.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAddSelectActivity target = this.target;
    // Guards against a second unbind; target is nulled right after so that any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnXiangmuluru = null;
    target.btnHehuorenluru = null;

    // Removing the listeners frees the anonymous listeners that capture target, before the view
    // references are dropped.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
