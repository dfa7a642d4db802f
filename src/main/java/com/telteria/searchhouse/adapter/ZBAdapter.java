/*
 * Lists PoiItem places, each row showing the title and a distance text, and can limit the list to
 * its first three entries. The showthree flag, set in the constructor or through setShowthree,
 * drives getItemCount. Row taps reach the OnItemClickListener with the position that
 * onBindViewHolder stored as the view tag.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.telteria.searchhouse.R;

import java.util.ArrayList;

public class ZBAdapter extends RecyclerView.Adapter<ZBAdapter.MyViewHolder> implements View.OnClickListener {
    ArrayList<PoiItem> listDatazb;
    /**
     * The context this adapter uses for inflating.
     */
    public Context c;
    /**
     * true limits the list to three rows, and the constructor argument always replaces this
     * default.
     */
    boolean showthree = true;

    public ZBAdapter(Context c, ArrayList<PoiItem> listDatazb, boolean showthree) {
        this.showthree = showthree;
        this.listDatazb = listDatazb;
        this.c = c;
    }

    private OnItemClickListener mOnItemClickListener = null;


    public void setOnItemClickListener(ZBAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(ZBAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * notifyDataSetChanged makes RecyclerView ask getItemCount again and rebind, which shows or
     * hides the rows after the third.
     */
    public void setShowthree(boolean showthree) {
        if (showthree) {
            this.showthree = true;
        } else {
            this.showthree = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context c rather than the parent's context.
        View view = LayoutInflater.from(c).inflate(R.layout.item_zb, parent, false);
        //将创建的View注册点击事件
        ZBAdapter.MyViewHolder holder = new ZBAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);

        return holder;
    }

    @Override
    public void onBindViewHolder(ZBAdapter.MyViewHolder holder, final int position) {
        holder.name.setText(listDatazb.get(position).getTitle());

        // getDistance is concatenated as is with an "m" suffix, so 250 ends the text with 250m.
        holder.jl.setText("直线距离：" + listDatazb.get(position).getDistance() + "m");
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Example: with 5 places, showthree true gives 3 and false gives 5. With 2 places, both
        // give 2.
        if (showthree) {
            if (listDatazb.size() > 3) {
                return 3;
            } else {
                return listDatazb.size();
            }
        } else {
            return listDatazb.size();
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.jl)
        TextView jl;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
