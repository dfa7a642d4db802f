/*
 * Connects the three text views of one profit row to the fields of a ProfitAdapter.MyViewHolder
 * when ButterKnife.bind runs in the holder's constructor, and sets them to null again on unbind. A
 * missing id or a wrong view type throws during the lookup, and a second unbind throws
 * IllegalStateException.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class ProfitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProfitAdapter.MyViewHolder target;

  @UiThread
  public ProfitAdapter$MyViewHolder_ViewBinding(ProfitAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data = null;
    target.content = null;
    target.money = null;
  }
}
