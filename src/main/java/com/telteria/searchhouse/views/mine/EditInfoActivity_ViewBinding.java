/*
 * Wires the edit-profile screen's views into EditInfoActivity's fields and routes their clicks to
 * it. The constructor looks up each view by id, checks its type and stores it on the activity.
 * Four of those views (head image, save, sex row and birthday row) also get a click listener that
 * calls the activity's single onViewClicked(View). unbind() reverses this once: it clears the
 * activity's fields, detaches the four listeners and drops its own references, and a second call
 * throws.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  /**
   * Kept apart from the activity's typed fields so unbind() can still detach the click listener
   * after those fields have been nulled.
   */
  private View viewIvHead;

  private View viewBtnSave;

  private View viewBtnSex;

  private View viewBtnBirthday;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and castView throws if the view is not the
    // expected class; the text argument only names the field in that error.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", Round90ImageView.class);
    viewIvHead = view;
    // All four clickable views share onViewClicked, so the activity tells them apart by the passed
    // view. ButterKnife's debouncing listener drops further clicks, on any debounced view, until a
    // re-enable task it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sex, "field 'btnSex' and method 'onViewClicked'");
    target.btnSex = Utils.castView(view, R.id.btn_sex, "field 'btnSex'", LinearLayout.class);
    viewBtnSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_birthday, "field 'btnBirthday' and method 'onViewClicked'");
    target.btnBirthday = Utils.castView(view, R.id.btn_birthday, "field 'btnBirthday'", LinearLayout.class);
    viewBtnBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRolo = Utils.findRequiredViewAsType(source, R.id.tv_rolo, "field 'tvRolo'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    // Guards against a second unbind, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvPhone = null;
    target.btnSave = null;
    target.etName = null;
    target.tvSex = null;
    target.btnSex = null;
    target.tvBirthday = null;
    target.btnBirthday = null;
    target.tvRolo = null;
    target.tvCity = null;
    target.etEmail = null;

    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnSex.setOnClickListener(null);
    viewBtnSex = null;
    viewBtnBirthday.setOnClickListener(null);
    viewBtnBirthday = null;
  }
}
