/*
 * Shows one row for each entry of a house detail's list, with a picture, name, area and a status
 * tag. onCreateViewHolder inflates each row and ButterKnife binds its fields. onBindViewHolder
 * fills the row and stores its position in the row tag. Row taps go through the adapter's onClick
 * to whichever listener either setter installed, passing that position.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.NewHouseDetail;

import java.util.List;

public class ReImgAdapter extends RecyclerView.Adapter<ReImgAdapter.MyViewHolder> implements View.OnClickListener {

    /* 声明接口对象 */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The constructor sets the context of this adapter.
     */
    public Context c;

    /**
     * Kept as passed in; the adapter reads it on every bind and on every item count.
     */
    List<NewHouseDetail.DataBean.HouseHuxingsBean> houseHuxingsBeans;

    public ReImgAdapter(Context c, List<NewHouseDetail.DataBean.HouseHuxingsBean> houseHuxingsBeans) {
        this.c = c;
        this.houseHuxingsBeans = houseHuxingsBeans;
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
     * The Integer cast relies on onBindViewHolder having replaced the holder tag set in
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
        View inflate = LayoutInflater.from(c).inflate(R.layout.item_imgre, parent, false);
        final MyViewHolder myViewHolder = new MyViewHolder(inflate);
        /* 通过setTag将创建的ViewHolder与View绑定 也可setTag(position) */
        inflate.setOnClickListener(this);
        // This tag is temporary, because each bind overwrites it with the position.
        inflate.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The picture URL is handed to Glide as it is, and no default image is chosen here.
        Glide.with(c.getApplicationContext()).load(houseHuxingsBeans.get(position).getHuxingPicUrl()).into(holder.img);
        holder.text.setText(houseHuxingsBeans.get(position).getHuxingName());
        // Status 0 and status 1 each get their own text and tag background. Any other value, such
        // as 2 or -1, falls to the last branch. Each branch sets both the text and the background,
        // so a recycled row never mixes two states.
        if (houseHuxingsBeans.get(position).getIsState() == 0) {
            holder.title.setText("待售");
            holder.title.setBackgroundResource(R.drawable.org_tag_5_bg);
        } else if (1 == houseHuxingsBeans.get(position).getIsState()) {
            holder.title.setText("在售");
            holder.title.setBackgroundResource(R.drawable.blue_tag_5_bg);
        } else {
            holder.title.setText("售罄");
            holder.title.setBackgroundResource(R.drawable.red_tag_5_bg);
        }
        holder.desc.setText(houseHuxingsBeans.get(position).getHuxingArea());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return houseHuxingsBeans.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when entries move.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.text)
        TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
