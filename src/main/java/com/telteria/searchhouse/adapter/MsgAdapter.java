/*
 * Inflates one item_msg row per message and fills its title, content and creation time from the
 * bean at that position. Rows are display only, with no click handling. The count is simply the
 * list's size, so an empty list shows no rows.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.MyMessage;

import java.util.List;

/**
 * 消息通知 rows (service or system messages, whichever tab is loaded): title, text and time.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MyViewHolder> {
    public Context c;
    List<MyMessage.DataBean> listData;

    public MsgAdapter(Context context, List<MyMessage.DataBean> list) {
        c = context;
        listData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_msg, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Read once per bind, so the three text fields always come from the same bean.
        MyMessage.DataBean bean = listData.get(position);
        holder.title.setText(bean.getMesTitle());
        holder.content.setText(bean.getMesContent());
        holder.time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView time;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
        }
    }
}
