/*
 * Connects MineRecommendActivity's annotated fields and click handler to the views of a layout,
 * and can later undo that. The constructor looks up each required view under the source view,
 * assigns the typed fields, and routes clicks on both buttons to onViewClicked. unbind reverses
 * all of it, and only one call to unbind is allowed.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class MineRecommendActivity_ViewBinding implements Unbinder {
  private MineRecommendActivity target;

  /**
   * The button views are kept so that unbind can remove their click listeners after the activity's
   * fields are cleared.
   */
  private View view2131296375;

  private View view2131296388;

  @UiThread
  public MineRecommendActivity_ViewBinding(MineRecommendActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRecommendActivity_ViewBinding(final MineRecommendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_invaid, "field 'btnInvaid' and method 'onViewClicked'");
    target.btnInvaid = Utils.castView(view, R.id.btn_invaid, "field 'btnInvaid'", TextView.class);
    view2131296375 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // delivered, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mingxi, "field 'btnMingxi' and method 'onViewClicked'");
    target.btnMingxi = Utils.castView(view, R.id.btn_mingxi, "field 'btnMingxi'", TextView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRecommendActivity target = this.target;
    // Nulling target before anything else makes a second unbind throw instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInvaid = null;
    target.btnMingxi = null;
    target.person = null;
    target.listview = null;

    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
  }
}
