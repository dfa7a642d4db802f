/*
 * Fills the view fields of an EditProjectActivity from its layout and sends clicks on six of those
 * views to the activity's onViewClicked(View). The constructor looks up every id under one root
 * view. The views that take clicks are also kept in fields of their own, so that unbind can later
 * detach their listeners. Bind once, after the activity's content view is set. unbind clears
 * everything, and a second call to it throws IllegalStateException.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class EditProjectActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private EditProjectActivity target;

  /**
   * The view found for R.id.img, kept only so unbind can remove its click listener; the five view
   * fields below do the same for the other clickable ids.
   */
  private View view2131296626;

  private View view2131296841;

  private View view2131296846;

  private View view2131296845;

  private View view2131296410;

  private View view2131296352;

  @UiThread
  public EditProjectActivity_ViewBinding(EditProjectActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProjectActivity_ViewBinding(final EditProjectActivity target, View source) {
    this.target = target;

    View view;
    // A view that both fills a field and takes clicks is looked up once with findRequiredView,
    // then castView checks its type, so a single lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", Round90ImageView.class);
    view2131296626 = view;
    // The listener passes the clicked view to onViewClicked, so that one method can handle all six
    // clickable views by checking the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etKehuzhiwei = Utils.findRequiredViewAsType(source, R.id.et_kehuzhiwei, "field 'etKehuzhiwei'", EditText.class);
    target.etXiangmumingcheng = Utils.findRequiredViewAsType(source, R.id.et_xiangmumingcheng, "field 'etXiangmumingcheng'", EditText.class);
    // This location selector is a TextView that is clicked, not typed into; the clicks go to the
    // same shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.select_xiangmuweizhi, "field 'selectXiangmuweizhi' and method 'onViewClicked'");
    target.selectXiangmuweizhi = Utils.castView(view, R.id.select_xiangmuweizhi, "field 'selectXiangmuweizhi'", TextView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etKaifashang = Utils.findRequiredViewAsType(source, R.id.et_kaifashang, "field 'etKaifashang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_xuanzewuyeleixing, "field 'selectXuanzewuyeleixing' and method 'onViewClicked'");
    target.selectXuanzewuyeleixing = Utils.castView(view, R.id.select_xuanzewuyeleixing, "field 'selectXuanzewuyeleixing'", TextView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etYewuquyu = Utils.findRequiredViewAsType(source, R.id.et_yewuquyu, "field 'etYewuquyu'", EditText.class);
    target.etChiyouxiangmu = Utils.findRequiredViewAsType(source, R.id.et_chiyouxiangmu, "field 'etChiyouxiangmu'", EditText.class);
    // The image list is bound as a RecyclerView; the binding sets no layout manager or adapter on
    // it.
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field keeps the underscore name btn_change, so the text passed for the field name uses
    // that same spelling.
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btn_change' and method 'onViewClicked'");
    target.btn_change = Utils.castView(view, R.id.btn_change, "field 'btn_change'", Button.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last field bound; it takes no click handler, so it needs no view field of its own.
    target.vilayout = Utils.findRequiredViewAsType(source, R.id.vilayout, "field 'vilayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of a layout that is being torn
    // down.
    target.img = null;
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
    target.imgListview = null;
    target.btnSub = null;
    target.btn_change = null;
    target.vilayout = null;

    // Each stored view gets a null listener before its own field is cleared. The listener captures
    // target, so a view that still held it would also keep the activity reachable.
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
