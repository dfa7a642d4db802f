/*
 * Lists the shop staff of a store in a RecyclerView using item_storeperson rows.
 * onCreateViewHolder inflates a row and makes the adapter its click listener. onBindViewHolder
 * fills the portrait, name, role, working time and a sex icon, and makes the call button dial the
 * person's account through HelpUtils.call. Row taps reach the OnItemClickListener through the
 * position stored in the row's tag.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.pojo.CityStore;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

public class StorePersonAdapter extends RecyclerView.Adapter<StorePersonAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context passed to this adapter.
     */
    public Context c;
    /**
     * The empty default is replaced by the constructor's list, which is kept by reference.
     */
    List<CityStore.DataBean.ShopownerListBean> listData = new ArrayList<>();

    public StorePersonAdapter(Context c, List<CityStore.DataBean.ShopownerListBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    /**
     * Single listener slot shared by setOnItemClickListener and setOnClickListener.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(StorePersonAdapter.OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set by onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(StorePersonAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public StorePersonAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_storeperson, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        v.setOnClickListener(this);
        // The holder tag is overwritten with the position on bind.
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StorePersonAdapter.MyViewHolder holder, final int position) {
        Glide.with(c.getApplicationContext()).load(listData.get(position).getUHeadSculpture()).into(holder.img);
        holder.name.setText(listData.get(position).getURealName());
        holder.rolo.setText(listData.get(position).getRoleName());
        holder.worktime.setText(listData.get(position).getUWorkingTime());
        // Sex "0" shows the boy drawable; any other value, null included, shows girl, and equals
        // on the literal keeps a null sex from throwing.
        Glide.with(c.getApplicationContext()).load("0".equals(listData.get(position).getUSex()) ? R.drawable.boy : R.drawable.girl).into(holder.boygirl);
        // The call uses the account of the entry at the position captured at bind time.
        holder.btnCallPhone.setOnClickListener(v -> {
            HelpUtils.call(listData.get(position).getUAccount(), c);
        });
        // Position tag read back by onClick for the item listener.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not stable across list changes.
        return position;
    }



    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * ButterKnife.bind fills the annotated fields when the holder is constructed.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        Round90ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.boygirl)
        ImageView boygirl;
        @BindView(R.id.rolo)
        TextView rolo;
        @BindView(R.id.worktime)
        TextView worktime;
        @BindView(R.id.btn_call_phone)
        RelativeLayout btnCallPhone;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
