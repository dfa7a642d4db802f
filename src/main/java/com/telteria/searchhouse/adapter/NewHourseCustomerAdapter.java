/*
 * Shows customer records in a RecyclerView, and gives each row buttons to call, edit, add an entry
 * and open a related person's page. onCreateViewHolder inflates item_trim_customer with the stored
 * context and makes the adapter the row's click listener. onBindViewHolder fills the row from the
 * DataBean at that index, wires the four buttons to that bean and stores the index in the row tag
 * for onClick. Activities are started from the context given to the constructor. Whether the
 * button bar shows also depends on the static role id held by TApplication.
 */
package com.telteria.searchhouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TApplication;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.pojo.HouseCustomerList;
import com.telteria.searchhouse.views.newHourse.EditNewHourseCustomerActivity;
import com.telteria.searchhouse.views.newHourse.TaNextPersonActivity1;
import com.telteria.searchhouse.views.project.AddGenjinActivity1;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.util.List;

public class NewHourseCustomerAdapter extends RecyclerView.Adapter<NewHourseCustomerAdapter.MyViewHolder> implements View.OnClickListener {
    List<HouseCustomerList.DataBean> listData;
    /**
     * Held by each instance. The constructor decides which context this adapter uses for
     * inflating, loading images and starting activities.
     */
    public Context c;

    /**
     * Pass an Activity context here, because the button handlers call startActivity on it without
     * adding any intent flags.
     */
    public NewHourseCustomerAdapter(Context context, List<HouseCustomerList.DataBean> list) {
        //创建构造方法
        c = context;
        listData = list;
    }

    private NewHourseCustomerAdapter.OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * Both setters write the same field, so the later call wins, and null turns row clicks off.
     */
    public void setOnItemClickListener(NewHourseCustomerAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnClickListener(NewHourseCustomerAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onClick(View v) {
        // The tag cast here is the Integer position set at the end of onBindViewHolder, which
        // replaces the holder stored at creation.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public NewHourseCustomerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_trim_customer, parent, false);
        NewHourseCustomerAdapter.MyViewHolder myViewHolder = new NewHourseCustomerAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(NewHourseCustomerAdapter.MyViewHolder MyViewHolder, @SuppressLint("RecyclerView") int i) {
        TApplication.getInstance();
        // The cz_layout bar is hidden only when the role id is exactly the string "28". Because
        // the constant is on the left, a null RoleId causes no exception and leaves the bar as it
        // is.
        if ("28".equals(TApplication.RoleId)) {
            MyViewHolder.cz_layout.setVisibility(View.GONE);//隐藏
        }

        // fall back to the default head image when no avatar or only the bare site address is set
        if (listData.get(i).getCustomerHeadSculpture() == null || "https://www.listings.example/".equals(listData.get(i).getCustomerHeadSculpture())) {
            Glide.with(c.getApplicationContext()).load(R.drawable.head).into(MyViewHolder.img);

        } else {
            Glide.with(c.getApplicationContext()).load(listData.get(i).getCustomerHeadSculpture()).into(MyViewHolder.img);

        }
        // Only an isSee of 1 shows the button that opens TaNextPersonActivity1. Both branches set
        // visibility, because holders are reused across rows.
        if (1 == listData.get(i).getIsSee()) {
            MyViewHolder.btn_tadexiaji.setVisibility(View.VISIBLE);
        } else {
            MyViewHolder.btn_tadexiaji.setVisibility(View.GONE);
        }
        MyViewHolder.name.setText(listData.get(i).getCustomerName());
        MyViewHolder.projectName.setText(listData.get(i).getProjectName());
        MyViewHolder.time.setText(listData.get(i).getReportingTime());
        // Phone strings longer than 11 characters are cut to their first 11 and wrapped in
        // brackets, so "ABCDEFGHIJKLM" shows as "(ABCDEFGHIJK)". Shorter strings are bracketed
        // whole.
        if (listData.get(i).getCustomerPhone().length() > 11)
            MyViewHolder.phone.setText("(" + listData.get(i).getCustomerPhone().substring(0, 11) + ")");
        else
            MyViewHolder.phone.setText("(" + listData.get(i).getCustomerPhone() + ")");
        // Sex "0" loads the boy drawable, and any other value, including null, loads the girl
        // drawable.
        Glide.with(c.getApplicationContext()).load("0".equals(listData.get(i).getCustomerSex()) ? R.drawable.boy : R.drawable.girl).into(MyViewHolder.boygirl);

        // The call button passes the full phone string, not the shortened text shown in the row.
        MyViewHolder.btnCall.setOnClickListener((V) -> {
            HelpUtils.call(listData.get(i).getCustomerPhone(), c);
        });

        MyViewHolder.btnEdit.setOnClickListener((V) -> {
            Intent intent = new Intent(c, EditNewHourseCustomerActivity.class);
            // Concatenating with "" makes the id travel as a String extra, so the receiving
            // activity must read it as a string.
            intent.putExtra("id", "" + listData.get(i).getHouseCustomerID());
            c.startActivity(intent);
        });
        Log.d("NewHourseCustomerAdapte", listData.get(i).getState());
        // Each of the nine listed codes sets its label, so "3", for example, shows 已到访. A code
        // outside the list sets no text here, and a null state throws a NullPointerException at
        // the switch.
        switch (listData.get(i).getState()) {
            case "-1":
                MyViewHolder.state.setText("已分流");
                break;
            case "1":
                MyViewHolder.state.setText("已报备");
                break;
            case "2":
                MyViewHolder.state.setText("已邀约");
                break;
            case "3":
                MyViewHolder.state.setText("已到访");
                break;
            case "4":
                MyViewHolder.state.setText("已认筹");
                break;
            case "5":
                MyViewHolder.state.setText("未认筹");
                break;
            case "6":
                MyViewHolder.state.setText("已成交");
                break;
            case "8":
                MyViewHolder.state.setText("无效");
                break;
            case "7":
                MyViewHolder.state.setText("公海");
                break;
        }

        MyViewHolder.btn_addzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(c, AddGenjinActivity1.class);
                intent.putExtra("id", "" + listData.get(i).getHouseCustomerID());
                // The extra "state" is the int 1, unlike the String id, so it must be read back as
                // an int.
                intent.putExtra("state", 1);
                c.startActivity(intent);
            }
        });

        MyViewHolder.btn_tadexiaji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(c, TaNextPersonActivity1.class);
                // This button passes getReportingUid(), not the customer id that the edit and add
                // buttons send.
                intent.putExtra("id", "" + listData.get(i).getReportingUid());
                c.startActivity(intent);
            }
        });
        //将position保存在itemView的Tag中，以便点击时进行获取
        MyViewHolder.itemView.setTag(i);


    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it follows the index rather than the customer at that
        // index.
        return position;
    }


    /**
     * These fields cannot be private, because the binding class assigns them directly by these
     * names.
     */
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
        @BindView(R.id.btn_addzz)
        RelativeLayout btn_addzz;
        @BindView(R.id.btn_xiaji)
        RelativeLayout btn_tadexiaji;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.cz_layout)
        LinearLayout cz_layout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
