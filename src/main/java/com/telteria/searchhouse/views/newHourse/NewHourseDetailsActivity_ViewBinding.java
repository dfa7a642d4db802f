/*
 * Connects NewHourseDetailsActivity's view fields to the views in its layout, sends taps on
 * fourteen clickable views to target.onViewClicked(View), and undoes all of this in unbind. The
 * constructor looks up each id under a source view, casts the view to the field's declared type
 * and assigns it into the activity. It also stores each clickable view in a field of this class so
 * that unbind can detach the view's listener. The binding must be built after the layout is
 * inflated, because a missing id makes the required lookup throw. unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package com.telteria.searchhouse.views.newHourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.hymane.expandtextview.ExpandTextView;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.SearchTipsGroupView;
import com.youth.banner.Banner;

public class NewHourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private NewHourseDetailsActivity target;

  /**
   * view7f09009e and the other View fields below each keep one clickable view, so unbind can clear
   * its listener after the activity's own field has already been nulled.
   */
  private View view7f09009e;

  private View view7f09009a;

  private View view7f090042;

  private View view7f09008e;

  private View view7f090093;

  private View view7f090195;

  private View view7f090196;

  private View view7f090315;

  private View view7f090258;

  private View view7f09005e;

  private View view7f090094;

  private View view7f090095;

  private View view7f090096;

  private View view7f09023f;

  @UiThread
  public NewHourseDetailsActivity_ViewBinding(NewHourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHourseDetailsActivity_ViewBinding(final NewHourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. A cast fails if the layout
    // declares a class other than LinearLayout for this id.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // Clickable views follow a three-step pattern. The untyped view is found first, then cast into
    // the activity field, then kept in view7f09009e so the same object can later lose its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_tomap, "field 'btn_tomap' and method 'onViewClicked'");
    target.btn_tomap = Utils.castView(view, R.id.btn_tomap, "field 'btn_tomap'", LinearLayout.class);
    view7f09009e = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick. The
    // tapped view is passed through, so the activity's single onViewClicked must tell the fourteen
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    target.mianji = Utils.findRequiredViewAsType(source, R.id.mianji, "field 'mianji'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
    target.imgTextListview = Utils.findRequiredViewAsType(source, R.id.img_text_listview, "field 'imgTextListview'", RecyclerView.class);
    // btnSub follows the same pattern and shares the same handler as btn_tomap.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    // back is a RelativeLayout used as a button. Its taps also reach onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view7f090042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    // btnSc is clickable, while the ivSc image just above is bound only as a field without a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_sc, "field 'btnSc' and method 'onViewClicked'");
    target.btnSc = Utils.castView(view, R.id.btn_sc, "field 'btnSc'", RelativeLayout.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sv is bound to the custom SearchTipsGroupView type, so the layout must declare exactly that
    // class or a subclass of it.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchTipsGroupView.class);
    target.kaipairiqi = Utils.findRequiredViewAsType(source, R.id.kaipairiqi, "field 'kaipairiqi'", TextView.class);
    target.jiaofangriqi = Utils.findRequiredViewAsType(source, R.id.jiaofangriqi, "field 'jiaofangriqi'", TextView.class);
    target.kaifashang = Utils.findRequiredViewAsType(source, R.id.kaifashang, "field 'kaifashang'", TextView.class);
    // xiangmujianjie is bound as the hymane ExpandTextView rather than a plain TextView.
    target.xiangmujianjie = Utils.findRequiredViewAsType(source, R.id.xiangmujianjie, "field 'xiangmujianjie'", ExpandTextView.class);
    target.rongjilv = Utils.findRequiredViewAsType(source, R.id.rongjilv, "field 'rongjilv'", TextView.class);
    target.lvhualv = Utils.findRequiredViewAsType(source, R.id.lvhualv, "field 'lvhualv'", TextView.class);
    target.cheweibi = Utils.findRequiredViewAsType(source, R.id.cheweibi, "field 'cheweibi'", TextView.class);
    target.wuyefei = Utils.findRequiredViewAsType(source, R.id.wuyefei, "field 'wuyefei'", TextView.class);
    target.mindian = Utils.findRequiredViewAsType(source, R.id.mindian, "field 'mindian'", TextView.class);
    target.gongshui = Utils.findRequiredViewAsType(source, R.id.gongshui, "field 'gongshui'", TextView.class);
    target.zhandimianji = Utils.findRequiredViewAsType(source, R.id.zhandimianji, "field 'zhandimianji'", TextView.class);
    target.jianzhumianji = Utils.findRequiredViewAsType(source, R.id.jianzhumianji, "field 'jianzhumianji'", TextView.class);
    target.guihuahushu = Utils.findRequiredViewAsType(source, R.id.guihuahushu, "field 'guihuahushu'", TextView.class);
    target.cheweishu = Utils.findRequiredViewAsType(source, R.id.cheweishu, "field 'cheweishu'", TextView.class);
    target.chanquannianxian = Utils.findRequiredViewAsType(source, R.id.chanquannianxian, "field 'chanquannianxian'", TextView.class);
    target.guwenListview = Utils.findRequiredViewAsType(source, R.id.guwen_listview, "field 'guwenListview'", RecyclerView.class);
    // The MapView reference is only assigned here. No map lifecycle call is made by the binding,
    // so those calls stay with the activity.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // jiaotong, jiaoyu, yiliao and shangchao are four clickable TextViews. All of them feed the
    // same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.jiaotong, "field 'jiaotong' and method 'onViewClicked'");
    target.jiaotong = Utils.castView(view, R.id.jiaotong, "field 'jiaotong'", TextView.class);
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaoyu, "field 'jiaoyu' and method 'onViewClicked'");
    target.jiaoyu = Utils.castView(view, R.id.jiaoyu, "field 'jiaoyu'", TextView.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiliao, "field 'yiliao' and method 'onViewClicked'");
    target.yiliao = Utils.castView(view, R.id.yiliao, "field 'yiliao'", TextView.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangchao, "field 'shangchao' and method 'onViewClicked'");
    target.shangchao = Utils.castView(view, R.id.shangchao, "field 'shangchao'", TextView.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    view7f09005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhoubianliebiaoListview = Utils.findRequiredViewAsType(source, R.id.zhoubianliebiao_listview, "field 'zhoubianliebiaoListview'", RecyclerView.class);
    // Together with btnShare above, btnShare1 to btnShare3 give four share controls. The last
    // three are ImageViews, and all four share the one click handler.
    view = Utils.findRequiredView(source, R.id.btn_share1, "field 'btnShare1' and method 'onViewClicked'");
    target.btnShare1 = Utils.castView(view, R.id.btn_share1, "field 'btnShare1'", ImageView.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share2, "field 'btnShare2' and method 'onViewClicked'");
    target.btnShare2 = Utils.castView(view, R.id.btn_share2, "field 'btnShare2'", ImageView.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share3, "field 'btnShare3' and method 'onViewClicked'");
    target.btnShare3 = Utils.castView(view, R.id.btn_share3, "field 'btnShare3'", ImageView.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // seemore is the last binding. Any id missing before this point throws before it is reached.
    view = Utils.findRequiredView(source, R.id.seemore, "field 'seemore' and method 'onViewClicked'");
    target.seemore = Utils.castView(view, R.id.seemore, "field 'seemore'", TextView.class);
    view7f09023f = view;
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
    // A local copy lets this.target be nulled first, while the activity's fields can still be
    // cleared through the local reference.
    NewHourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any views, so a later use of these
    // fields in the activity will throw NullPointerException.
    target.layout = null;
    target.btn_tomap = null;
    target.mBanner = null;
    target.name = null;
    target.title = null;
    target.price = null;
    target.allPrice = null;
    target.mianji = null;
    target.model = null;
    target.address = null;
    target.imgListview = null;
    target.imgTextListview = null;
    target.btnSub = null;
    target.myscroll = null;
    target.back = null;
    target.ivSc = null;
    target.btnSc = null;
    target.btnShare = null;
    target.sv = null;
    target.kaipairiqi = null;
    target.jiaofangriqi = null;
    target.kaifashang = null;
    target.xiangmujianjie = null;
    target.rongjilv = null;
    target.lvhualv = null;
    target.cheweibi = null;
    target.wuyefei = null;
    target.mindian = null;
    target.gongshui = null;
    target.zhandimianji = null;
    target.jianzhumianji = null;
    target.guihuahushu = null;
    target.cheweishu = null;
    target.chanquannianxian = null;
    target.guwenListview = null;
    target.mMapView = null;
    target.jiaotong = null;
    target.jiaoyu = null;
    target.yiliao = null;
    target.shangchao = null;
    target.btnCall = null;
    target.zhoubianliebiaoListview = null;
    target.btnShare1 = null;
    target.btnShare2 = null;
    target.btnShare3 = null;
    target.seemore = null;

    // Each listener is an anonymous class that captures the target activity. Clearing it before
    // dropping the view reference breaks the path from a view that may still be alive back to the
    // activity.
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090042.setOnClickListener(null);
    view7f090042 = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f09005e.setOnClickListener(null);
    view7f09005e = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
  }
}
