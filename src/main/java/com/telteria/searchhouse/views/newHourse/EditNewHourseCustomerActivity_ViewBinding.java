/*
 * Wires the views of EditNewHourseCustomerActivity's layout into the activity's fields and routes
 * their clicks to one handler. The two-argument constructor looks each view up by id under a root
 * view and casts it to the field's type. For each clickable view, it keeps the view in a private
 * field and attaches a DebouncingOnClickListener that forwards to target.onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. unbind reverses this: it
 * clears each field it set and detaches each listener, and it can succeed only once per instance.
 */
package com.telteria.searchhouse.views.newHourse;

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

public class EditNewHourseCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private EditNewHourseCustomerActivity target;

  /**
   * Each private View field keeps one view that got a click listener, thirteen in all, so unbind
   * can still reach it and remove the listener after the target's field is cleared.
   */
  private View view2131296626;

  private View view2131296838;

  private View view2131296837;

  private View view2131296849;

  private View view2131296835;

  private View view2131296850;

  private View view2131296844;

  private View view2131296848;

  private View view2131296852;

  private View view2131296834;

  private View view2131296836;

  private View view2131296840;

  private View view2131296410;

  @UiThread
  public EditNewHourseCustomerActivity_ViewBinding(EditNewHourseCustomerActivity target) {
    // The decor view is the window's root, so every id in the activity's content is reachable from
    // it; calling this before the activity's layout is in place makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNewHourseCustomerActivity_ViewBinding(final EditNewHourseCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that also get a handler are found as a plain View first and then cast, so the same
    // reference can be kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", Round90ImageView.class);
    view2131296626 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click's
    // handling has finished, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text inputs get no listener, so no View field is kept for them and unbind only nulls the
    // target field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etPhone2'", EditText.class);
    // Every select row forwards to the same onViewClicked, which receives the clicked view v to
    // tell the rows apart.
    view = Utils.findRequiredView(source, R.id.select_shijian, "field 'selectShijian' and method 'onViewClicked'");
    target.selectShijian = Utils.castView(view, R.id.select_shijian, "field 'selectShijian'", TextView.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two gender check boxes are bound only; any choosing between them is left to the
    // activity.
    target.cbBoy = Utils.findRequiredViewAsType(source, R.id.cb_boy, "field 'cbBoy'", CheckBox.class);
    target.cbGirl = Utils.findRequiredViewAsType(source, R.id.cb_girl, "field 'cbGirl'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_nianling, "field 'selectNianling' and method 'onViewClicked'");
    target.selectNianling = Utils.castView(view, R.id.select_nianling, "field 'selectNianling'", TextView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zhiye, "field 'selectZhiye' and method 'onViewClicked'");
    target.selectZhiye = Utils.castView(view, R.id.select_zhiye, "field 'selectZhiye'", TextView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jiatingjiegou, "field 'selectJiatingjiegou' and method 'onViewClicked'");
    target.selectJiatingjiegou = Utils.castView(view, R.id.select_jiatingjiegou, "field 'selectJiatingjiegou'", TextView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zhiyexuqiu, "field 'selectZhiyexuqiu' and method 'onViewClicked'");
    target.selectZhiyexuqiu = Utils.castView(view, R.id.select_zhiyexuqiu, "field 'selectZhiyexuqiu'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_xiuqiumianji, "field 'selectXiuqiumianji' and method 'onViewClicked'");
    target.selectXiuqiumianji = Utils.castView(view, R.id.select_xiuqiumianji, "field 'selectXiuqiumianji'", TextView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_xuqiuhuxing, "field 'selectXuqiuhuxing' and method 'onViewClicked'");
    target.selectXuqiuhuxing = Utils.castView(view, R.id.select_xuqiuhuxing, "field 'selectXuqiuhuxing'", TextView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zhuangxiuleixing, "field 'selectZhuangxiuleixing' and method 'onViewClicked'");
    target.selectZhuangxiuleixing = Utils.castView(view, R.id.select_zhuangxiuleixing, "field 'selectZhuangxiuleixing'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jiaofangshijian, "field 'selectJiaofangshijian' and method 'onViewClicked'");
    target.selectJiaofangshijian = Utils.castView(view, R.id.select_jiaofangshijian, "field 'selectJiaofangshijian'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Budget inputs are plain EditText fields with no listener.
    target.etYusuandanjia = Utils.findRequiredViewAsType(source, R.id.et_yusuandanjia, "field 'etYusuandanjia'", EditText.class);
    target.etYusuanzongjia = Utils.findRequiredViewAsType(source, R.id.et_yusuanzongjia, "field 'etYusuanzongjia'", EditText.class);
    // Check boxes cbA, cbB and cbC are bound without handlers, like the gender boxes.
    target.cbA = Utils.findRequiredViewAsType(source, R.id.cb_a, "field 'cbA'", CheckBox.class);
    target.cbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'cbB'", CheckBox.class);
    target.cbC = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'cbC'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_khdj, "field 'selectKhdj' and method 'onViewClicked'");
    target.selectKhdj = Utils.castView(view, R.id.select_khdj, "field 'selectKhdj'", TextView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_xiangmutuijian, "field 'selectXiangmutuijian' and method 'onViewClicked'");
    target.selectXiangmutuijian = Utils.castView(view, R.id.select_xiangmutuijian, "field 'selectXiangmutuijian'", TextView.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    // The submit button uses the same onViewClicked handler as the select rows.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNewHourseCustomerActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind hits the check above.
    this.target = null;

    // Nulling the fields releases the activity's hold on its views, so they can be collected while
    // the activity object lives on.
    target.tvTitle = null;
    target.img = null;
    target.etName = null;
    target.etPhone = null;
    target.etPhone2 = null;
    target.selectShijian = null;
    target.cbBoy = null;
    target.cbGirl = null;
    target.selectNianling = null;
    target.selectZhiye = null;
    target.selectJiatingjiegou = null;
    target.selectZhiyexuqiu = null;
    target.selectXiuqiumianji = null;
    target.selectXuqiuhuxing = null;
    target.selectZhuangxiuleixing = null;
    target.selectJiaofangshijian = null;
    target.etYusuandanjia = null;
    target.etYusuanzongjia = null;
    target.cbA = null;
    target.cbB = null;
    target.cbC = null;
    target.selectKhdj = null;
    target.selectXiangmutuijian = null;
    target.etNote = null;
    target.btnSub = null;

    // Removing the listener drops the anonymous listener's reference to target; the kept view
    // reference is released after it, and the remaining views follow the same two steps.
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
