/*
 * Connects the views of one new-house list row to the fields of a NewHourseAdapter.MyViewHolder,
 * and disconnects them again. ButterKnife.bind, called in the holder's constructor, finds this
 * class by the holder's name and runs its constructor. That constructor fills every view field
 * from the inflated row. unbind later sets the same fields to null, so the holder keeps no
 * references to the row's views.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round5ImageView;
import com.telteria.searchhouse.custom.SearchTipsGroupView;

public class NewHourseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewHourseAdapter.MyViewHolder target;

  @UiThread
  public NewHourseAdapter$MyViewHolder_ViewBinding(NewHourseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given type. A missing id or a
    // wrong view type throws, and the quoted field name appears in the message, so the row layout
    // must contain all eight ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round5ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.istop = Utils.findRequiredViewAsType(source, R.id.istop, "field 'istop'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.howbig = Utils.findRequiredViewAsType(source, R.id.howbig, "field 'howbig'", TextView.class);
    target.addressandmodel = Utils.findRequiredViewAsType(source, R.id.addressandmodel, "field 'addressandmodel'", TextView.class);
    target.searchHot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'searchHot'", SearchTipsGroupView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHourseAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call throws here instead of setting
    // the fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.name = null;
    target.istop = null;
    target.price = null;
    target.howbig = null;
    target.addressandmodel = null;
    target.searchHot = null;
  }
}
