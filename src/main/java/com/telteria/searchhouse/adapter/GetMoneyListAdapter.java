/*
 * Shows a list of withdrawal records in a RecyclerView, one row per entry of the list handed to
 * the constructor. onCreateViewHolder inflates a row and makes the adapter its click listener.
 * onBindViewHolder fills the row's five text fields from the entry at that position and tags the
 * row with the position. onClick reads that tag back and forwards it to the listener registered
 * through either setter. The list is held by reference, so its current size drives getItemCount.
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

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.UserWithdrawal;

import java.util.List;

public class GetMoneyListAdapter extends RecyclerView.Adapter<GetMoneyListAdapter.MyViewHolder>  implements View.OnClickListener {

    /**
     * Both setters store here; while it is null, row clicks do nothing.
     */
    private GetMoneyListAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * The context passed to this adapter, which it inflates with.
     */
    public Context c;
    List<UserWithdrawal.DataBean> listData;

    public GetMoneyListAdapter(Context context, List<UserWithdrawal.DataBean> houseHuxingsBeans) {
        c = context;
        this.listData = houseHuxingsBeans;
    }


    public void setOnItemClickListener(GetMoneyListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        /**
         * RecyclerView的Item被点击时回调的方法
         *
         * @param itemView Item的view
         * @param position Item的position
         */
        void onItemClick(View itemView, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag must be the Integer position set in onBindViewHolder; the holder stored as
            // tag at creation is overwritten there before the row is shown.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(GetMoneyListAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public GetMoneyListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView adds the row itself.
        View pagerView =LayoutInflater.from(c).inflate(R.layout.item_getmoney, parent, false);
        GetMoneyListAdapter.MyViewHolder holder = new GetMoneyListAdapter.MyViewHolder(pagerView);
        pagerView.setOnClickListener(this);
        pagerView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GetMoneyListAdapter.MyViewHolder holder, final int position) {
        holder.title.setText(listData.get(position).getWithdrawalContent());
        // Prefixes the yuan sign, so a price of 200 shows as ￥200.
        holder.price.setText("￥"+listData.get(position).getWithdrawalPrice());
        // A method of "1" shows as online and any other value as offline; comparing from the
        // literal side keeps a null method from throwing here.
        holder.where.setText("1".equals(listData.get(position).getWithdrawaMethod())?"线上":"线下");
        // Maps state "0" to withdrawal in progress, "1" to withdrawal succeeded and "2" to
        // withdrawal failed.
        switch (listData.get(position).getState()){
            case "0":
                holder.state.setText("提现中");
                break;
            case "1":
                holder.state.setText("提现成功");
                break;
            case "2":
                holder.state.setText("提现失败");
                break;

        }

        holder.time.setText(listData.get(position).getCreateTime());



        // Replaces the holder tag from onCreateViewHolder with the position that onClick casts to
        // int.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return listData.size();

    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so ids follow positions rather than entries.
        return position;
    }

    class  MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.where)
        TextView where;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.state)
        TextView state;

        public MyViewHolder(View viewSn) {
            super(viewSn);
            ButterKnife.bind(this,viewSn);
        }
    }
}
