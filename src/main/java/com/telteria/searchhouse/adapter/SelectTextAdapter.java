/*
 * Subclasses supply only nameOf; inflation, binding, counting and click routing are all shared
 * here. onCreateViewHolder makes the adapter the click listener of every row. onBindViewHolder
 * writes the row's name and stores its position as the view tag. onClick hands that tag to the
 * listener, if one has been set with setOnItemClickListener.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;

import java.util.List;

/**
 * The pickers' lists: one row per item showing its name; a tap reports the row position to
 * OnItemClickListener. Each picker's adapter says which name of its item shows.
 */
public abstract class SelectTextAdapter<T> extends RecyclerView.Adapter<SelectTextAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private final Context c;
    List<T> listData;
    private OnItemClickListener mOnItemClickListener = null;

    public SelectTextAdapter(Context context, List<T> list) {
        c = context;
        listData = list;
    }

    /**
     * Called once per bind with the item at that position, and its result goes straight into the
     * row's name view.
     */
    protected abstract String nameOf(T item);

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
        View view = LayoutInflater.from(c).inflate(R.layout.item_select_text, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(nameOf(listData.get(position)));
        // The tag must be rewritten on each bind because a recycled row now stands for a new
        // position; onClick casts it back to int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Static, so one holder type serves every T; it keeps only the name view, and the value view
     * of the shared layout is left untouched.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
        }
    }
}
