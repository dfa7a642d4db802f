/*
 * Binds a caller-owned list of reward detail records to rows, one per element. Each field is set
 * as plain text, and rows have no click handling.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.RewardDetails;

import java.util.List;

/**
 * 奖励明细 rows: project, the recommended user (real name and account), the reward amount and when it
 * was credited.
 */
public class FanceAdapter extends RecyclerView.Adapter<FanceAdapter.MyViewHolder> {
    public Context c;
    /**
     * Held by reference, so the row count always equals the list's current size.
     */
    List<RewardDetails.DataBean> listData;

    public FanceAdapter(Context context, List<RewardDetails.DataBean> list) {
        c = context;
        listData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_fance, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RewardDetails.DataBean bean = listData.get(position);
        holder.project.setText(bean.getProjectName());
        // The real name and the account share one view, joined by two spaces.
        holder.name.setText(bean.getURealName() + "  " + bean.getUAccount());
        // A plus sign is placed in front of the amount, e.g. a profit price of 50 shows +50. No
        // number formatting is applied to the value.
        holder.price.setText("+" + bean.getProfitPrice());
        // The time string is shown as given, with no parsing.
        holder.time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView project;
        TextView name;
        TextView price;
        TextView time;

        public MyViewHolder(View view) {
            super(view);
            project = view.findViewById(R.id.project);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            time = view.findViewById(R.id.time);
        }
    }
}
