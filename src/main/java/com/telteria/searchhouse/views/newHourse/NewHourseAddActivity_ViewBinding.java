/*
 * Wires the views of a NewHourseAddActivity to its fields and routes their clicks to its single
 * onViewClicked(View) handler, which has to tell the sources apart by view id. The constructor
 * looks up each id under a root view, casts it to the declared type and assigns it to the activity
 * field. Clickable views also get a debouncing listener and are remembered in this object's own
 * View fields. unbind() reverses all of that: it clears the activity fields, removes the listeners
 * and drops the target, and it can succeed only once.
 */
package com.telteria.searchhouse.views.newHourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class NewHourseAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private NewHourseAddActivity target;

  /**
   * Views that received a click listener are kept here, apart from the activity's typed fields, so
   * unbind() can still detach each listener after it has nulled the activity fields.
   */
  private View btnBackView;

  private View imgView;

  private View btnSubView;

  private View selectShijianView;

  private View selectNianlingView;

  private View selectZhiyeView;

  private View selectJiatingjiegouView;

  private View selectZhiyexuqiuView;

  private View selectXiuqiumianjiView;

  private View selectXuqiuhuxingView;

  private View selectZhuangxiuleixingView;

  private View selectJiaofangshijianView;

  private View selectXiangmutuijianView;

  /**
   * Uses the window's decor view as the lookup root, which contains the whole content view, so
   * this overload works only after setContentView has inflated the layout.
   */
  @UiThread
  public NewHourseAddActivity_ViewBinding(NewHourseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source. findRequiredView throws IllegalStateException naming the
   * quoted field when an id is absent, and castView throws when the view found is not the expected
   * class, so a layout edit that drops or retypes a view fails here at bind time instead of
   * leaving a null field.
   */
  @UiThread
  public NewHourseAddActivity_ViewBinding(final NewHourseAddActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found untyped first so the same instance
    // can be cast into the activity field and also stored for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener suppresses a click that follows another too closely, so a double
    // tap yields one onViewClicked call; every listener here forwards the clicked view to that
    // same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no stored copy, because unbind()
    // only has to null their activity fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // img is a clickable Round90ImageView, so it goes through the same find, cast, store and
    // listen steps as the buttons.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", Round90ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etphone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etphone2'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The five check boxes are bound without listeners, so their state reaches the activity only
    // if it reads them or attaches listeners of its own.
    target.cbBoy = Utils.findRequiredViewAsType(source, R.id.cb_boy, "field 'cbBoy'", CheckBox.class);
    target.cbGirl = Utils.findRequiredViewAsType(source, R.id.cb_girl, "field 'cbGirl'", CheckBox.class);
    target.cbA = Utils.findRequiredViewAsType(source, R.id.cb_a, "field 'cbA'", CheckBox.class);
    target.cbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'cbB'", CheckBox.class);
    target.cbC = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'cbC'", CheckBox.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each select* TextView is clickable, and because all of them share onViewClicked, the handler
    // can only tell them apart by comparing getId() with the matching R.id.select_* constant.
    view = Utils.findRequiredView(source, R.id.select_shijian, "field 'selectShijian' and method 'onViewClicked'");
    target.selectShijian = Utils.castView(view, R.id.select_shijian, "field 'selectShijian'", TextView.class);
    selectShijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_nianling, "field 'selectNianling' and method 'onViewClicked'");
    target.selectNianling = Utils.castView(view, R.id.select_nianling, "field 'selectNianling'", TextView.class);
    selectNianlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zhiye, "field 'selectZhiye' and method 'onViewClicked'");
    target.selectZhiye = Utils.castView(view, R.id.select_zhiye, "field 'selectZhiye'", TextView.class);
    selectZhiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jiatingjiegou, "field 'selectJiatingjiegou' and method 'onViewClicked'");
    target.selectJiatingjiegou = Utils.castView(view, R.id.select_jiatingjiegou, "field 'selectJiatingjiegou'", TextView.class);
    selectJiatingjiegouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zhiyexuqiu, "field 'selectZhiyexuqiu' and method 'onViewClicked'");
    target.selectZhiyexuqiu = Utils.castView(view, R.id.select_zhiyexuqiu, "field 'selectZhiyexuqiu'", TextView.class);
    selectZhiyexuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_xiuqiumianji, "field 'selectXiuqiumianji' and method 'onViewClicked'");
    target.selectXiuqiumianji = Utils.castView(view, R.id.select_xiuqiumianji, "field 'selectXiuqiumianji'", TextView.class);
    selectXiuqiumianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_xuqiuhuxing, "field 'selectXuqiuhuxing' and method 'onViewClicked'");
    target.selectXuqiuhuxing = Utils.castView(view, R.id.select_xuqiuhuxing, "field 'selectXuqiuhuxing'", TextView.class);
    selectXuqiuhuxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zhuangxiuleixing, "field 'selectZhuangxiuleixing' and method 'onViewClicked'");
    target.selectZhuangxiuleixing = Utils.castView(view, R.id.select_zhuangxiuleixing, "field 'selectZhuangxiuleixing'", TextView.class);
    selectZhuangxiuleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jiaofangshijian, "field 'selectJiaofangshijian' and method 'onViewClicked'");
    target.selectJiaofangshijian = Utils.castView(view, R.id.select_jiaofangshijian, "field 'selectJiaofangshijian'", TextView.class);
    selectJiaofangshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etYusuandanjia and etYusuanzongjia sit between the select views in binding order, but they
    // are plain fields with no listener.
    target.etYusuandanjia = Utils.findRequiredViewAsType(source, R.id.et_yusuandanjia, "field 'etYusuandanjia'", EditText.class);
    target.etYusuanzongjia = Utils.findRequiredViewAsType(source, R.id.et_yusuanzongjia, "field 'etYusuanzongjia'", EditText.class);
    // Adding another clickable view takes a stored field, a block like this one, and the matching
    // clear and detach lines in unbind().
    view = Utils.findRequiredView(source, R.id.select_xiangmutuijian, "field 'selectXiangmutuijian' and method 'onViewClicked'");
    target.selectXiangmutuijian = Utils.castView(view, R.id.select_xiangmutuijian, "field 'selectXiangmutuijian'", TextView.class);
    selectXiangmutuijianView = view;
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
    NewHourseAddActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so if a later line throws, the binding is still
    // marked as cleared.
    this.target = null;

    // After these assignments, any use of these activity fields throws a NullPointerException.
    target.btnBack = null;
    target.tvTitle = null;
    target.img = null;
    target.etName = null;
    target.etphone2 = null;
    target.etPhone = null;
    target.cbBoy = null;
    target.cbGirl = null;
    target.cbA = null;
    target.cbB = null;
    target.cbC = null;
    target.etNote = null;
    target.btnSub = null;
    target.selectShijian = null;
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
    target.selectXiangmutuijian = null;

    // Each anonymous listener captures target, so removing it stops the view tree from keeping the
    // activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    selectShijianView.setOnClickListener(null);
    selectShijianView = null;
    selectNianlingView.setOnClickListener(null);
    selectNianlingView = null;
    selectZhiyeView.setOnClickListener(null);
    selectZhiyeView = null;
    selectJiatingjiegouView.setOnClickListener(null);
    selectJiatingjiegouView = null;
    selectZhiyexuqiuView.setOnClickListener(null);
    selectZhiyexuqiuView = null;
    selectXiuqiumianjiView.setOnClickListener(null);
    selectXiuqiumianjiView = null;
    selectXuqiuhuxingView.setOnClickListener(null);
    selectXuqiuhuxingView = null;
    selectZhuangxiuleixingView.setOnClickListener(null);
    selectZhuangxiuleixingView = null;
    selectJiaofangshijianView.setOnClickListener(null);
    selectJiaofangshijianView = null;
    // This is the last of the thirteen stored views; it matches the thirteen listeners set in the
    // constructor.
    selectXiangmutuijianView.setOnClickListener(null);
    selectXiangmutuijianView = null;
  }
}
