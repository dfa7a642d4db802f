package com.telteria.searchhouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TApplication;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.pojo.HouseCustomerList;
import com.telteria.searchhouse.views.newHourse.EditNewHourseCustomerActivity;
import com.telteria.searchhouse.views.newHourse.TaNextPersonActivity1;
import com.telteria.searchhouse.views.project.AddGenjinActivity1;
import com.telteria.searchhouse.views.utils.HelpUtils;
import java.util.List;

/** Binds the @BindView fields of NewHourseCustomerAdapter.MyViewHolder by id (what ButterKnife's processor generates). */
public class NewHourseCustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewHourseCustomerAdapter.MyViewHolder target;

  public NewHourseCustomerAdapter$MyViewHolder_ViewBinding(NewHourseCustomerAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.boygirl = Utils.findRequiredViewAsType(source, R.id.boygirl, "field 'boygirl'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", RelativeLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", RelativeLayout.class);
    target.btn_addzz = Utils.findRequiredViewAsType(source, R.id.btn_addzz, "field 'btn_addzz'", RelativeLayout.class);
    target.btn_tadexiaji = Utils.findRequiredViewAsType(source, R.id.btn_xiaji, "field 'btn_tadexiaji'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cz_layout = Utils.findRequiredViewAsType(source, R.id.cz_layout, "field 'cz_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewHourseCustomerAdapter.MyViewHolder target = this.target;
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
    target.btn_addzz = null;
    target.btn_tadexiaji = null;
    target.time = null;
    target.cz_layout = null;
  }
}
