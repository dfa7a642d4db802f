/*
 * Connects the views of an EditCustomerActivity layout to that activity's fields and sends clicks
 * on six of them to its single onViewClicked handler. The constructor looks up every id under a
 * root view and casts it to the field's type; a missing id or wrong type stops construction with
 * an exception. The six clickable views are also kept in this object's own fields, because unbind
 * nulls the activity's fields first and still has to detach the listeners afterwards. unbind works
 * once: it clears target straight away, so a second call throws.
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

public class EditCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null here marks the bindings as already cleared.
   */
  private EditCustomerActivity target;

  /**
   * These six fields hold the views that got click listeners, so unbind can still reach them after
   * the matching activity fields are set to null.
   */
  private View imgClickable;
  private View xuanzezhantingClickable;
  private View fenggeClickable;
  private View shijianClickable;
  private View zhuangxiuleixingClickable;
  private View btnSubClickable;

  @UiThread
  public EditCustomerActivity_ViewBinding(EditCustomerActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCustomerActivity_ViewBinding(final EditCustomerActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is missing, which names
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    // castView checks the found view against Round90ImageView and throws with the given
    // description if the type does not match.
    target.img = Utils.castView(view, R.id.img, "field 'img'", Round90ImageView.class);
    imgClickable = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms, so one fast
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click listeners call the same method, so the activity must tell the sources
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Bound with TextView as the required type, so the layout view only has to be a TextView or a
    // subclass of it.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.cbBoy = Utils.findRequiredViewAsType(source, R.id.cb_boy, "field 'cbBoy'", CheckBox.class);
    target.cbGirl = Utils.findRequiredViewAsType(source, R.id.cb_girl, "field 'cbGirl'", CheckBox.class);
    target.etXiaoqumingzi = Utils.findRequiredViewAsType(source, R.id.et_xiaoqumingzi, "field 'etXiaoqumingzi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_zhuangxiuleixing, "field 'selectZhuangxiuleixing' and method 'onViewClicked'");
    target.selectZhuangxiuleixing = Utils.castView(view, R.id.select_zhuangxiuleixing, "field 'selectZhuangxiuleixing'", TextView.class);
    zhuangxiuleixingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbA = Utils.findRequiredViewAsType(source, R.id.cb_a, "field 'cbA'", CheckBox.class);
    target.cbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'cbB'", CheckBox.class);
    target.cbC = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'cbC'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_xuanzezhanting, "field 'selectXuanzezhanting' and method 'onViewClicked'");
    target.selectXuanzezhanting = Utils.castView(view, R.id.select_xuanzezhanting, "field 'selectXuanzezhanting'", TextView.class);
    xuanzezhantingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_shijian, "field 'select_shijian' and method 'onViewClicked'");
    target.select_shijian = Utils.castView(view, R.id.select_shijian, "field 'select_shijian'", TextView.class);
    shijianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_zhuangxiufengge, "field 'selectZhuangxiufengge' and method 'onViewClicked'");
    target.selectZhuangxiufengge = Utils.castView(view, R.id.select_zhuangxiufengge, "field 'selectZhuangxiufengge'", TextView.class);
    fenggeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFanghao = Utils.findRequiredViewAsType(source, R.id.et_fanghao, "field 'etFanghao'", EditText.class);
    target.etHuxing = Utils.findRequiredViewAsType(source, R.id.et_huxing, "field 'etHuxing'", EditText.class);
    target.etMianji = Utils.findRequiredViewAsType(source, R.id.et_mianji, "field 'etMianji'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is already null.
    EditCustomerActivity target = this.target;
    // Clearing target before anything else means a repeated unbind fails here rather than touching
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity stops referring to views of a
    // layout it no longer uses.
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
    target.select_shijian = null;
    target.etMoney = null;
    target.selectZhuangxiufengge = null;
    target.etNote = null;
    target.btnSub = null;
    target.etFanghao = null;
    target.etHuxing = null;
    target.etMianji = null;

    // Each listener captures target, so removing it keeps the view from holding the activity; the
    // field is nulled after its listener is removed.
    imgClickable.setOnClickListener(null);
    imgClickable = null;
    zhuangxiuleixingClickable.setOnClickListener(null);
    zhuangxiuleixingClickable = null;
    xuanzezhantingClickable.setOnClickListener(null);
    xuanzezhantingClickable = null;
    shijianClickable.setOnClickListener(null);
    shijianClickable = null;
    fenggeClickable.setOnClickListener(null);
    fenggeClickable = null;
    btnSubClickable.setOnClickListener(null);
    btnSubClickable = null;
  }
}
