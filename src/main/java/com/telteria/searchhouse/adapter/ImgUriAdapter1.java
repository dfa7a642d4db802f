/*
 * Shows a list of house follow-up pictures as square images in a RecyclerView, using the same row
 * layout as ImgUriAdapter. Each bound row loads its picture from the server root URL followed by
 * the entry's stored path. Row clicks reach the listener set by either setter, carrying the
 * position tagged at bind time. The list is kept by reference, so its current size is the item
 * count.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.SquareImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseCustomerDetail;

import java.util.List;

public class ImgUriAdapter1 extends RecyclerView.Adapter<ImgUriAdapter1.MyViewHolder>  implements View.OnClickListener {

    private ImgUriAdapter1.OnItemClickListener mOnItemClickListener = null;
    /**
     * The context passed to this adapter, which it inflates and loads with.
     */
    public Context c;
    /**
     * The picture entries shown; only each entry's path is read.
     */
    List<HouseCustomerDetail.DataBean.NewHouseFollowupsModelBean.NewHouseFoollPicBean> houseHuxingsBeans;

    public ImgUriAdapter1(Context context, List<HouseCustomerDetail.DataBean.NewHouseFollowupsModelBean.NewHouseFoollPicBean> houseHuxingsBeans) {
        c = context;
        this.houseHuxingsBeans = houseHuxingsBeans;
    }


    public void setOnItemClickListener(ImgUriAdapter1.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        /**
         * RecyclerView的Item被点击时回调的方法
         *
         * @param itemView Item的view
         * @param position Item的position
         */
        void onItemClick(View itemView, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag cast to int is the position from onBindViewHolder, which overwrote the
            // holder tag set at creation.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(ImgUriAdapter1.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public ImgUriAdapter1.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row unattached; RecyclerView attaches it when it lays the row out.
        View pagerView =LayoutInflater.from(c).inflate(R.layout.item_imguri, parent, false);
        ImgUriAdapter1.MyViewHolder holder = new ImgUriAdapter1.MyViewHolder(pagerView);
        pagerView.setOnClickListener(this);
        pagerView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ImgUriAdapter1.MyViewHolder holder, final int position) {
        // Logs each picture path at error level during binding.
        Log.e("--",houseHuxingsBeans.get(position).getPicUrl());
        // Concatenates URLRoot and the stored path with no separator added, so the slash must
        // already be in one part; the load runs with the application context.
        Glide.with( c.getApplicationContext() ).load( HttpServiceClientJava.URLRoot+houseHuxingsBeans.get(position).getPicUrl() ).into(holder.img);

        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return houseHuxingsBeans.size();

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    class  MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        SquareImageView img;

        public MyViewHolder(View viewSn) {
            super(viewSn);
            ButterKnife.bind(this,viewSn);
        }
    }
}
