/*
 * Links NewHourseZhuboAddActivity to its layout by finding each required view by id, casting it,
 * and storing it in the activity's matching field. The clickable views get debounced click
 * listeners that forward to the activity's onViewClicked overloads. The five clickable views are
 * also kept here, so unbind() can remove their listeners and then clear every field. Once unbind()
 * has run, this binding can't be used again.
 */
package com.telteria.searchhouse.views.newHourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class NewHourseZhuboAddActivity_ViewBinding implements Unbinder {
  private NewHourseZhuboAddActivity target;

  /**
   * The clickable views are held so unbind can detach their listeners. khdjLayoutView has no
   * matching field on the activity.
   */
  private View btnBackView;

  private View btnSubView;

  private View selectXiaoshouLayoutView;

  private View selectXiangmutuijianView;

  private View khdjLayoutView;

  @UiThread
  public NewHourseZhuboAddActivity_ViewBinding(NewHourseZhuboAddActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView; onCreate binds only after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHourseZhuboAddActivity_ViewBinding(final NewHourseZhuboAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is absent from the layout, and the description string names the
    // field and method in that error. The view is then cast to the declared field type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap on submit does not reach
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.cbA = Utils.findRequiredViewAsType(source, R.id.cb_a, "field 'cbA'", CheckBox.class);
    target.cbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'cbB'", CheckBox.class);
    target.selectKhdj = Utils.findRequiredViewAsType(source, R.id.select_khdj, "field 'selectKhdj'", TextView.class);
    target.selectXiaoshouyonghu = Utils.findRequiredViewAsType(source, R.id.select_xiaoshouyonghu, "field 'selectXiaoshouyonghu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_xiaoshou_layout, "field 'selectXiaoshouLayout' and method 'onViewClicked'");
    target.selectXiaoshouLayout = Utils.castView(view, R.id.select_xiaoshou_layout, "field 'selectXiaoshouLayout'", LinearLayout.class);
    selectXiaoshouLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_xiangmutuijian, "field 'selectXiangmutuijian' and method 'onViewClicked'");
    target.selectXiangmutuijian = Utils.castView(view, R.id.select_xiangmutuijian, "field 'selectXiangmutuijian'", TextView.class);
    selectXiangmutuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The project field calls the no-argument overload, so its clicks never pass through the
        // id switch in onViewClicked(View).
        target.onViewClicked();
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    // khdj_layout is bound only for its click method; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.khdj_layout, "method 'onViewClicked'");
    khdjLayoutView = view;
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
    NewHourseZhuboAddActivity target = this.target;
    // A second call to unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnSub = null;
    target.etName = null;
    target.etPhone = null;
    target.cbA = null;
    target.cbB = null;
    target.selectKhdj = null;
    target.selectXiaoshouyonghu = null;
    target.selectXiaoshouLayout = null;
    target.selectXiangmutuijian = null;
    target.etNote = null;

    // Listeners are detached before the view references are dropped, so no view keeps calling into
    // the released activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    selectXiaoshouLayoutView.setOnClickListener(null);
    selectXiaoshouLayoutView = null;
    selectXiangmutuijianView.setOnClickListener(null);
    selectXiangmutuijianView = null;
    khdjLayoutView.setOnClickListener(null);
    khdjLayoutView = null;
  }
}
