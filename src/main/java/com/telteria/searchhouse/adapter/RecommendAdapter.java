/*
 * Lists users in a RecyclerView, one row for each entry of the list passed in. Each row shows an
 * avatar, real name, role name, a masked account number, the registration time and a call button.
 * ButterKnife binds the fields of each row inflated in onCreateViewHolder. onBindViewHolder fills
 * the row and stores the position in the row tag, which the adapter's onClick passes to the
 * listener set by either setter.
 */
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

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.pojo.MyRecommendUsers;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyViewHolder> implements View.OnClickListener {

    /* 声明接口对象 */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The context passed to this adapter.
     */
    public Context c;
    /**
     * The empty list is only a starting value; the constructor replaces it with the caller's list.
     */
    List<MyRecommendUsers.DataBean> listdata = new ArrayList<>();

    public RecommendAdapter(Context c, List<MyRecommendUsers.DataBean> listdata) {
        this.c = c;
        this.listdata = listdata;
    }

    /**
     * 创建OnItemClickListener接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 使用接口回调模式在Activity中创建点击事件
     * 实现接口对象
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Writes the same field as setOnClickListener, so the last setter called wins.
        this.mOnItemClickListener = listener;
    }

    /**
     * The cast to Integer holds because each bind overwrites the holder tag from
     * onCreateViewHolder with the position.
     */
    @Override
    public void onClick(View v) {
        /* mOnItemClickListener不为空,说明接口已被实现 */
        if (mOnItemClickListener != null) {
            /* 在这里调用了接口中的方法,而方法在Activity中实现 */
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    //关联Adapter和接口
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(c).inflate(R.layout.item_recommend, parent, false);
        final MyViewHolder myViewHolder = new MyViewHolder(inflate);
        /* 通过setTag将创建的ViewHolder与View绑定 也可setTag(position) */
        inflate.setOnClickListener(this);
        inflate.setTag(myViewHolder);
        return myViewHolder;
    }

    /**
     * Suppresses lint's RecyclerView check, which flags the position parameter being kept by the
     * call listener below.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null URL, or one equal to the fixed site URL, falls back to the default head drawable.
        // That drawable is loaded explicitly so a recycled row loses the old picture.
        if (listdata.get(position).getUHeadSculpture() != null && !"https://www.homefinder.example/".equals(listdata.get(position).getUHeadSculpture())) {
            Glide.with(c.getApplicationContext()).load(listdata.get(position).getUHeadSculpture()).into(holder.img);
        } else {
            Glide.with(c.getApplicationContext()).load(R.drawable.head).into(holder.img);
        }
        holder.name.setText(listdata.get(position).getURealName());
        holder.sf.setText(listdata.get(position).getRoleName());
        // Shows the first three and last four characters of the account with four stars between
        // them, so 12345678901 becomes 123****8901. The account must have at least four characters
        // or substring throws. With fewer than seven characters, the head and tail overlap.
        holder.phone.setText(
                listdata.get(position).getUAccount().substring(0, 3)
                        + "****" + listdata.get(position).getUAccount().substring(listdata.get(position).getUAccount().length() - 4, listdata.get(position).getUAccount().length()));
        holder.time.setText(listdata.get(position).getURegisterTime());
        holder.itemView.setTag(position);
        holder.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call uses the full account, not the masked text shown in the row.
                HelpUtils.call(listdata.get(position).getUAccount(), c);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        Round90ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sf)
        TextView sf;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.btn_call)
        TextView btnCall;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
