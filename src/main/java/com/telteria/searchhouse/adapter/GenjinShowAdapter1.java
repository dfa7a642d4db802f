/*
 * Shows read-only follow-up records of the HouseCustomerDetail type. Each row shows a one-based
 * number, the follow-up text and a three-column grid of the record's pictures. Each bind gives the
 * row a new ImgUriAdapter1. A picture tap starts ShowImgActivity with URLRoot plus that picture's
 * URL in the "img" extra. Row clicks are handed through onClick, with the position kept in the row
 * view's tag, to the one listener either setter stored.
 */
package com.telteria.searchhouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseCustomerDetail;
import com.telteria.searchhouse.views.project.ShowImgActivity;

import java.util.List;

public class GenjinShowAdapter1 extends RecyclerView.Adapter<GenjinShowAdapter1.MyViewHolder> implements View.OnClickListener{
    private OnItemClickListener mOnItemClickListener = null;
    public Context c;
    List<HouseCustomerDetail.DataBean.NewHouseFollowupsModelBean> genjinlistData;

    public GenjinShowAdapter1(Context context, List<HouseCustomerDetail.DataBean.NewHouseFollowupsModelBean> list) {
        // The passed context is kept unchanged. It inflates rows and lays out the grid, and the
        // picture click starts ShowImgActivity from it.
        this.c = context;
        this.genjinlistData = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        /**注意这里使用getTag方法获取position */
        if (mOnItemClickListener != null) {
            // Unboxes the Integer position that onBindViewHolder left in the tag.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(OnItemClickListener listener){
        // Same as setOnItemClickListener; both write the one listener field.
        this.mOnItemClickListener = listener;
    }

    @Override
    public GenjinShowAdapter1.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_genjin_show, parent, false);
        GenjinShowAdapter1.MyViewHolder holder = new GenjinShowAdapter1.MyViewHolder(view);

        view.setOnClickListener(this);
        // Replaced by the row position on the first bind, before any click can reach onClick.
        view.setTag(holder);

        return holder;
    }

    /**
     * 填充onCreateViewHolder方法返回的holder中的控件
     * */
    @Override
    public void onBindViewHolder(GenjinShowAdapter1.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A fresh grid manager and adapter per bind keep a recycled holder from showing an earlier
        // record's pictures.
        holder.listview.setLayoutManager(new GridLayoutManager(c,3));
        ImgUriAdapter1 adapter=new ImgUriAdapter1(c,genjinlistData.get(position).getNewHouseFoollPic());
        holder.listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImgUriAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                Intent intent=new Intent(c, ShowImgActivity.class);
                // Uses the row position fixed at bind time plus the tapped picture index. For row
                // 0 and picture 1, the extra is URLRoot directly followed by the second picture's
                // URL of the first record.
                intent.putExtra("img", HttpServiceClientJava.URLRoot+ genjinlistData.get(position).getNewHouseFoollPic().get(position1).getPicUrl());
                c.startActivity(intent);
            }
        });
        // One-based with no dot: position 4 shows "5".
        holder.no.setText((position+1)+"");
        holder.et.setText(genjinlistData.get(position).getFollowupContent());
        // The Integer tag that onClick casts back.
        holder.itemView.setTag(position);
    }
    /**
     * 返回genjinlistData中存放的数据的总数*/
    @Override
    public int getItemCount() {
        return genjinlistData.size();
    }

    @Override
    public long getItemId(int arg0) {
        // The id equals the position, so it is not tied to the record.
        return arg0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.et)
        TextView et;
        @BindView(R.id.listview)
        RecyclerView listview;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
