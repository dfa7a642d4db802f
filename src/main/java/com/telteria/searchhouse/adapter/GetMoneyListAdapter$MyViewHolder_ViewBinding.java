/*
 * Connects one withdrawal row holder to the views of its inflated layout. The constructor looks up
 * five text views by id in the given root view and stores them in the holder's fields. unbind
 * clears those fields again, so the holder no longer references the views, and it may succeed only
 * once per binding.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class GetMoneyListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GetMoneyListAdapter.MyViewHolder target;

  @UiThread
  public GetMoneyListAdapter$MyViewHolder_ViewBinding(GetMoneyListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the lookup throw
    // instead of leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.where = Utils.findRequiredViewAsType(source, R.id.where, "field 'where'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneyListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.where = null;
    target.price = null;
    target.time = null;
    target.state = null;
  }
}
