/*
 * Shows picture thumbnails and reports taps on them. onCreateViewHolder inflates a square cell and
 * makes the adapter its click listener. onBindViewHolder loads the picture and stores the position
 * as the cell's tag. onClick reads that tag back to tell the listener which picture was tapped.
 * The listener is optional and can be set at any time; without one, taps do nothing.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.CustomerDetail;

import java.util.List;

/**
 * Pictures of one decoration follow-up in a three-column grid. Each picUrl is a path under HttpServiceClientJava.URLRoot. A tap reports the position to OnItemClickListener.
 */
public class ImgUriTriAdapter extends RecyclerView.Adapter<ImgUriTriAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    List<CustomerDetail.DataBean.DecorateFollowupsModelBean.DecorateFoollPicBean> listData;
    /**
     * Stays null until setOnItemClickListener is called; onClick checks for null, so taps before
     * then are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public ImgUriTriAdapter(Context context, List<CustomerDetail.DataBean.DecorateFollowupsModelBean.DecorateFoollPicBean> list) {
        c = context;
        listData = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_img_square, parent, false);
        // One listener object serves every cell, and it tells the cells apart only by the tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // picUrl is a relative path, so URLRoot is joined in front of it to form the address Glide
        // loads.
        Glide.with(c.getApplicationContext()).load(HttpServiceClientJava.URLRoot + listData.get(position).getPicUrl()).into(holder.img);
        // The tag is refreshed on every bind because recycled cells move to new positions; onClick
        // unboxes it with an int cast.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A follow-up without pictures may come with no list at all.
        return listData == null ? 0 : listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
        }
    }
}
