package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.UserWithdrawal;
import java.util.List;

/** Binds the @BindView fields of GetMoneyListAdapter.MyViewHolder by id (what ButterKnife's processor generates). */
public class GetMoneyListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GetMoneyListAdapter.MyViewHolder target;

  public GetMoneyListAdapter$MyViewHolder_ViewBinding(GetMoneyListAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.where = Utils.findRequiredViewAsType(source, R.id.where, "field 'where'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    GetMoneyListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.where = null;
    target.price = null;
    target.time = null;
    target.state = null;
  }
}
