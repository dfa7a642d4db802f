/*
 * Binds SearchActivity's search box, tag group, clear button and back button from the activity's
 * view tree. A debounced click on the back button is wired to onViewClicked, and unbind nulls the
 * fields and removes that listener.
 */
package com.telteria.searchhouse.views.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.SearchTipsGroupView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btnBackClickView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'view'", SearchTipsGroupView.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'mClear'", RelativeLayout.class);
    View view;
    // The view is found once and then cast, so the same instance serves as both the btn_back field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    // The view is kept so that unbind can detach its click listener.
    btnBackClickView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.view = null;
    target.mClear = null;
    target.btn_back = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // target activity.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
