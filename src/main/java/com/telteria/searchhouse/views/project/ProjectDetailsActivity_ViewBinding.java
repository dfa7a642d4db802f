/*
 * Wires the views of a ProjectDetailsActivity to its fields and forwards clicks on eight of those
 * views to the activity's onViewClicked. The constructor looks up every view by id under a root
 * view and assigns it to a target field, casting it to the declared type; for the clickable ones
 * it also keeps the view and attaches a debouncing listener. unbind reverses this exactly once: it
 * clears the 36 target fields, then detaches and drops the eight stored listener views. The
 * activity's layout must already be set before construction, since each lookup is required and
 * fails otherwise.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.custom.SquareImageView;

/**
 * Holds the activity and the clickable views between construction and unbind, so that unbind can
 * undo both the field assignments and the listeners.
 */
public class ProjectDetailsActivity_ViewBinding implements Unbinder {
  private ProjectDetailsActivity target;

  /**
   * These eight views are kept apart from the target's fields because unbind has cleared those
   * fields before it removes the listeners, and still needs a reference to each view.
   */
  private View btnSendmsgView;
  private View btnCallView;
  private View btnLayout1View;
  private View img1View;
  private View img2View;
  private View img3View;
  private View btnLayout2View;
  private View btnLayout3View;

  @UiThread
  public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window are found;
    // if setContentView has not run yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailsActivity_ViewBinding(final ProjectDetailsActivity target, View source) {
    // Kept so unbind can reach the same activity; it also serves as the already-unbound marker
    // once nulled.
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent, and fails with that name if the view is not of the requested class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    // One local is reused for every clickable view: found, cast into the target field, remembered
    // in the matching View field, then given a listener.
    View view;
    // The description names both the field and the click method, so a missing id is reported
    // against both bindings.
    view = Utils.findRequiredView(source, R.id.btn_sendmsg, "field 'btnSendmsg' and method 'onViewClicked'");
    target.btnSendmsg = Utils.castView(view, R.id.btn_sendmsg, "field 'btnSendmsg'", ImageView.class);
    btnSendmsgView = view;
    // A DebouncingOnClickListener ignores further clicks until its re-enable callback runs on the
    // main thread, so two quick taps, even on different buttons here, reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", ImageView.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout1, "field 'btnLayout1' and method 'onViewClicked'");
    target.btnLayout1 = Utils.castView(view, R.id.btn_layout1, "field 'btnLayout1'", ImageView.class);
    btnLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, plain lookups fill text fields and the RecyclerView with no listener attached; a
    // missing or mistyped id still aborts the whole binding.
    target.kehuzhiwei = Utils.findRequiredViewAsType(source, R.id.kehuzhiwei, "field 'kehuzhiwei'", TextView.class);
    target.xiangmumingcheng = Utils.findRequiredViewAsType(source, R.id.xiangmumingcheng, "field 'xiangmumingcheng'", TextView.class);
    target.xiangmuweizhi = Utils.findRequiredViewAsType(source, R.id.xiangmuweizhi, "field 'xiangmuweizhi'", TextView.class);
    target.kaifashang = Utils.findRequiredViewAsType(source, R.id.kaifashang, "field 'kaifashang'", TextView.class);
    target.wuyeleixing = Utils.findRequiredViewAsType(source, R.id.wuyeleixing, "field 'wuyeleixing'", TextView.class);
    target.xiangmutiliang = Utils.findRequiredViewAsType(source, R.id.xiangmutiliang, "field 'xiangmutiliang'", TextView.class);
    target.danjiaqujian = Utils.findRequiredViewAsType(source, R.id.danjiaqujian, "field 'danjiaqujian'", TextView.class);
    target.cunliangtiaoshu = Utils.findRequiredViewAsType(source, R.id.cunliangtiaoshu, "field 'cunliangtiaoshu'", TextView.class);
    target.qiatanqingkuang = Utils.findRequiredViewAsType(source, R.id.qiatanqingkuang, "field 'qiatanqingkuang'", TextView.class);
    target.gongsimingcheng = Utils.findRequiredViewAsType(source, R.id.gongsimingcheng, "field 'gongsimingcheng'", TextView.class);
    target.kehudengji = Utils.findRequiredViewAsType(source, R.id.kehudengji, "field 'kehudengji'", TextView.class);
    target.yewuquyu = Utils.findRequiredViewAsType(source, R.id.yewuquyu, "field 'yewuquyu'", TextView.class);
    target.chiyouxiangmu = Utils.findRequiredViewAsType(source, R.id.chiyouxiangmu, "field 'chiyouxiangmu'", TextView.class);
    target.genjinlistview = Utils.findRequiredViewAsType(source, R.id.genjinlistview, "field 'genjinlistview'", RecyclerView.class);
    // The three thumbnails are cast to SquareImageView, unlike the header image at the top, which
    // is a Round90ImageView.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", SquareImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", SquareImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", SquareImageView.class);
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers are bound only as fields, so the activity can show or hide them; they get
    // no click handling.
    target.imglayout = Utils.findRequiredViewAsType(source, R.id.imglayout, "field 'imglayout'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    // Bound in layout order, between the blocks it belongs to; the order of lookups does not
    // affect the result, since each id is resolved independently.
    view = Utils.findRequiredView(source, R.id.btn_layout2, "field 'btnLayout2' and method 'onViewClicked'");
    target.btnLayout2 = Utils.castView(view, R.id.btn_layout2, "field 'btnLayout2'", ImageView.class);
    btnLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shangfangshijain = Utils.findRequiredViewAsType(source, R.id.shangfangshijain, "field 'shangfangshijain'", TextView.class);
    target.shangfangbeizhu = Utils.findRequiredViewAsType(source, R.id.shangfangbeizhu, "field 'shangfangbeizhu'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_layout3, "field 'btnLayout3' and method 'onViewClicked'");
    target.btnLayout3 = Utils.castView(view, R.id.btn_layout3, "field 'btnLayout3'", ImageView.class);
    btnLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daofangshijian = Utils.findRequiredViewAsType(source, R.id.daofangshijian, "field 'daofangshijian'", TextView.class);
    target.beizhu3 = Utils.findRequiredViewAsType(source, R.id.beizhu3, "field 'beizhu3'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    // After this, every field listed in unbind is non-null, so the activity may use them without
    // checks until unbind runs.
    target.vilayout = Utils.findRequiredViewAsType(source, R.id.vilayout, "field 'vilayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's views are released.
    ProjectDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once,
    // usually when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind fail fast instead of touching released views.
    this.target = null;

    // Nulling all 36 fields lets the activity drop its view references even if it outlives its
    // window.
    target.img = null;
    target.name = null;
    target.phone = null;
    target.state = null;
    target.model = null;
    target.btnSendmsg = null;
    target.btnCall = null;
    target.btnLayout1 = null;
    target.kehuzhiwei = null;
    target.xiangmumingcheng = null;
    target.xiangmuweizhi = null;
    target.kaifashang = null;
    target.wuyeleixing = null;
    target.xiangmutiliang = null;
    target.danjiaqujian = null;
    target.cunliangtiaoshu = null;
    target.qiatanqingkuang = null;
    target.gongsimingcheng = null;
    target.kehudengji = null;
    target.yewuquyu = null;
    target.chiyouxiangmu = null;
    target.genjinlistview = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.imglayout = null;
    target.layout1 = null;
    target.btnLayout2 = null;
    target.shangfangshijain = null;
    target.shangfangbeizhu = null;
    target.layout2 = null;
    target.btnLayout3 = null;
    target.daofangshijian = null;
    target.beizhu3 = null;
    target.layout3 = null;
    target.vilayout = null;

    // Removing each listener breaks the path from the view to the anonymous listener, which holds
    // the final target, so the views no longer keep the activity reachable.
    btnSendmsgView.setOnClickListener(null);
    btnSendmsgView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnLayout1View.setOnClickListener(null);
    btnLayout1View = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    btnLayout2View.setOnClickListener(null);
    btnLayout2View = null;
    btnLayout3View.setOnClickListener(null);
    // The stored views are cleared last; after this the binding holds no references and cannot be
    // reused.
    btnLayout3View = null;
  }
}
