/*
 * Connects a LoginActivity to its layout. The constructor finds each view by id and casts it into
 * the activity's field. For the six clickable views it also installs a listener that forwards to
 * target.onViewClicked. Those six views are kept here so that unbind can detach their listeners
 * after nulling every activity field. The two edit texts, the checkbox and the eye icon are bound
 * without listeners.
 */
package com.telteria.searchhouse.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind sets it to null first, which is how a second
   * call is detected.
   */
  private LoginActivity target;

  private View btnDeleteView;
  private View btnOpeneyeView;
  private View btnFogetpwdView;
  private View btnLoginView;
  private View btnYonghuxieyiView;
  private View btnYinsizhengceView;

  /**
   * Uses the decor view as the search root, so setContentView must already have run and the call
   * belongs on the main thread.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException quoting the field and method
    // names. castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
    btnDeleteView = view;
    // Forwards the clicked view so onViewClicked can switch on its id. The debouncing base ignores
    // further clicks until a re-enable step it posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_openeye, "field 'btnOpeneye' and method 'onViewClicked'");
    target.btnOpeneye = Utils.castView(view, R.id.btn_openeye, "field 'btnOpeneye'", RelativeLayout.class);
    btnOpeneyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fogetpwd, "field 'btnFogetpwd' and method 'onViewClicked'");
    target.btnFogetpwd = Utils.castView(view, R.id.btn_fogetpwd, "field 'btnFogetpwd'", TextView.class);
    btnFogetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields with no click handler are looked up and cast in one step and need no extra reference
    // for unbind.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.cbYes = Utils.findRequiredViewAsType(source, R.id.cb_yes, "field 'cbYes'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_yonghuxieyi, "field 'btnYonghuxieyi' and method 'onViewClicked'");
    target.btnYonghuxieyi = Utils.castView(view, R.id.btn_yonghuxieyi, "field 'btnYonghuxieyi'", TextView.class);
    btnYonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinsizhengce, "field 'btnYinsizhengce' and method 'onViewClicked'");
    target.btnYinsizhengce = Utils.castView(view, R.id.btn_yinsizhengce, "field 'btnYinsizhengce'", TextView.class);
    btnYinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call super, as CallSuper marks, or these fields and listeners
   * stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A repeat call throws here rather than failing on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.btnOpeneye = null;
    target.btnFogetpwd = null;
    target.btnLogin = null;
    target.etPhone = null;
    target.etPwd = null;
    target.cbYes = null;
    target.btnYonghuxieyi = null;
    target.btnYinsizhengce = null;
    target.ivEye = null;

    // Each listener captures the activity, so it is detached before its view reference is dropped.
    // Otherwise a view that outlives the activity would keep it reachable.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnOpeneyeView.setOnClickListener(null);
    btnOpeneyeView = null;
    btnFogetpwdView.setOnClickListener(null);
    btnFogetpwdView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnYonghuxieyiView.setOnClickListener(null);
    btnYonghuxieyiView = null;
    btnYinsizhengceView.setOnClickListener(null);
    btnYinsizhengceView = null;
  }
}
