/*
 * Each bind loads the picture, shows its creation time and stores the position as the row's tag
 * for onClick. The save button is wired afresh on each bind. It hands the picture URL to
 * MarketingToolsActivity, then sends a signed download count request for that picture's ID on an
 * IO thread. Taps on the row and taps on the save button are handled apart: the button consumes
 * its own click, so it does not also reach OnItemClickListener.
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
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HotPic;
import com.telteria.searchhouse.views.mine.MarketingToolsActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 营销热门图片 rows: the picture, with its publish date and a save button under it. A tap reports the position to OnItemClickListener.
 */
public class MarkImgAdapter extends RecyclerView.Adapter<MarkImgAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    List<HotPic.DataBean> listData;
    /**
     * Stays null until setOnItemClickListener is called; onClick skips the callback while it is
     * null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public MarkImgAdapter(Context context, List<HotPic.DataBean> list) {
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
        View view = LayoutInflater.from(c).inflate(R.layout.item_mark_img, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // picUrl is loaded as given, with no URLRoot prefix, unlike the follow-up pictures.
        Glide.with(c.getApplicationContext()).load(listData.get(position).getPicUrl()).into(holder.img);
        holder.title.setText(listData.get(position).getCreateTime());
        holder.itemView.setTag(position);
        // 保存到相册，下载次数计入服务端
        holder.save.setOnClickListener(v -> {
            // The bean is looked up when the button is tapped, using the position captured at
            // bind; each rebind replaces the listener with one for the new position.
            HotPic.DataBean bean = listData.get(position);
            // The picture URL goes to MarketingToolsActivity through its static getInstance field;
            // this adapter does no file work itself.
            MarketingToolsActivity.getInstance.cheakPermission(bean.getPicUrl());
            // The same time and nonce feed both getSignature and the request parameters, so all
            // three must come from this one tap; the nonce is 10 random characters, and the ID
            // becomes a String by appending empty text.
            String time = HelpUtils.getTime();
            String nonce = HelpUtils.getRandomString(10);
            // subscribeOn(Schedulers.io()) keeps the request off the main thread,
            // onErrorReturnItem turns any failure into an empty pojo R, and subscribe() ignores
            // the result, so a failed count never reaches the user. The pojo R is written with its
            // full name because the resource R is imported here.
            HttpServiceClientJava.getInstance().DownLoadHotPic(bean.getID() + "", HelpUtils.getSignature(time, nonce), time, nonce)
                    .subscribeOn(Schedulers.io()).onErrorReturnItem(new com.telteria.searchhouse.server.pojo.R()).subscribe();
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView save;

        public MyViewHolder(View view) {
            super(view);
            save = view.findViewById(R.id.save);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
        }
    }
}
