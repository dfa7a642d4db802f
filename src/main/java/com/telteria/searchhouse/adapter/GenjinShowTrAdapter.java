/*
 * Shows read-only follow-up records of the CustomerDetail type. Each row shows a one-based number,
 * the follow-up text and a three-column grid of the record's pictures backed by a new
 * ImgUriTriAdapter on each bind. Tapping a picture opens ShowImgActivity with URLRoot joined to
 * that picture's URL as the "img" extra. Row clicks go through onClick to the one listener set by
 * either setter, with the row position taken from the row view's tag written during binding.
 */
package com.telteria.searchhouse.adapter;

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
import com.telteria.searchhouse.server.pojo.CustomerDetail;
import com.telteria.searchhouse.views.project.ShowImgActivity;

import java.util.List;

public class GenjinShowTrAdapter extends RecyclerView.Adapter<GenjinShowTrAdapter.MyViewHolder> implements View.OnClickListener{
    private OnItemClickListener mOnItemClickListener = null;
    public Context c;
    List<CustomerDetail.DataBean.DecorateFollowupsModelBean> genjinlistData;

    public GenjinShowTrAdapter(Context context, List<CustomerDetail.DataBean.DecorateFollowupsModelBean> list) {
        // The given context is stored as it is. It inflates rows and builds the grid, and the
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
            // The Integer position stored at bind time, unboxed.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(OnItemClickListener listener){
        // Identical to setOnItemClickListener; the last call replaces the listener.
        this.mOnItemClickListener = listener;
    }

    @Override
    public GenjinShowTrAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_genjin_show, parent, false);
        GenjinShowTrAdapter.MyViewHolder holder = new GenjinShowTrAdapter.MyViewHolder(view);

        view.setOnClickListener(this);
        // The holder stored here is swapped for the row position on the first bind, so clicks read
        // a position.
        view.setTag(holder);

        return holder;
    }

    /**
     * 填充onCreateViewHolder方法返回的holder中的控件
     * */
    @Override
    public void onBindViewHolder(GenjinShowTrAdapter.MyViewHolder holder, int position) {
        // Building a new grid manager and adapter each bind clears a recycled holder of the
        // previous record's pictures.
        holder.listview.setLayoutManager(new GridLayoutManager(c,3));
        ImgUriTriAdapter adapter=new ImgUriTriAdapter(c,genjinlistData.get(position).getDecorateFoollPic());
        holder.listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImgUriTriAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                Intent intent=new Intent(c, ShowImgActivity.class);
                // Combines the bind-time row position with the tapped picture index. For row 1 and
                // picture 2, the extra is URLRoot followed directly by the URL of the third
                // picture of the second record.
                intent.putExtra("img", HttpServiceClientJava.URLRoot+ genjinlistData.get(position).getDecorateFoollPic().get(position1).getPicUrl());
                c.startActivity(intent);
            }
        });
        // Numbering starts at one, so position 0 shows "1".
        holder.no.setText((position+1)+"");
        holder.et.setText(genjinlistData.get(position).getFollowupContent());
        // onClick casts this Integer back to get the row position.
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
        // The returned id is just the row position.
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
