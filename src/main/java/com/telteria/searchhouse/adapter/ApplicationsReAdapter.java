/*
 * Binds a caller-owned list of reward application records to rows, one row per element. Each row's
 * state text and colour are picked from the record's state code. Both listeners are optional:
 * events reach the caller only once they are set, and each carries the row's adapter position at
 * the moment of the event.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.JiangliList;

import java.util.List;

/**
 * 成交奖励申请记录 rows: project, reward amount, time and review state. A long press on a row
 * goes to OnItemLongClickListener; a tap on the state goes to OnItemChildClickListener (the caller
 * shows the review remarks of rejected records, states "2" and "4").
 */
public class ApplicationsReAdapter extends RecyclerView.Adapter<ApplicationsReAdapter.MyViewHolder> {
    public Context c;
    /**
     * Held by reference, not copied. The caller changes it and must then notify the adapter so
     * that counts and rows match.
     */
    List<JiangliList.DataBean> listData;
    /**
     * Null until set. Until then, long presses and state taps have no effect.
     */
    private OnItemLongClickListener mOnItemLongClickListener = null;
    private OnItemChildClickListener mOnItemChildClickListener = null;

    public ApplicationsReAdapter(Context context, List<JiangliList.DataBean> list) {
        c = context;
        listData = list;
    }

    public interface OnItemLongClickListener {
        void onItemClick(View view, int postion);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int postion);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_apply_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        JiangliList.DataBean bean = listData.get(position);
        holder.name.setText(bean.getProjectName());
        holder.price.setText("￥" + bean.getPrice());
        holder.time.setText(bean.getCreateTime());
        // "1" waits for the first review and "3" for the final one; "2" and "4" were turned down
        // there and "5" has passed both.
        String state = bean.getState();
        // Blue marks a pending review, orange with a trailing arrow marks a rejection that can be
        // tapped for remarks, and green marks a pass. Any other code, null included, falls to the
        // grey 待审核 text, because each test calls equals on the literal.
        if ("1".equals(state)) {
            holder.state.setText("初审中");
            holder.state.setTextColor(Color.parseColor("#3980F4"));
        } else if ("2".equals(state)) {
            holder.state.setText("初审未通过 >");
            holder.state.setTextColor(Color.parseColor("#E45716"));
        } else if ("3".equals(state)) {
            holder.state.setText("终审中");
            holder.state.setTextColor(Color.parseColor("#3980F4"));
        } else if ("4".equals(state)) {
            holder.state.setText("终审未通过 >");
            holder.state.setTextColor(Color.parseColor("#E45716"));
        } else if ("5".equals(state)) {
            holder.state.setText("已通过");
            holder.state.setTextColor(Color.parseColor("#2BB24C"));
        } else {
            holder.state.setText("待审核");
            holder.state.setTextColor(Color.parseColor("#999999"));
        }
        // getAdapterPosition is read at event time, so rows moved by a refresh report their
        // current index.
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemClick(v, holder.getAdapterPosition());
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        });
        // Fires for every state, not only the rejected ones. The listener decides what a tap on a
        // pending or passed record does.
        holder.state.setOnClickListener(v -> {
            if (mOnItemChildClickListener != null) {
                mOnItemChildClickListener.onItemChildClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;
        TextView time;
        TextView state;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            time = view.findViewById(R.id.time);
            state = view.findViewById(R.id.state);
        }
    }
}
