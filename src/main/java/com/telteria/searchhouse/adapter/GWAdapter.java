/*
 * Binds a caller-owned list of consultant entries for a new-house project to rows. It loads the
 * head picture through Glide and builds three text lines from each entry. Rows take no clicks
 * here.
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
import com.telteria.searchhouse.server.pojo.NewHouseDetail;

import java.util.List;

/**
 * 置业顾问 rows of a new-house project: head picture, name, years in the job, satisfaction and
 * WeChat id.
 */
public class GWAdapter extends RecyclerView.Adapter<GWAdapter.MyViewHolder> {
    public Context c;
    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    List<NewHouseDetail.DataBean.ProjectOtherBean.ProjectCaseListBean> listData;

    public GWAdapter(Context context, List<NewHouseDetail.DataBean.ProjectOtherBean.ProjectCaseListBean> list) {
        c = context;
        listData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_guwen, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NewHouseDetail.DataBean.ProjectOtherBean.ProjectCaseListBean bean = listData.get(position);
        // The application context ties the image load to the application rather than to the
        // screen.
        Glide.with(c.getApplicationContext()).load(bean.getHeadSculpture()).into(holder.head);
        holder.name.setText(bean.getCName());
        // Years and satisfaction share one line, e.g. 5 and 98% show 从业5年  满意度98%. The values are
        // inserted as given.
        holder.info.setText("从业" + bean.getCEmploymentTime() + "年  满意度" + bean.getCSatisfaction());
        // The WeChat id follows a full-width colon label.
        holder.wechat.setText("微信：" + bean.getCWeChat());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        TextView info;
        TextView wechat;

        public MyViewHolder(View view) {
            super(view);
            head = view.findViewById(R.id.head);
            name = view.findViewById(R.id.name);
            info = view.findViewById(R.id.info);
            wechat = view.findViewById(R.id.wechat);
        }
    }
}
