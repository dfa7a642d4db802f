package com.telteria.searchhouse.adapter;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.pojo.MyRecommendUsers;
import com.telteria.searchhouse.views.utils.HelpUtils;
import java.util.ArrayList;
import java.util.List;

/** Binds the @BindView fields of RecommendAdapter.MyViewHolder by id (what ButterKnife's processor generates). */
public class RecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.MyViewHolder target;

  public RecommendAdapter$MyViewHolder_ViewBinding(RecommendAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sf = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.img = null;
    target.name = null;
    target.sf = null;
    target.phone = null;
    target.time = null;
    target.btnCall = null;
  }
}
