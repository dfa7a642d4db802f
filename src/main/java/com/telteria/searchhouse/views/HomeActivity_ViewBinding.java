/*
 * Connects a HomeActivity to the views of its layout. The constructor looks up each view by
 * resource id and stores it in the activity's fields. For the eight clickable views it also
 * installs a listener that forwards the click to target.onViewClicked. Those eight views are kept
 * in this object's own fields so that unbind can later detach their listeners and drop every
 * reference. unbind may run only once after binding; a second call throws.
 */
package com.telteria.searchhouse.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.AutoPollRecyclerView;
import com.youth.banner.Banner;

/**
 * Holds the bound activity until unbind, and a null target marks the binding as already cleared.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners, because unbind nulls the
   * activity's own fields before it reaches these.
   */
  private View btnCityView;
  private View btnSearchView;
  private View btnCallView;
  private View btnMendianzhuangxiuView;
  private View btnZuopinzhanshiView;
  private View btnMapfindhourseView;
  private View btnZhuangxiurecommendView;
  private View btnTextbannerView;

  /**
   * Binds against the window's decor view, so every id is searched across the activity's whole
   * view tree. The content view must already be set, and as a UiThread constructor this runs on
   * the main thread.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same instance can be cast
    // into the activity field, remembered here, and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type. A layout missing any of these ids therefore fails at
    // bind time rather than later with a NullPointerException.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_city, "field 'btnCity' and method 'onViewClicked'");
    target.btnCity = Utils.castView(view, R.id.btn_city, "field 'btnCity'", TextView.class);
    btnCityView = view;
    // Every listener captures the final target and passes on the clicked view itself, so
    // onViewClicked must tell the buttons apart by view id. The debouncing base class drops
    // further clicks until a re-enable step it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", LinearLayout.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", ImageView.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mendianzhuangxiu, "field 'btnMendianzhuangxiu' and method 'onViewClicked'");
    target.btnMendianzhuangxiu = Utils.castView(view, R.id.btn_mendianzhuangxiu, "field 'btnMendianzhuangxiu'", LinearLayout.class);
    btnMendianzhuangxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zuopinzhanshi, "field 'btnZuopinzhanshi' and method 'onViewClicked'");
    target.btnZuopinzhanshi = Utils.castView(view, R.id.btn_zuopinzhanshi, "field 'btnZuopinzhanshi'", LinearLayout.class);
    btnZuopinzhanshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mapfindhourse, "field 'btnMapfindhourse' and method 'onViewClicked'");
    target.btnMapfindhourse = Utils.castView(view, R.id.btn_mapfindhourse, "field 'btnMapfindhourse'", LinearLayout.class);
    btnMapfindhourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhuangxiurecommend, "field 'btnZhuangxiurecommend' and method 'onViewClicked'");
    target.btnZhuangxiurecommend = Utils.castView(view, R.id.btn_zhuangxiurecommend, "field 'btnZhuangxiurecommend'", LinearLayout.class);
    btnZhuangxiurecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one call and need no extra reference here
    // for unbind.
    target.homeHriListview = Utils.findRequiredViewAsType(source, R.id.home_hri_listview, "field 'homeHriListview'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // Bound between the list views, which has no effect because every lookup is independent of the
    // others.
    view = Utils.findRequiredView(source, R.id.btn_textbanner, "field 'btn_textbanner' and method 'onViewClicked'");
    target.btn_textbanner = Utils.castView(view, R.id.btn_textbanner, "field 'btn_textbanner'", LinearLayout.class);
    btnTextbannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buttomlistview = Utils.findRequiredViewAsType(source, R.id.buttomlistview, "field 'buttomlistview'", RecyclerView.class);
    // Typed as the project's AutoPollRecyclerView, so the cast fails at bind time if the layout
    // puts a plain RecyclerView under this id.
    target.textlistview = Utils.findRequiredViewAsType(source, R.id.textlistview, "field 'textlistview'", AutoPollRecyclerView.class);
    target.shouyehehuorenListview = Utils.findRequiredViewAsType(source, R.id.shouyehehuoren_listview, "field 'shouyehehuorenListview'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call super, as CallSuper marks, so these bindings are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second unbind. The target is cleared before anything else, so a repeat call
    // throws instead of touching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that reads these fields sees null rather than a
    // view.
    target.mBanner = null;
    target.layout = null;
    target.btnCity = null;
    target.btnSearch = null;
    target.btnCall = null;
    target.btnMendianzhuangxiu = null;
    target.btnZuopinzhanshi = null;
    target.btnMapfindhourse = null;
    target.btnZhuangxiurecommend = null;
    target.homeHriListview = null;
    target.scroll = null;
    target.btn_textbanner = null;
    target.buttomlistview = null;
    target.textlistview = null;
    target.shouyehehuorenListview = null;

    // Each listener holds the activity through its captured target, so it is removed from its view
    // before the view reference is dropped. Otherwise a view that outlives the activity would keep
    // it reachable.
    btnCityView.setOnClickListener(null);
    btnCityView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnMendianzhuangxiuView.setOnClickListener(null);
    btnMendianzhuangxiuView = null;
    btnZuopinzhanshiView.setOnClickListener(null);
    btnZuopinzhanshiView = null;
    btnMapfindhourseView.setOnClickListener(null);
    btnMapfindhourseView = null;
    btnZhuangxiurecommendView.setOnClickListener(null);
    btnZhuangxiurecommendView = null;
    btnTextbannerView.setOnClickListener(null);
    btnTextbannerView = null;
  }
}
