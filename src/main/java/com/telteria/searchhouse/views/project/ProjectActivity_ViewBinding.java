/*
 * Fills the nine view fields of a ProjectActivity from its layout and sends clicks on
 * btn_more_brand to the activity's onViewClicked(). That method takes no argument, so the clicked
 * view is not passed on. The clickable view is kept in a field so unbind can detach its listener.
 * unbind clears all of this, and a second call throws IllegalStateException.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.youth.banner.Banner;

public class ProjectActivity_ViewBinding implements Unbinder {
  private ProjectActivity target;

  /**
   * The view found for R.id.btn_more_brand, kept only so unbind can remove its click listener.
   */
  private View view2131296389;

  @UiThread
  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // One lookup both fills btn_more_brand and supplies the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_more_brand, "field 'btn_more_brand' and method 'onViewClicked'");
    target.btn_more_brand = Utils.castView(view, R.id.btn_more_brand, "field 'btn_more_brand'", ImageView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.listview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", RecyclerView.class);
    target.hriListview = Utils.findRequiredViewAsType(source, R.id.hrilistview, "field 'hriListview'", RecyclerView.class);
    target.a1 = Utils.findRequiredViewAsType(source, R.id.a1, "field 'a1'", ImageView.class);
    target.a2 = Utils.findRequiredViewAsType(source, R.id.a2, "field 'a2'", ImageView.class);
    target.a3 = Utils.findRequiredViewAsType(source, R.id.a3, "field 'a3'", ImageView.class);
    target.a4 = Utils.findRequiredViewAsType(source, R.id.a4, "field 'a4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectActivity target = this.target;
    // target is cleared first, so a repeated unbind finds null and throws instead of clearing a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btn_more_brand = null;
    target.listview = null;
    target.listview2 = null;
    target.hriListview = null;
    target.a1 = null;
    target.a2 = null;
    target.a3 = null;
    target.a4 = null;

    // Removing the listener drops the view's reference to the captured activity before the field
    // itself is cleared.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
