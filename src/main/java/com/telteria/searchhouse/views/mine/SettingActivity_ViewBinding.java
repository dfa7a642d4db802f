/*
 * Connects SettingActivity's annotated fields and click handlers to the views under a given root.
 * The constructor finds each required id, casts it to the expected widget type and stores it in
 * the activity's field. It keeps each clickable view and attaches a debouncing listener: the three
 * rows forward to onViewClicked(View) and the switch to the no-argument onViewClicked. unbind
 * undoes all of this once and rejects a second call.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnUpdateView;

  private View btnClearView;

  private View exitView;

  private View pushkaiguanView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws; the description string names the field in
    // that error.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", LinearLayout.class);
    btnUpdateView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap triggers only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", LinearLayout.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", LinearLayout.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pushkaiguan, "field 'pushkaiguan' and method 'onViewClicked'");
    target.pushkaiguan = Utils.castView(view, R.id.pushkaiguan, "field 'pushkaiguan'", ImageView.class);
    pushkaiguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The switch uses the no-argument overload, so it never reaches the id-based switch in
        // onViewClicked(View).
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.btnUpdate = null;
    target.btnClear = null;
    target.exit = null;
    target.pushkaiguan = null;

    // Removing each listener before dropping the reference stops the views from keeping the
    // activity reachable.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    pushkaiguanView.setOnClickListener(null);
    pushkaiguanView = null;
  }
}
