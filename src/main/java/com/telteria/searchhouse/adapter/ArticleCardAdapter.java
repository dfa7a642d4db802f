/*
 * Generic card base that inflates the layout chosen by each subclass, loads a picture URL through
 * Glide and sets a title. The subclass's picOf and titleOf pull both values from the item. Clicks
 * go through the adapter itself, which reads the row position stored as the view tag during
 * binding.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;

import java.util.List;

/**
 * Article cards (picture and title) of the home, project, decoration and designer lists. A tap
 * reports the position to OnItemClickListener. Each list's adapter says which picture and title
 * of its item show, and in which card layout.
 */
public abstract class ArticleCardAdapter<T> extends RecyclerView.Adapter<ArticleCardAdapter.MyViewHolder> implements View.OnClickListener {
    private final Context c;
    /**
     * The layout resource for every card, e.g. item_work_card or item_work_card_h. It must contain
     * views with the ids img and title.
     */
    private final int layout;
    List<T> listData;
    private OnItemClickListener mOnItemClickListener = null;

    public ArticleCardAdapter(Context context, List<T> list, int layout) {
        c = context;
        listData = list;
        this.layout = layout;
    }

    protected abstract String picOf(T item);

    protected abstract String titleOf(T item);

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
        View view = LayoutInflater.from(c).inflate(layout, parent, false);
        // One listener, this adapter, serves every card, so no per-row listener objects are
        // created.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than a screen's.
        Glide.with(c.getApplicationContext()).load(picOf(listData.get(position))).into(holder.img);
        holder.title.setText(titleOf(listData.get(position)));
        // The tag is rewritten on each bind, so a recycled card reports its new row. It keeps the
        // bind-time index until the row is bound again.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
        }
    }
}
