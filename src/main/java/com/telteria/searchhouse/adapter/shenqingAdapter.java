/*
 * Shows ShengqingList.DataBean records as rows with project name, customer name and masked phone,
 * time, and a label whose text and color follow getShenheState. Rows are inflated with the
 * parent's context. A tapped row reports its position, stored as the view tag in onBindViewHolder,
 * to the registered OnItemClickListener.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.ShengqingList;

import java.util.List;

public class shenqingAdapter extends RecyclerView.Adapter<shenqingAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * This field is static, so each new adapter replaces the application context shared by all
     * instances. Inflating uses the parent's context.
     */
    public static Context c;
    List<ShengqingList.DataBean> list;
    private OnItemClickListener mOnItemClickListener = null;

    public shenqingAdapter(Context c, List<ShengqingList.DataBean> l) {
        this.c = c.getApplicationContext();
        this.list = l;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sq, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.proName.setText(list.get(position).getProjectName());
        // The state view first gets the time text. The switch below overwrites it for codes 0, 1
        // and 2, so any other code leaves the time showing there.
        holder.state.setText(list.get(position).getShenqingTime());
        // The phone must be non-null here. A number longer than 10 characters keeps its first
        // three characters and those at indexes 7 to 10, with five asterisks between, so
        // 12345678901 becomes 123*****8901 and any characters past index 10 are dropped. A shorter
        // number shows the name alone.
        if (list.get(position).getCustomerPhone().length() > 10) {
            holder.nameanphone.setText(list.get(position).getCustomerName() + "(" + list.get(position).getCustomerPhone().substring(0, 3) + "*****" + list.get(position).getCustomerPhone().substring(7, 11) + ")");
        } else {
            holder.nameanphone.setText(list.get(position).getCustomerName());
        }
        holder.time.setText(list.get(position).getShenqingTime());


        // Each case sets both text and color, so among these three codes a recycled row never
        // keeps an earlier row's color.
        switch (list.get(position).getShenheState()) {
            case 0:
                holder.state.setText("审核中");
                holder.state.setTextColor(Color.parseColor("#4b4b4b"));
                break;
            case 1:
                holder.state.setText("审核通过");
                holder.state.setTextColor(Color.parseColor("#2e8b57"));
                break;
            case 2:
                holder.state.setText("审核不通过");
                holder.state.setTextColor(Color.parseColor("#ff6347"));
                break;
        }


        // onClick casts this Integer tag back to the position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply positions.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_name)
        TextView proName;
        @BindView(R.id.nameanphone)
        TextView nameanphone;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.time)
        TextView time;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
