/*
 * Binds the views of ProjectAddActivity's layout into the activity's fields and wires its click
 * handling. The constructor looks up each required view by id under a source root, casts it and
 * stores it on the target. Five clickable views are the three select_ TextViews, img and btn_sub,
 * and each gets a listener that forwards to target.onViewClicked. Those five views are also kept
 * here, so unbind can clear the activity's fields, detach every listener and drop the references,
 * once only.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class ProjectAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private ProjectAddActivity target;

  /**
   * Kept only so unbind can remove the click listener from the select_xiangmuweizhi view; the
   * other view fields below do the same for the other clickable views.
   */
  private View view2131296841;

  private View view2131296846;

  private View view2131296410;

  private View view2131296845;

  private View view2131296626;

  @UiThread
  public ProjectAddActivity_ViewBinding(ProjectAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be in place
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectAddActivity_ViewBinding(final ProjectAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not an
    // EditText; the quoted description names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etKehuzhiwei = Utils.findRequiredViewAsType(source, R.id.et_kehuzhiwei, "field 'etKehuzhiwei'", EditText.class);
    target.etXiangmumingcheng = Utils.findRequiredViewAsType(source, R.id.et_xiangmumingcheng, "field 'etXiangmumingcheng'", EditText.class);
    // Clickable views are fetched once and then cast, so the same instance is stored in the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.select_xiangmuweizhi, "field 'selectXiangmuweizhi' and method 'onViewClicked'");
    target.selectXiangmuweizhi = Utils.castView(view, R.id.select_xiangmuweizhi, "field 'selectXiangmuweizhi'", TextView.class);
    view2131296841 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked and passes the clicked view, so the activity
        // must tell the five sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.etKaifashang = Utils.findRequiredViewAsType(source, R.id.et_kaifashang, "field 'etKaifashang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_xuanzewuyeleixing, "field 'selectXuanzewuyeleixing' and method 'onViewClicked'");
    target.selectXuanzewuyeleixing = Utils.castView(view, R.id.select_xuanzewuyeleixing, "field 'selectXuanzewuyeleixing'", TextView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDanjiaqujian = Utils.findRequiredViewAsType(source, R.id.et_danjiaqujian, "field 'etDanjiaqujian'", EditText.class);
    target.etCunliangtaoshu = Utils.findRequiredViewAsType(source, R.id.et_cunliangtaoshu, "field 'etCunliangtaoshu'", EditText.class);
    target.etXiangmutiliang = Utils.findRequiredViewAsType(source, R.id.et_xiangmutiliang, "field 'etXiangmutiliang'", EditText.class);
    target.etQiatanqingkuang = Utils.findRequiredViewAsType(source, R.id.et_qiatanqingkuang, "field 'etQiatanqingkuang'", EditText.class);
    target.etGongsimingcheng = Utils.findRequiredViewAsType(source, R.id.et_gongsimingcheng, "field 'etGongsimingcheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_xuanzekehudengji, "field 'selectXuanzekehudengji' and method 'onViewClicked'");
    target.selectXuanzekehudengji = Utils.castView(view, R.id.select_xuanzekehudengji, "field 'selectXuanzekehudengji'", TextView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYewuquyu = Utils.findRequiredViewAsType(source, R.id.et_yewuquyu, "field 'etYewuquyu'", EditText.class);
    target.etChiyouxiangmu = Utils.findRequiredViewAsType(source, R.id.et_chiyouxiangmu, "field 'etChiyouxiangmu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    // The cast fails if the layout declares img as anything other than a Round90ImageView.
    target.img = Utils.castView(view, R.id.img, "field 'img'", Round90ImageView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgListview is only bound to a field and gets no click listener.
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296410 = view;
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
    ProjectAddActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup below, so any later call hits the check above.
    this.target = null;

    // Nulling each bound field drops the activity's references into the layout.
    target.etName = null;
    target.etPhone = null;
    target.etKehuzhiwei = null;
    target.etXiangmumingcheng = null;
    target.selectXiangmuweizhi = null;
    target.etKaifashang = null;
    target.selectXuanzewuyeleixing = null;
    target.etDanjiaqujian = null;
    target.etCunliangtaoshu = null;
    target.etXiangmutiliang = null;
    target.etQiatanqingkuang = null;
    target.etGongsimingcheng = null;
    target.selectXuanzekehudengji = null;
    target.etYewuquyu = null;
    target.etChiyouxiangmu = null;
    target.img = null;
    target.imgListview = null;
    target.btnSub = null;

    // Detaching the listener releases the anonymous listener that captures target; the view
    // reference is then dropped too.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
