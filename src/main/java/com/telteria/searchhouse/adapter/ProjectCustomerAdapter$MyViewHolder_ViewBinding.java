package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.pojo.RenovationDecorateCustomerList;
import com.telteria.searchhouse.views.project.AddGenjinActivity;
import com.telteria.searchhouse.views.project.EditProjectActivity;
import com.telteria.searchhouse.views.project.TaNextPersonActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import java.util.List;

/** Binds the @BindView fields of ProjectCustomerAdapter.MyViewHolder by id (what ButterKnife's processor generates). */
public class ProjectCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProjectCustomerAdapter.MyViewHolder target;

  public ProjectCustomerAdapter$MyViewHolder_ViewBinding(ProjectCustomerAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shenfen = Utils.findRequiredViewAsType(source, R.id.shenfen, "field 'shenfen'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", RelativeLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", RelativeLayout.class);
    target.btn_addzz = Utils.findRequiredViewAsType(source, R.id.btn_addzz, "field 'btn_addzz'", RelativeLayout.class);
    target.btn_tadexiaji = Utils.findRequiredViewAsType(source, R.id.btn_tadexiaji, "field 'btn_tadexiaji'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectCustomerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.img = null;
    target.name = null;
    target.shenfen = null;
    target.state = null;
    target.phone = null;
    target.projectName = null;
    target.btnCall = null;
    target.btnEdit = null;
    target.btn_addzz = null;
    target.btn_tadexiaji = null;
    target.time = null;
  }
}
