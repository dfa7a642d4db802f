/*
 * Binds ProjectJiangliActivity's views and click handlers for ButterKnife. The constructor looks
 * up each id in the source view, assigns the activity's fields, and attaches debouncing click
 * listeners that forward to onViewClicked. The clickable views are also kept in fields of their
 * own so unbind can later detach their listeners. unbind clears both the activity's fields and the
 * listeners, and it can succeed only once per binding.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class ProjectJiangliActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ProjectJiangliActivity target;

  /**
   * These clickable views are held only so that unbind can remove their listeners.
   */
  private View view2131296630;

  private View view2131296632;

  private View view2131296839;

  private View view2131296833;

  private View view2131296410;

  private View view2131296322;

  private View view2131296409;

  @UiThread
  public ProjectJiangliActivity_ViewBinding(ProjectJiangliActivity target) {
    // The single-argument form binds against the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectJiangliActivity_ViewBinding(final ProjectJiangliActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw, naming the quoted field, when the id is missing or the
    // view has another type.
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_ssq, "field 'selectSsq' and method 'onViewClicked'");
    target.selectSsq = Utils.castView(view, R.id.select_ssq, "field 'selectSsq'", TextView.class);
    view2131296839 = view;
    // ButterKnife's debouncing listener drops clicks that arrive too soon after an earlier one, so
    // a quick double tap on submit sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jiangliduixiang, "field 'selectJiangliduixiang' and method 'onViewClicked'");
    target.selectJiangliduixiang = Utils.castView(view, R.id.select_jiangliduixiang, "field 'selectJiangliduixiang'", TextView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJianglijine = Utils.findRequiredViewAsType(source, R.id.tv_jianglijine, "field 'tvJianglijine'", TextView.class);
    target.etChengjiaokehuxingming = Utils.findRequiredViewAsType(source, R.id.et_chengjiaokehuxingming, "field 'etChengjiaokehuxingming'", EditText.class);
    target.etChengjiaokehushouji = Utils.findRequiredViewAsType(source, R.id.et_chengjiaokehushouji, "field 'etChengjiaokehushouji'", EditText.class);
    target.etChengjiaokehufanghao = Utils.findRequiredViewAsType(source, R.id.et_chengjiaokehufanghao, "field 'etChengjiaokehufanghao'", EditText.class);
    target.etChengjiaokehumianji = Utils.findRequiredViewAsType(source, R.id.et_chengjiaokehumianji, "field 'etChengjiaokehumianji'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_chengjiaodanju, "field 'imgChengjiaodanju' and method 'onViewClicked'");
    target.imgChengjiaodanju = Utils.castView(view, R.id.img_chengjiaodanju, "field 'imgChengjiaodanju'", ImageView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qianyuedanju, "field 'imgQianyuedanju' and method 'onViewClicked'");
    target.imgQianyuedanju = Utils.castView(view, R.id.img_qianyuedanju, "field 'imgQianyuedanju'", ImageView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back calls the no-argument overload, while every other view passes itself into the
        // switch-based handler.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sqjl, "field 'btnSqjl' and method 'onViewClicked'");
    target.btnSqjl = Utils.castView(view, R.id.btn_sqjl, "field 'btnSqjl'", RelativeLayout.class);
    view2131296409 = view;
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
    ProjectJiangliActivity target = this.target;
    // Fails fast on a repeated unbind instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.etProjectName = null;
    target.selectSsq = null;
    target.selectJiangliduixiang = null;
    target.tvJianglijine = null;
    target.etChengjiaokehuxingming = null;
    target.etChengjiaokehushouji = null;
    target.etChengjiaokehufanghao = null;
    target.etChengjiaokehumianji = null;
    target.imgChengjiaodanju = null;
    target.imgQianyuedanju = null;
    target.btnSub = null;
    target.back = null;
    target.btnSqjl = null;

    // Removing each listener breaks the link from the view back to the target activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
