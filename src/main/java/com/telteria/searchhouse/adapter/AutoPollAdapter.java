package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.HomeList;

import java.util.List;

/**
 * Company-news headlines for the auto-scrolling list on the home page. The list scrolls on without
 * end, so the item count is unbounded and each position wraps round onto the headlines; with no
 * headline there is no row at all.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.MyViewHolder> {
    public Context c;
    List<HomeList.DataBean.CompanyDynamicsListBean> listData;

    public AutoPollAdapter(Context context, List<HomeList.DataBean.CompanyDynamicsListBean> list) {
        c = context;
        listData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_auto_poll, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeList.DataBean.CompanyDynamicsListBean bean = listData.get(position % listData.size());
        holder.title.setText(bean.getArticleTitle());
        holder.time.setText(bean.getArticleTime());
    }

    @Override
    public int getItemCount() {
        return listData.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
        }
    }
}
