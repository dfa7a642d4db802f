/*
 * Binds TrimeActivity's two ImageViews, its Banner, its RecyclerView and four LinearLayout buttons
 * from the given root view. The one-argument constructor uses the window's decor view as that
 * root. Clicks on the four buttons are routed to target.onViewClicked through debouncing
 * listeners. unbind nulls every bound field, detaches those listeners and drops the button array;
 * it works once, and a second call throws IllegalStateException.
 */
package com.telteria.searchhouse.views.tirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.youth.banner.Banner;

public class TrimeActivity_ViewBinding implements Unbinder {
  private TrimeActivity target;

  /**
   * Holds the four clickable buttons so that unbind can remove exactly the listeners the
   * constructor set.
   */
  private View[] clickViews;

  @UiThread
  public TrimeActivity_ViewBinding(TrimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrimeActivity_ViewBinding(final TrimeActivity target, View source) {
    this.target = target;

    target.a1 = Utils.findRequiredViewAsType(source, R.id.a1, "field 'a1'", ImageView.class);
    target.a2 = Utils.findRequiredViewAsType(source, R.id.a2, "field 'a2'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.btnZhuangxiugongsijieshao = Utils.findRequiredViewAsType(source, R.id.btn_zhuangxiugongsijieshao, "field 'btnZhuangxiugongsijieshao' and method 'onViewClicked'", LinearLayout.class);
    target.btnHezuopinpaijieshao = Utils.findRequiredViewAsType(source, R.id.btn_hezuopinpaijieshao, "field 'btnHezuopinpaijieshao' and method 'onViewClicked'", LinearLayout.class);
    target.btnShejishijieshao = Utils.findRequiredViewAsType(source, R.id.btn_shejishijieshao, "field 'btnShejishijieshao' and method 'onViewClicked'", LinearLayout.class);
    target.btn_zuopinzhanshi = Utils.findRequiredViewAsType(source, R.id.btn_zuopinzhanshi, "field 'btn_zuopinzhanshi' and method 'onViewClicked'", LinearLayout.class);
    // onViewClicked receives the clicked view itself, not an index into this array, so the array
    // order only matters to the two loops here.
    clickViews = new View[]{target.btnZhuangxiugongsijieshao, target.btnHezuopinpaijieshao, target.btnShejishijieshao, target.btn_zuopinzhanshi};
    for (View view : clickViews) {
      // ButterKnife's debouncing listener ignores further clicks on bound views until the current
      // one has been dispatched, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TrimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a1 = null;
    target.a2 = null;
    target.mBanner = null;
    target.listview = null;
    target.btnZhuangxiugongsijieshao = null;
    target.btnHezuopinpaijieshao = null;
    target.btnShejishijieshao = null;
    target.btn_zuopinzhanshi = null;

    // This runs after the fields are nulled but still works, because clickViews keeps its own
    // references to the four buttons.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
