/*
 * Uses the same tap plumbing as SelectTextAdapter: each row view's click comes to this adapter,
 * which reads back the position tag set at bind. Each row also fills the right-hand value view
 * with the price. It inflates item_select_text like the pickers, so name and value are the two
 * text views of that shared row.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.RewardObjList;

import java.util.List;

/**
 * 奖励对象 rows: the reward object's name on the left and its reward amount on the right. A tap
 * reports the row position to OnItemClickListener.
 */
public class SelectJLDXAdapter extends RecyclerView.Adapter<SelectJLDXAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    List<RewardObjList.DataBean> listData;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public SelectJLDXAdapter(Context context, List<RewardObjList.DataBean> list) {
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
        // Taps arriving while no listener is set are dropped; the tag is the Integer stored in
        // onBindViewHolder, unboxed by the cast.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_select_text, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(listData.get(position).getRewardObjName());
        // The price is text from the server, e.g. "500" shows as "￥500".
        holder.value.setText("￥" + listData.get(position).getPrice());
        // Made visible on every bind, so the price shows in each row whatever visibility the
        // inflated or recycled view had before.
        holder.value.setVisibility(View.VISIBLE);
        // Refreshed on each bind because recycled rows move to new positions; onClick reports this
        // value.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView value;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            value = view.findViewById(R.id.value);
        }
    }
}
