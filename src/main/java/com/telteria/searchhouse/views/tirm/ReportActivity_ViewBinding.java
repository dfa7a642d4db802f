/*
 * Binds ReportActivity's layout views into its fields and routes clicks on six of them to its
 * single onViewClicked handler. unbind then reverses both steps. The constructor looks up each
 * view by id under the given root and fails if an id is missing or the view has the wrong type. It
 * keeps a private reference to each clickable view so unbind can detach that view's listener.
 * unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.telteria.searchhouse.views.tirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as released, which makes a second unbind throw.
   */
  private ReportActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners after the activity's
   * own fields have been nulled.
   */
  private View imgView;
  private View selectZhuangxiuleixingView;
  private View selectXuanzezhantingView;
  private View selectZhuangxiufenggeView;
  private View selectShijianView;
  private View btnSubView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with the id. The
    // text names both the field and the handler, so the error points at this binding.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    // castView fails if the found view is not a Round90ImageView, so the layout and the field type
    // must agree.
    target.img = Utils.castView(view, R.id.img, "field 'img'", Round90ImageView.class);
    imgView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before the main thread has
    // run the re-enable step posted by the previous click, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this handler, and the activity tells them apart by the
        // view passed in.
        target.onViewClicked(v);
      }
    });
    // Input-only views are found and type-checked in one step and get no listener.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.cbBoy = Utils.findRequiredViewAsType(source, R.id.cb_boy, "field 'cbBoy'", CheckBox.class);
    target.cbGirl = Utils.findRequiredViewAsType(source, R.id.cb_girl, "field 'cbGirl'", CheckBox.class);
    target.etXiaoqumingzi = Utils.findRequiredViewAsType(source, R.id.et_xiaoqumingzi, "field 'etXiaoqumingzi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_zhuangxiuleixing, "field 'selectZhuangxiuleixing' and method 'onViewClicked'");
    target.selectZhuangxiuleixing = Utils.castView(view, R.id.select_zhuangxiuleixing, "field 'selectZhuangxiuleixing'", TextView.class);
    selectZhuangxiuleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbA = Utils.findRequiredViewAsType(source, R.id.cb_a, "field 'cbA'", CheckBox.class);
    target.cbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'cbB'", CheckBox.class);
    target.cbC = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'cbC'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_xuanzezhanting, "field 'selectXuanzezhanting' and method 'onViewClicked'");
    target.selectXuanzezhanting = Utils.castView(view, R.id.select_xuanzezhanting, "field 'selectXuanzezhanting'", TextView.class);
    selectXuanzezhantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_zhuangxiufengge, "field 'selectZhuangxiufengge' and method 'onViewClicked'");
    target.selectZhuangxiufengge = Utils.castView(view, R.id.select_zhuangxiufengge, "field 'selectZhuangxiufengge'", TextView.class);
    selectZhuangxiufenggeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_shijian, "field 'select_shijian' and method 'onViewClicked'");
    target.select_shijian = Utils.castView(view, R.id.select_shijian, "field 'select_shijian'", TextView.class);
    selectShijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFanghao = Utils.findRequiredViewAsType(source, R.id.et_fanghao, "field 'etFanghao'", EditText.class);
    target.etHuxing = Utils.findRequiredViewAsType(source, R.id.et_huxing, "field 'etHuxing'", EditText.class);
    target.etMianji = Utils.findRequiredViewAsType(source, R.id.et_mianji, "field 'etMianji'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second call finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Dropping the activity's references to the view tree means the views are no longer reachable
    // through the activity.
    target.img = null;
    target.etName = null;
    target.etPhone = null;
    target.cbBoy = null;
    target.cbGirl = null;
    target.etXiaoqumingzi = null;
    target.selectZhuangxiuleixing = null;
    target.cbA = null;
    target.cbB = null;
    target.cbC = null;
    target.selectXuanzezhanting = null;
    target.etMoney = null;
    target.selectZhuangxiufengge = null;
    target.select_shijian = null;
    target.etNote = null;
    target.btnSub = null;
    target.etFanghao = null;
    target.etHuxing = null;
    target.etMianji = null;

    // Removing each listener also drops the anonymous class's captured reference to the activity.
    imgView.setOnClickListener(null);
    imgView = null;
    selectZhuangxiuleixingView.setOnClickListener(null);
    selectZhuangxiuleixingView = null;
    selectXuanzezhantingView.setOnClickListener(null);
    selectXuanzezhantingView = null;
    selectZhuangxiufenggeView.setOnClickListener(null);
    selectZhuangxiufenggeView = null;
    selectShijianView.setOnClickListener(null);
    selectShijianView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
