/*
 * Shows each element of a caller-supplied brand list as a grid cell, loading the logo URL with
 * Glide and setting the name. Cells have no click handling here.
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
import com.telteria.searchhouse.server.pojo.ProjectBrands;

import java.util.List;

/**
 * Cells of the 更多品牌 grid: the brand logo with the brand name under it.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.MyViewHolder> {
    public Context c;
    /**
     * Kept by reference, so changes made by the caller appear once the adapter is notified.
     */
    List<ProjectBrands.DataBean> listData;

    public BrandAdapter(Context context, List<ProjectBrands.DataBean> list) {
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
        ProjectBrands.DataBean bean = listData.get(position);
        // The application context ties the image request to the application's lifecycle, not the
        // hosting screen's.
        Glide.with(c.getApplicationContext()).load(bean.getBrandPic()).into(holder.img);
        holder.name.setText(bean.getBrandName());
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so an empty list shows no cells.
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
