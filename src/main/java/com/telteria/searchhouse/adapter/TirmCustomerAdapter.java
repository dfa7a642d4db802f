/*
 * Shows customer records as rows, each with avatar, name, phone, project, reporting time, a sex
 * icon and a state label. Each row also has buttons that dial the number or start
 * EditCustomerActivity, AddGenjinActivity or TriTaNextPersonActivity. onCreateViewHolder inflates
 * a row and makes the adapter its click listener, and onBindViewHolder fills the row from listData
 * and attaches per-row button listeners. A tap on the row itself goes through onClick to the
 * registered OnItemClickListener with the row's position. The list passed to the constructor is
 * read directly on every bind and count, not copied.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.pojo.DecorateCustomerList;
import com.telteria.searchhouse.views.project.AddGenjinActivity;
import com.telteria.searchhouse.views.tirm.EditCustomerActivity;
import com.telteria.searchhouse.views.tirm.TriTaNextPersonActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.util.List;

public class TirmCustomerAdapter extends RecyclerView.Adapter<TirmCustomerAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context this adapter uses for inflating, images and starting activities.
     */
    public Context c;
    List<DecorateCustomerList.DataBean> listData;
    /**
     * Shared target of both setOnItemClickListener and setOnClickListener. While it is null, row
     * taps do nothing.
     */
    private TirmCustomerAdapter.OnItemClickListener mOnItemClickListener = null;

    public TirmCustomerAdapter(Context c, List<DecorateCustomerList.DataBean> l) {
        this.c = c;
        this.listData = l;
    }

    public void setOnItemClickListener(TirmCustomerAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the Integer position set at the end of onBindViewHolder, which replaced
        // the holder tag set in onCreateViewHolder. A row is bound before it is shown, so the int
        // cast sees the position.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Same effect as setOnItemClickListener, and whichever is called last wins.
     */
    public void setOnClickListener(TirmCustomerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context c and attachToRoot false, because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(c).inflate(R.layout.item_trim_customer, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Loads the avatar URL unless it is null or equals one fixed address string, and both of
        // those cases show R.drawable.head. Every Glide call here uses the application context, so
        // loads are not tied to an activity's lifecycle.
        if (listData.get(position).getCustomerHeadSculpture() != null && !"https://www.portal.example/".equals(listData.get(position).getCustomerHeadSculpture())) {
            Glide.with(c.getApplicationContext()).load(listData.get(position).getCustomerHeadSculpture()).into(holder.img);
        } else {
            Glide.with(c.getApplicationContext()).load(R.drawable.head).into(holder.img);
        }
        holder.name.setText(listData.get(position).getCustomerName());
        holder.projectName.setText(listData.get(position).getProjectName());
        holder.time.setText(listData.get(position).getReportingTime());
        // Sex code 0 selects R.drawable.boy, and any other value selects R.drawable.girl.
        Glide.with(c.getApplicationContext()).load(listData.get(position).getCustomerSex() == 0 ? R.drawable.boy : R.drawable.girl).into(holder.boygirl);
        // The phone is wrapped in parentheses, and a null phone prints as "(null)" through string
        // concatenation.
        holder.phone.setText("(" + listData.get(position).getCustomerPhone() + ")");
        // Each listener captures the position given at bind time and reads listData at that index
        // when clicked, so it sees whatever element sits there then.
        holder.btnCall.setOnClickListener(view -> HelpUtils.call(listData.get(position).getCustomerPhone(), c));
        holder.btnEdit.setOnClickListener(view -> {


            // Editing opens only for state 1 or lower; from state 2 upward a toast appears
            // instead. The id extra is sent as a String by appending an empty string.
            if (listData.get(position).getState() > 1) {
                Toast.makeText(c, "当前状态不可修改", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(c, EditCustomerActivity.class);
                intent.putExtra("id", listData.get(position).getDecorateCustomerID() + "");
                c.startActivity(intent);
            }
        });
        // Maps state codes 1 to 8 to fixed labels. There is no default branch, so any other code
        // leaves the text the recycled holder showed for an earlier row.
        switch (listData.get(position).getState()) {
            case 1:
                holder.state.setText("已报备");
                break;
            case 2:
                holder.state.setText("已邀约");
                break;
            case 3:
                holder.state.setText("已上访");
                break;
            case 4:
                holder.state.setText("有意向");
                break;
            case 5:
                holder.state.setText("无意向");
                break;
            case 6:
                holder.state.setText("已成交");
                break;
            case 7:
                holder.state.setText("无效");
                break;
            case 8:
                holder.state.setText("已完成");
                break;
        }
        holder.btn_addzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same String id extra as the edit button, plus an int extra "state"
                // fixed at 2.
                Intent it = new Intent(c, AddGenjinActivity.class);
                it.putExtra("id", listData.get(position).getDecorateCustomerID() + "");
                it.putExtra("state", 2);
                c.startActivity(it);
            }
        });
        // Only rows whose isSee is 1 show this button. GONE, rather than INVISIBLE, lets the
        // layout close the gap.
        if (1 == listData.get(position).getIsSee()) {
            holder.btn_xiaji.setVisibility(View.VISIBLE);
        } else {
            holder.btn_xiaji.setVisibility(View.GONE);
        }

        holder.btn_xiaji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(c, TriTaNextPersonActivity.class);
                // Passes the getReportingUid value, not the customer id, under the extra key "id".
                it.putExtra("id", listData.get(position).getReportingUid());
                c.startActivity(it);
            }
        });
        // Replaces the holder tag from onCreateViewHolder with the position that onClick reads
        // back.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // Item ids equal positions, so they follow the index rather than the record.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        Round90ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.boygirl)
        ImageView boygirl;
        @BindView(R.id.project_name)
        TextView projectName;
        @BindView(R.id.btn_call)
        RelativeLayout btnCall;
        @BindView(R.id.btn_edit)
        RelativeLayout btnEdit;
        @BindView(R.id.btn_xiaji)
        RelativeLayout btn_xiaji;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.btn_addzz)
        RelativeLayout btn_addzz;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the tapped row view and the position read from its tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
