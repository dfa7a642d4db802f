/*
 * Lists progress stages as name and value rows in the shared item_select_text layout, one row per
 * Select, in the order the list holds them. Rows are display only: no click listener is attached
 * to them.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.Select;

import java.util.List;

/**
 * Progress timeline rows for the decoration customer's 进度 dialogs: each Select holds a stage label
 * as its name (e.g. 已量房) and the time that stage was reached as its value.
 */
public class JINDUAdapter extends RecyclerView.Adapter<JINDUAdapter.MyViewHolder> {
    public Context c;
    List<Select> listData;

    public JINDUAdapter(Context context, List<Select> list) {
        c = context;
        listData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_select_text, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(listData.get(position).getName());
        holder.value.setText(listData.get(position).getValue());
        // Set on every bind, so the stage time shows in each row whatever visibility the inflated
        // or recycled view had before.
        holder.value.setVisibility(View.VISIBLE);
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
