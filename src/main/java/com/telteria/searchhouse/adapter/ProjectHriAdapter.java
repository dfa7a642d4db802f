/*
 * Produces one item_brand_cell per brand. Each bind loads the logo with Glide and sets the name
 * from the same bean. The number of columns comes from the layout manager the caller sets, not
 * from this adapter, and the cells have no click listener.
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
import com.telteria.searchhouse.server.pojo.ProjectShouyeList;

import java.util.List;

/**
 * Brand cells of the project page's four-column grid: the brand logo with the brand name under it.
 */
public class ProjectHriAdapter extends RecyclerView.Adapter<ProjectHriAdapter.MyViewHolder> {
    public Context c;
    List<ProjectShouyeList.DataBean.BrandListModelBean> listData;

    public ProjectHriAdapter(Context context, List<ProjectShouyeList.DataBean.BrandListModelBean> list) {
        c = context;
        listData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_brand_cell, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProjectShouyeList.DataBean.BrandListModelBean bean = listData.get(position);
        // Glide is given the application context, so the load follows the app's lifecycle;
        // getBrandPic is loaded as given, with no URL root added.
        Glide.with(c.getApplicationContext()).load(bean.getBrandPic()).into(holder.img);
        holder.name.setText(bean.getBrandName());
    }

    @Override
    public int getItemCount() {
        // An empty brand list yields no cells, so the grid shows nothing.
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            name = view.findViewById(R.id.name);
        }
    }
}
