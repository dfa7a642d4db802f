package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.HongbaoList;
import com.telteria.searchhouse.views.mine.RedPacketActivity;
import com.telteria.searchhouse.views.utils.ImageUtils;
import java.util.ArrayList;
import java.util.List;

/** Binds the @BindView fields of RedAdapter.MyViewHolder by id (what ButterKnife's processor generates). */
public class RedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RedAdapter.MyViewHolder target;

  public RedAdapter$MyViewHolder_ViewBinding(RedAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
  }

  @Override
  public void unbind() {
    RedAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.img = null;
    target.model = null;
    target.title = null;
    target.time = null;
    target.guize = null;
    target.price = null;
    target.share = null;
  }
}
