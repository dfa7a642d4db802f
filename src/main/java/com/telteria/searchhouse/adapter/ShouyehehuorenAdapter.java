/*
 * Turns each partner into an item_hehuoren row whose only content is the picture loaded from the
 * bean's picUrl. Rows have no text and no click handling. The count is the list size, so an empty
 * list shows no partners.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.HehuorenList;

import java.util.List;

/**
 * 合作伙伴 pictures on the home page, one full-width picture per partner.
 */
public class ShouyehehuorenAdapter extends RecyclerView.Adapter<ShouyehehuorenAdapter.MyViewHolder> {
    public Context c;
    List<HehuorenList.DataBean> listData;

    public ShouyehehuorenAdapter(Context context, List<HehuorenList.DataBean> list) {
        c = context;
        listData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_hehuoren, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HehuorenList.DataBean bean = listData.get(position);
        // Glide is given the application context, so the load follows the app's lifecycle; picUrl
        // is loaded as given, with no URL root added.
        Glide.with(c.getApplicationContext()).load(bean.getPicUrl()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
        }
    }
}
