/*
 * Turns a project's detail list into stacked blocks: each bean becomes one inflated item_img_text
 * row whose heading, text and picture are filled at bind time. The list is kept by reference, not
 * copied, so changes the caller makes to it show only after the adapter is notified, and
 * getItemCount and onBindViewHolder always read that same list.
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
 * Text-and-picture introduction blocks of a new-house project: the project name as heading, its
 * description, and its picture below.
 */
public class ImgAndTextAdapter extends RecyclerView.Adapter<ImgAndTextAdapter.MyViewHolder> {
    public Context c;
    List<NewHouseDetail.DataBean.HoseDetailBean> listData;

    public ImgAndTextAdapter(Context context, List<NewHouseDetail.DataBean.HoseDetailBean> list) {
        c = context;
        listData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_img_text, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions run from 0 to size minus one, as getItemCount reports, so the bean is taken
        // directly without any wrap-around.
        NewHouseDetail.DataBean.HoseDetailBean bean = listData.get(position);
        holder.title.setText(bean.getProjectName());
        holder.content.setText(bean.getProjectDesc());
        // Glide loads asynchronously into the ImageView using the application context, so the
        // request follows the app's lifecycle rather than the screen's; sharePic is loaded as
        // given, with no URL root added.
        Glide.with(c.getApplicationContext()).load(bean.getSharePic()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            img = view.findViewById(R.id.img);
        }
    }
}
