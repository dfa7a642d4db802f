/*
 * Connects the views of ProjectAddTopActivity's layout to the activity's fields and sends taps on
 * five of them to its onViewClicked handler. The constructor looks each id up under a source view,
 * checks the view's type and assigns it to the activity field. For the clickable views it also
 * keeps the view in a private field and attaches a listener. unbind reverses this by nulling every
 * field and detaching each listener, and it may succeed only once per binding.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

public class ProjectAddTopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ProjectAddTopActivity target;

  /**
   * Each ...ClickView keeps the view that was given a click listener, so unbind can still remove
   * the listener after the activity's own fields have been nulled.
   */
  private View imgClickView;
  private View selectXiangmuweizhiClickView;
  private View selectXuanzewuyeleixingClickView;
  private View btnAddClickView;
  private View btnSubClickView;

  @UiThread
  public ProjectAddTopActivity_ViewBinding(ProjectAddTopActivity target) {
    // The window's decor view is the lookup root, so this must run after the content view is set,
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectAddTopActivity_ViewBinding(final ProjectAddTopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // Clickable views are fetched as a plain View first, so one reference can be cast into the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", Round90ImageView.class);
    imgClickView = view;
    // The debouncing listener ignores a repeat tap until the main thread has reset it, so a quick
    // double tap reaches the handler once. The tapped view is passed on, so one handler serves
    // img, both select views, btnAdd and btnSub and must tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etKehuzhiwei = Utils.findRequiredViewAsType(source, R.id.et_kehuzhiwei, "field 'etKehuzhiwei'", EditText.class);
    target.etXiangmumingcheng = Utils.findRequiredViewAsType(source, R.id.et_xiangmumingcheng, "field 'etXiangmumingcheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_xiangmuweizhi, "field 'selectXiangmuweizhi' and method 'onViewClicked'");
    // castView throws if the view found under select_xiangmuweizhi is not a TextView.
    target.selectXiangmuweizhi = Utils.castView(view, R.id.select_xiangmuweizhi, "field 'selectXiangmuweizhi'", TextView.class);
    selectXiangmuweizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKaifashang = Utils.findRequiredViewAsType(source, R.id.et_kaifashang, "field 'etKaifashang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_xuanzewuyeleixing, "field 'selectXuanzewuyeleixing' and method 'onViewClicked'");
    target.selectXuanzewuyeleixing = Utils.castView(view, R.id.select_xuanzewuyeleixing, "field 'selectXuanzewuyeleixing'", TextView.class);
    selectXuanzewuyeleixingClickView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    // btn_add is cast to TextView here, while btn_sub below is cast to Button.
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.genjinlistview = Utils.findRequiredViewAsType(source, R.id.genjinlistview, "field 'genjinlistview'", RecyclerView.class);
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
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
    ProjectAddTopActivity target = this.target;
    // Clearing target before the rest means a second call fails here instead of running the
    // nulling and listener removal again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views of its layout.
    target.back = null;
    target.tvTitle = null;
    target.titleView = null;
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
    target.btnAdd = null;
    target.genjinlistview = null;
    target.imgListview = null;
    target.btnSub = null;

    // Each listener is an anonymous class that holds the activity, so removing it releases that
    // reference; the stored view is then dropped as well.
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    selectXiangmuweizhiClickView.setOnClickListener(null);
    selectXiangmuweizhiClickView = null;
    selectXuanzewuyeleixingClickView.setOnClickListener(null);
    selectXuanzewuyeleixingClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
  }
}
