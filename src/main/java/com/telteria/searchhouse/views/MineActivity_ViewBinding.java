/*
 * Binds the views of MineActivity's layout to the activity's fields and sends clicks on eighteen
 * of them to the activity's onViewClicked handler. The constructor looks up each id under a source
 * view and stores it in the matching target field. For clickable views it also keeps the view in a
 * private field here, so unbind can still detach the listener after it has cleared the target's
 * fields. Binding must run after the layout is set, and unbind may run only once; afterwards the
 * target's bound fields are null.
 */
package com.telteria.searchhouse.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private MineActivity target;

  /**
   * Clickable views are kept separately from the target's fields because unbind clears those
   * fields before it removes these listeners.
   */
  private View editInfoView;
  private View callView;
  private View feedbackView;
  private View msgView;
  private View settingView;
  private View safeView;
  private View moreMoneyView;
  private View wodekehuView;
  private View shoucangView;
  private View yingxiaogongjuView;
  private View yaoqingxinrenView;
  private View copyView;
  private View getmoney1View;
  private View getmoney2View;
  private View getmoney3View;
  private View linghongbaoView;
  private View yinsiView;
  private View yonghuxieyiView;

  /**
   * Searches the whole window through its decor view, so every id must exist somewhere in the
   * activity's content once setContentView has run.
   */
  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is missing under source. castView
   * also throws if the view is not of the declared class, so the layout and the field types must
   * agree.
   */
  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    // One variable is reused for every clickable view, so its value must be copied into the
    // matching private field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_edit_info, "field 'btnEditInfo' and method 'onViewClicked'");
    target.btnEditInfo = Utils.castView(view, R.id.btn_edit_info, "field 'btnEditInfo'", RelativeLayout.class);
    // Keeping the view here is what lets unbind reach it. Without this copy the listener would
    // stay attached after the target field is nulled.
    editInfoView = view;
    // The debouncing listener drops a repeated click that arrives before it resets, so a fast
    // double tap reaches onViewClicked once. The handler receives the clicked view and must tell
    // the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views like this one are bound directly by type, with no listener and no
    // private copy.
    target.boygirl = Utils.findRequiredViewAsType(source, R.id.boygirl, "field 'boygirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onViewClicked'");
    target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", LinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", LinearLayout.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnsetting' and method 'onViewClicked'");
    target.btnsetting = Utils.castView(view, R.id.btn_setting, "field 'btnsetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_safe, "field 'btnSafe' and method 'onViewClicked'");
    target.btnSafe = Utils.castView(view, R.id.btn_safe, "field 'btnSafe'", LinearLayout.class);
    safeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_money, "field 'btnMoreMoney' and method 'onViewClicked'");
    target.btnMoreMoney = Utils.castView(view, R.id.btn_more_money, "field 'btnMoreMoney'", TextView.class);
    moreMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wodekehu, "field 'btnWodekehu' and method 'onViewClicked'");
    target.btnWodekehu = Utils.castView(view, R.id.btn_wodekehu, "field 'btnWodekehu'", LinearLayout.class);
    wodekehuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shoucang, "field 'btnShoucang' and method 'onViewClicked'");
    target.btnShoucang = Utils.castView(view, R.id.btn_shoucang, "field 'btnShoucang'", LinearLayout.class);
    shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yingxiaogongju, "field 'btnYingxiaogongju' and method 'onViewClicked'");
    target.btnYingxiaogongju = Utils.castView(view, R.id.btn_yingxiaogongju, "field 'btnYingxiaogongju'", LinearLayout.class);
    yingxiaogongjuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yaoqingxinren, "field 'btnYaoqingxinren' and method 'onViewClicked'");
    target.btnYaoqingxinren = Utils.castView(view, R.id.btn_yaoqingxinren, "field 'btnYaoqingxinren'", LinearLayout.class);
    yaoqingxinrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must hold a Round90ImageView under this id, not just any ImageView, or the type
    // check throws.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", Round90ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoloName = Utils.findRequiredViewAsType(source, R.id.tv_rolo_name, "field 'tvRoloName'", TextView.class);
    target.tvInvo = Utils.findRequiredViewAsType(source, R.id.tv_invo, "field 'tvInvo'", TextView.class);
    target.tvNewHouse = Utils.findRequiredViewAsType(source, R.id.tv_new_house, "field 'tvNewHouse'", TextView.class);
    target.tvZhuangxiu = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiu, "field 'tvZhuangxiu'", TextView.class);
    target.tvHezuo = Utils.findRequiredViewAsType(source, R.id.tv_hezuo, "field 'tvHezuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", RelativeLayout.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three getmoney buttons share one handler, so onViewClicked can only separate them by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.btn_getmoney1, "field 'btnGetmoney1' and method 'onViewClicked'");
    target.btnGetmoney1 = Utils.castView(view, R.id.btn_getmoney1, "field 'btnGetmoney1'", TextView.class);
    getmoney1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getmoney2, "field 'btnGetmoney2' and method 'onViewClicked'");
    target.btnGetmoney2 = Utils.castView(view, R.id.btn_getmoney2, "field 'btnGetmoney2'", TextView.class);
    getmoney2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getmoney3, "field 'btnGetmoney3' and method 'onViewClicked'");
    target.btnGetmoney3 = Utils.castView(view, R.id.btn_getmoney3, "field 'btnGetmoney3'", TextView.class);
    getmoney3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tag is bound as a TextView with no click handling.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_linghongbao, "field 'btnLinghongbao' and method 'onViewClicked'");
    target.btnLinghongbao = Utils.castView(view, R.id.btn_linghongbao, "field 'btnLinghongbao'", LinearLayout.class);
    linghongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, this one calls the no-argument onViewClicked overload, so the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinsi, "field 'btnYinsi' and method 'onViewClicked'");
    target.btnYinsi = Utils.castView(view, R.id.btn_yinsi, "field 'btnYinsi'", LinearLayout.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yonghuxieyi, "field 'btnYonghuxieyi' and method 'onViewClicked'");
    target.btnYonghuxieyi = Utils.castView(view, R.id.btn_yonghuxieyi, "field 'btnYonghuxieyi'", LinearLayout.class);
    yonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so a view of any type under this id is accepted.
    target.red = Utils.findRequiredView(source, R.id.red, "field 'red'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // A second unbind call throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the activity first.
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views, so it does not keep
    // holding them after unbinding.
    target.btnEditInfo = null;
    target.boygirl = null;
    target.btnCall = null;
    target.btnFeedback = null;
    target.btnMsg = null;
    target.btnsetting = null;
    target.btnSafe = null;
    target.btnMoreMoney = null;
    target.btnWodekehu = null;
    target.btnShoucang = null;
    target.btnYingxiaogongju = null;
    target.btnYaoqingxinren = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvRoloName = null;
    target.tvInvo = null;
    target.tvNewHouse = null;
    target.tvZhuangxiu = null;
    target.tvHezuo = null;
    target.btnCopy = null;
    target.btnGetmoney1 = null;
    target.btnGetmoney2 = null;
    target.btnGetmoney3 = null;
    target.tag = null;
    target.btnLinghongbao = null;
    target.btnYinsi = null;
    target.btnYonghuxieyi = null;
    target.red = null;

    // Listeners are removed through the kept views, which the target fields no longer point to.
    // This stops the anonymous listeners, which capture the target activity, from staying
    // reachable through the views.
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    callView.setOnClickListener(null);
    callView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    safeView.setOnClickListener(null);
    safeView = null;
    moreMoneyView.setOnClickListener(null);
    moreMoneyView = null;
    wodekehuView.setOnClickListener(null);
    wodekehuView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    yingxiaogongjuView.setOnClickListener(null);
    yingxiaogongjuView = null;
    yaoqingxinrenView.setOnClickListener(null);
    yaoqingxinrenView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    getmoney1View.setOnClickListener(null);
    getmoney1View = null;
    getmoney2View.setOnClickListener(null);
    getmoney2View = null;
    getmoney3View.setOnClickListener(null);
    getmoney3View = null;
    linghongbaoView.setOnClickListener(null);
    linghongbaoView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    yonghuxieyiView.setOnClickListener(null);
    yonghuxieyiView = null;
  }
}
