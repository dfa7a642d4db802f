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
import com.telteria.searchhouse.server.pojo.MyProfit;
import java.util.List;

/** Binds the @BindView fields of ProfitAdapter.MyViewHolder by id (what ButterKnife's processor generates). */
public class ProfitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProfitAdapter.MyViewHolder target;

  public ProfitAdapter$MyViewHolder_ViewBinding(ProfitAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfitAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.data = null;
    target.content = null;
    target.money = null;
  }
}
