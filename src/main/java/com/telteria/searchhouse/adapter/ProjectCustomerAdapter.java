/*
 * Fills a RecyclerView with customer rows, one for each entry of the list passed to the
 * constructor. onCreateViewHolder inflates a row and lets ButterKnife fill its MyViewHolder
 * fields. onBindViewHolder writes the avatar, texts and status label of the entry at that
 * position, and wires the row's four buttons to dial through HelpUtils or start an activity with
 * ids from that entry. A tap on the row itself reaches the adapter's onClick, which forwards the
 * position stored in the row tag to the listener given by either setter.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.pojo.RenovationDecorateCustomerList;
import com.telteria.searchhouse.views.project.AddGenjinActivity;
import com.telteria.searchhouse.views.project.EditProjectActivity;
import com.telteria.searchhouse.views.project.TaNextPersonActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.util.List;

public class ProjectCustomerAdapter extends RecyclerView.Adapter<ProjectCustomerAdapter.MyViewHolder> implements View.OnClickListener {

    /* 声明接口对象 */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The context of this adapter instance. It inflates rows, feeds Glide and starts activities.
     */
    public Context c;
    /**
     * The same list object the caller passed in. Every size and item read goes to it, so the
     * caller's changes show once it notifies the adapter.
     */
    List<RenovationDecorateCustomerList.DataBean> listData;


    public ProjectCustomerAdapter(Context c, List<RenovationDecorateCustomerList.DataBean> listData) {
        this.c = c;
        this.listData = listData;
    }

    /**
     * 创建OnItemClickListener接口
     */
    public interface OnItemClickListener {
        /**
         * position is the value onBindViewHolder stored in the row's tag, read back at tap time.
         */
        void onItemClick(View view, int position);
    }

    /**
     * 使用接口回调模式在Activity中创建点击事件
     * 实现接口对象
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Writes the same field as setOnClickListener, so whichever of the two is called last
        // wins.
        this.mOnItemClickListener = listener;
    }

    /**
     * Only row root views carry this listener. The Integer cast works because onBindViewHolder
     * replaces the holder tag with the position before the row can be tapped.
     */
    @Override
    public void onClick(View v) {
        /* mOnItemClickListener不为空,说明接口已被实现 */
        if (mOnItemClickListener != null) {
            /* 在这里调用了接口中的方法,而方法在Activity中实现 */
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    //关联Adapter和接口
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(c).inflate(R.layout.item_project_customer, parent, false);
        final MyViewHolder myViewHolder = new MyViewHolder(inflate);
        /* 通过setTag将创建的ViewHolder与View绑定 也可setTag(position) */
        inflate.setOnClickListener(this);
        // This holder tag is temporary, because each bind overwrites it with the position.
        inflate.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null picture URL, or one equal to the fixed site URL, counts as no picture and gets
        // the default head drawable.
        if (listData.get(position).getCustomerHeadSculpture() != null && !"https://www.homefinder.example/".equals(listData.get(position).getCustomerHeadSculpture())) {
            Glide.with(c.getApplicationContext()).load(listData.get(position).getCustomerHeadSculpture()).into(holder.img);
        } else {
            // Loading the drawable explicitly keeps a recycled row from showing the previous
            // customer's picture.
            Glide.with(c.getApplicationContext()).load(R.drawable.head).into(holder.img);
        }
        holder.name.setText(listData.get(position).getCustomerName());
        holder.projectName.setText(listData.get(position).getProjectName());
        holder.time.setText(listData.get(position).getReportingTime());
        holder.phone.setText("(" + listData.get(position).getCustomerPhone() + ")");
        // Button listeners are set again on every bind, so a recycled row's buttons act on the
        // entry at the newly bound position.
        holder.btnCall.setOnClickListener(view -> {
            HelpUtils.call(listData.get(position).getCustomerPhone(), c);
        });
        holder.btnEdit.setOnClickListener(view -> {
            Intent intent = new Intent(c, EditProjectActivity.class);
            // Appending an empty string sends both extras as strings, so a project id of 42
            // arrives as "42" and customer type 1 arrives as "1".
            intent.putExtra("id", listData.get(position).getProjectID() + "");
            intent.putExtra("iswho", listData.get(position).getCustomerType() + "");
            c.startActivity(intent);
        });
        // Customer type 1 gets the first label; any other value, such as 0 or 2, gets the second.
        holder.shenfen.setText(1 == listData.get(position).getCustomerType() ? "营销赋能" : "合伙人");
        // A state with no case, such as 0 or 5, clears the text, so a recycled row never keeps
        // the previous row's state text.
        switch (listData.get(position).getState()) {
            case -1:
                holder.state.setText("意向客户");
                break;
            case 1:
                holder.state.setText("报备审核中");
                break;
            case 2:
                holder.state.setText("审核不通过");
                break;
            case 3:
                holder.state.setText("已报备");
                break;
            case 4:
                holder.state.setText("已上访");
                break;
            case 6:
                holder.state.setText("已成交");
                break;
            case 7:
                holder.state.setText("无效");
                break;
            default:
                holder.state.setText("");
                break;
        }
        // Both branches are needed because a recycled row may still show this button from its
        // previous entry. Only isSee equal to 1 shows it.
        if (1 == listData.get(position).getIsSee()) {
            holder.btn_tadexiaji.setVisibility(View.VISIBLE);
        } else {
            holder.btn_tadexiaji.setVisibility(View.GONE);
        }
        holder.btn_addzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(c, AddGenjinActivity.class);
                intent.putExtra("id", listData.get(position).getProjectID() + "");
                // Unlike id, state is an int extra, and it is fixed at 1 for every row.
                intent.putExtra("state", 1);
                c.startActivity(intent);
            }
        });
        holder.btn_tadexiaji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(c, TaNextPersonActivity.class);
                // This screen receives the reporting user's id, not the project id that the other
                // buttons send.
                intent.putExtra("id", listData.get(position).getReportingUid() + "");
                c.startActivity(intent);
            }
        });

        // onClick reads this tag back as the row's position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The fields are package-private because ButterKnife's generated binding class assigns them
     * directly from the same package.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        Round90ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.shenfen)
        TextView shenfen;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.project_name)
        TextView projectName;
        @BindView(R.id.btn_call)
        RelativeLayout btnCall;
        @BindView(R.id.btn_edit)
        RelativeLayout btnEdit;
        @BindView(R.id.btn_addzz)
        RelativeLayout btn_addzz;
        @BindView(R.id.btn_tadexiaji)
        RelativeLayout btn_tadexiaji;
        @BindView(R.id.time)
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
