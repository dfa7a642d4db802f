/*
 * Lists profit records in a RecyclerView, one row per MyProfit.DataBean, showing its creation
 * time, content and price as text. onCreateViewHolder inflates item_profit with the stored
 * context, binds the row through MyViewHolder and makes the adapter the row's click listener.
 * onBindViewHolder fills the row and stores the index in the row tag. onClick reads that tag and
 * calls whichever listener was set last.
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
import com.telteria.searchhouse.server.pojo.MyProfit;

import java.util.List;

public class ProfitAdapter extends RecyclerView.Adapter<ProfitAdapter.MyViewHolder> implements View.OnClickListener {
    List<MyProfit.DataBean> listData;
    /**
     * Context of this ProfitAdapter, used for inflating.
     */
    public Context c;

    public ProfitAdapter(Context context, List<MyProfit.DataBean> list) {
        //创建构造方法
        listData = list;
        c = context;
    }

    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * Both setters assign the same field, so the later call replaces the earlier listener, and
     * null turns row clicks off.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnClickListener(final OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onClick(View v) {
        // The Integer cast works because onBindViewHolder replaces the holder tag from
        // onCreateViewHolder with the position, and RecyclerView binds a row before showing it.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public ProfitAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_profit, parent, false);
        ProfitAdapter.MyViewHolder myViewHolder = new ProfitAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ProfitAdapter.MyViewHolder MyViewHolder, int i) {
        // All three values are read from the bean at index i, so the list must still have at least
        // i+1 entries when the row is bound.
        MyViewHolder.data.setText(listData.get(i).getCreateTime());
        MyViewHolder.content.setText(listData.get(i).getProfitContent());
        MyViewHolder.money.setText(listData.get(i).getProfitPrice());
        //将position保存在itemView的Tag中，以便点击时进行获取
        MyViewHolder.itemView.setTag(i);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever records shift in the list.
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.data)
        TextView data;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.money)
        TextView money;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
