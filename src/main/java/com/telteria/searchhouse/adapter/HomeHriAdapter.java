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
import com.telteria.searchhouse.server.pojo.HomeList;

import java.util.List;

/**
 * Horizontal 营销赋能 article cards on the home page: picture and title. A tap reports the position to OnItemClickListener.
 */
public class HomeHriAdapter extends RecyclerView.Adapter<HomeHriAdapter.MyViewHolder> implements View.OnClickListener {
    public static Context c;
    List<HomeList.DataBean.ArticleListBean> listData;
    private OnItemClickListener mOnItemClickListener = null;

    public HomeHriAdapter(Context context, List<HomeList.DataBean.ArticleListBean> list) {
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
        View view = LayoutInflater.from(c).inflate(R.layout.item_work_card_h, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Glide.with(c.getApplicationContext()).load(listData.get(position).getArticlePic()).into(holder.img);
        holder.title.setText(listData.get(position).getArticleTitle());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
        }
    }
}
