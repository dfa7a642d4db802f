package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.pojo.DecorateCustomerList;
import com.telteria.searchhouse.views.project.AddGenjinActivity;
import com.telteria.searchhouse.views.tirm.EditCustomerActivity;
import com.telteria.searchhouse.views.tirm.TriTaNextPersonActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import java.util.List;

/** Binds the @BindView fields of TirmCustomerAdapter.MyViewHolder by id (what ButterKnife's processor generates). */
public class TirmCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TirmCustomerAdapter.MyViewHolder target;

  public TirmCustomerAdapter$MyViewHolder_ViewBinding(TirmCustomerAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.boygirl = Utils.findRequiredViewAsType(source, R.id.boygirl, "field 'boygirl'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", RelativeLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", RelativeLayout.class);
    target.btn_xiaji = Utils.findRequiredViewAsType(source, R.id.btn_xiaji, "field 'btn_xiaji'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.btn_addzz = Utils.findRequiredViewAsType(source, R.id.btn_addzz, "field 'btn_addzz'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TirmCustomerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.img = null;
    target.name = null;
    target.state = null;
    target.phone = null;
    target.boygirl = null;
    target.projectName = null;
    target.btnCall = null;
    target.btnEdit = null;
    target.btn_xiaji = null;
    target.time = null;
    target.btn_addzz = null;
  }
}
