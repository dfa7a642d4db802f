/*
 * Connects ChangePWDActivity's annotated fields and its click handler to the views in its layout,
 * and later undoes those links. The constructor looks up each view by id under the source view and
 * casts it to the field's type; a missing or mismatched view fails with a message that names the
 * field. The four clickable views get listeners that forward to target.onViewClicked, and they are
 * also kept in this object so that unbind can detach those listeners. unbind clears everything
 * once, and a second call throws.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class ChangePWDActivity_ViewBinding implements Unbinder {
  /**
   * target stays set until unbind runs, and null then marks the bindings as cleared.
   */
  private ChangePWDActivity target;

  /**
   * These views are stored here, apart from the target's fields, because unbind sets those fields
   * to null first but still needs the views afterwards to remove their listeners.
   */
  private View eya1View;
  private View eya2View;
  private View eya3View;
  private View subView;

  @UiThread
  public ChangePWDActivity_ViewBinding(ChangePWDActivity target) {
    // The window's decor view is used as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePWDActivity_ViewBinding(final ChangePWDActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    // The view is fetched once without a cast so it can be stored and given a listener, and is
    // then cast for the field. The message names both the field and the handler, since the view
    // feeds both.
    view = Utils.findRequiredView(source, R.id.btn_eya1, "field 'btnEya1' and method 'onViewClicked'");
    target.btnEya1 = Utils.castView(view, R.id.btn_eya1, "field 'btnEya1'", RelativeLayout.class);
    eya1View = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession and passes the
    // rest to the activity's handler with the clicked view, which the handler switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_eya2, "field 'btnEya2' and method 'onViewClicked'");
    target.btnEya2 = Utils.castView(view, R.id.btn_eya2, "field 'btnEya2'", RelativeLayout.class);
    eya2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnChangepwd is only assigned to the field; no listener is attached to it.
    target.btnChangepwd = Utils.findRequiredViewAsType(source, R.id.btn_changepwd, "field 'btnChangepwd'", LinearLayout.class);
    target.etCofPwd = Utils.findRequiredViewAsType(source, R.id.et_cof_pwd, "field 'etCofPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_eya3, "field 'btnEya3' and method 'onViewClicked'");
    target.btnEya3 = Utils.castView(view, R.id.btn_eya3, "field 'btnEya3'", RelativeLayout.class);
    eya3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePWDActivity target = this.target;
    // This guard makes unbind usable only once; a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so even this call leaves the binder marked as
    // cleared.
    this.target = null;

    target.etOldPwd = null;
    target.btnEya1 = null;
    target.etNewPwd = null;
    target.btnEya2 = null;
    target.btnChangepwd = null;
    target.etCofPwd = null;
    target.btnEya3 = null;
    target.btnSub = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // Removing the listeners releases the anonymous listeners' hold on target, so the views no
    // longer keep the activity reachable.
    eya1View.setOnClickListener(null);
    eya1View = null;
    eya2View.setOnClickListener(null);
    eya2View = null;
    eya3View.setOnClickListener(null);
    eya3View = null;
    subView.setOnClickListener(null);
    subView = null;
  }
}
