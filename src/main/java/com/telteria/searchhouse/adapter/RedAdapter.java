/*
 * Shows a list of red packets in a RecyclerView, one item_red row per entry of listData.
 * onCreateViewHolder inflates a row and makes the adapter its click listener. onBindViewHolder
 * then fills the row, starts a background load of the row picture into listBitmap, and wires the
 * rule and share buttons. Those button handlers read listData by the position captured at bind
 * time. A tap on the row itself goes to the registered OnItemClickListener with the position kept
 * in the row's tag.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.HongbaoList;
import com.telteria.searchhouse.views.mine.RedPacketActivity;
import com.telteria.searchhouse.views.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class RedAdapter extends RecyclerView.Adapter<RedAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The Context passed to this adapter.
     */
    public Context c;
    /**
     * Backing list held by reference, not copied; getItemCount and every bind read it directly.
     */
    List<HongbaoList.DataBean> listData;
    /**
     * Each row's picture by position, filled by background threads in onBindViewHolder and read
     * when share is tapped (null until loaded: the share then goes without a thumbnail).
     */
    java.util.Map<Integer, Bitmap> listBitmap = new java.util.concurrent.ConcurrentHashMap<>();

    public RedAdapter(Context c, List<HongbaoList.DataBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    /**
     * Only one listener is kept: setOnItemClickListener and setOnClickListener both write this
     * field, so the last call wins, and null turns row taps off.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(RedAdapter.OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag read here is the Integer position set at the end of onBindViewHolder; the holder
        // stored as tag in onCreateViewHolder is replaced by it on bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }



    @NonNull
    @Override
    public RedAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_red, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        v.setOnClickListener(this);
        // The holder tag lasts only until the first bind, which overwrites it with the position.
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    public void setOnClickListener(RedAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myHolder, int position) {
        Log.d("RedAdapter", listData.get(position).getHongbaoPic());
        // Glide loads the picture through the application context, so the load is not tied to the
        // activity's lifecycle.
        Glide.with(c.getApplicationContext()).load(listData.get(position).getHongbaoPic()).into(myHolder.img);
        // A new thread starts on every bind; it keeps the row's picture under its position.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Runs off the UI thread; the same picture URL is fetched again here as a Bitmap
                // for the share popup.
                Bitmap bitmap = ImageUtils.getBitmap(listData.get(position).getHongbaoPic());
                // The null check is needed because ConcurrentHashMap rejects null values; when
                // loading fails, no entry is kept and the share has no thumbnail.
                if (bitmap != null) {
                    listBitmap.put(position, bitmap);
                }
            }
        }.start();


        // Type "1" shows 装修 and "2" shows 营销赋能; any other value, null included, shows 新房. Calling
        // equals on the literal means a null type does not throw.
        if ("1".equals(listData.get(position).getHongbaoType())) {
            myHolder.model.setText("装修");
        } else if ("2".equals(listData.get(position).getHongbaoType())) {
            myHolder.model.setText("营销赋能");
        } else {
            myHolder.model.setText("新房");
        }
        myHolder.title.setText(listData.get(position).getHongbaoName());
        myHolder.time.setText(listData.get(position).getStartTime() + "-" + listData.get(position).getEndTime());
        myHolder.price.setText(listData.get(position).getHongbaoPrice());
        // position is captured at bind time, so the dialog shows the rule of the entry this row
        // was last bound to.
        myHolder.guize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's confirm listener does nothing and it can be closed by a tap
                // outside, so it only displays the rule text.
                NDialog nDialog = new NDialog(c);
                nDialog.setTitle("红包规则")
                        .setTitleColor(Color.parseColor("#232323"))
                        .setTitleSize(14)
                        .setTitleCenter(false)
                        .setMessageCenter(false)
                        .setMessage(listData.get(position).getHongbaorule())
                        .setMessageSize(12)
                        .setMessageColor(Color.parseColor("#232323"))
                        .setNegativeTextColor(Color.parseColor("#ffffff"))
                        .setPositiveTextColor(Color.parseColor("#3980F4"))
                        .setButtonCenter(false)
                        .setButtonSize(14)
                        .setCancleable(true)//点击外部可关闭
                        .setOnConfirmListener(dialog -> {
                        })
                        .create(100)
                        .show();
            }
        });
        // State 0 shows 立即分享 on btn_bg_q; every other state shows 已过期 on gray_20_bg_dark. The
        // share listener below is set in both cases, so an expired row still opens the share
        // popup.
        if (listData.get(position).getState() == 0) {
            myHolder.share.setText("立即分享");
            myHolder.share.setBackgroundResource(R.drawable.btn_bg_q);
        }else{
            myHolder.share.setText("已过期");
            myHolder.share.setBackgroundResource(R.drawable.gray_20_bg_dark);
        }
        myHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs RedPacketActivity.getInstance to be set. The message is 红包金额：￥, the price, a newline, then the time range; price "50"
                // gives "红包金额：￥50".
                RedPacketActivity.getInstance.showSharePop(myHolder.share, listData.get(position).getID(), listBitmap.get(position), listData.get(position).getHongbaoName(), "红包金额：￥" + listData.get(position).getHongbaoPrice() + "\n" + listData.get(position).getStartTime() + "-" + listData.get(position).getEndTime(), listData.get(position).getHongbaoUrl());
            }
        });
        // Row tag is the position; onClick casts it back to int for the item listener.
        myHolder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Ids are simply positions, so an id does not follow an item when the list changes order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the generated
     * MyViewHolder_ViewBinding, so all fields are set once construction ends.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.model)
        TextView model;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.guize)
        TextView guize;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.share)
        TextView share;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
