/*
 * Binds a caller-owned list of company news articles to rows, filling the title, time, read count
 * and recommend mark from each element. One click listener, the adapter itself, serves every row.
 * It reports the position saved as the row's tag at bind time.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.DynamicsList;

import java.util.List;

/**
 * 公司动态 rows: title, publish time and read count, with a 推荐 mark on recommended articles
 * (IsRecommend "1"). A tap reports the position to OnItemClickListener.
 */
public class DongtaiAdapter extends RecyclerView.Adapter<DongtaiAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    List<DynamicsList.DataBean> listData;
    /**
     * Null until set; until then, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public DongtaiAdapter(Context context, List<DynamicsList.DataBean> list) {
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
            // The tag is the Integer stored by onBindViewHolder; unboxing it gives the row index
            // from the last bind.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_dongtai, parent, false);
        // Set once per created view, not per bind, since the listener for a row never changes.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DynamicsList.DataBean bean = listData.get(position);
        holder.title.setText(bean.getArticleTitle());
        holder.time.setText(bean.getArticleTime());
        // The count is appended after a label and a space, e.g. a read number of 12 shows 阅读 12.
        holder.read.setText("阅读 " + bean.getReadNum());
        // Both branches set visibility, since a recycled row keeps the previous row's state.
        holder.tag.setVisibility("1".equals(bean.getIsRecommend()) ? View.VISIBLE : View.GONE);
        // Rewritten on every bind, so a recycled row reports the row it now shows.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView read;
        TextView tag;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            read = view.findViewById(R.id.read);
            tag = view.findViewById(R.id.tag);
        }
    }
}
