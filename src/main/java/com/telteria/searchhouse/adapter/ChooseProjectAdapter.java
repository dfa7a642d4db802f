package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.HouseProjectList;

import java.util.List;

/**
 * New-house project rows: each shows the project name; a tap reports the row position to OnItemClickListener.
 */
public class ChooseProjectAdapter extends RecyclerView.Adapter<ChooseProjectAdapter.MyViewHolder> implements View.OnClickListener {
    public static Context c;
    List<HouseProjectList.DataBean> listData;
    private OnItemClickListener mOnItemClickListener = null;

    public ChooseProjectAdapter(Context context, List<HouseProjectList.DataBean> list) {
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
        holder.name.setText(listData.get(position).getProjectName());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
        }
    }
}
