/*
 * Shows a list of customer entries in a RecyclerView and lets the user send a request for a
 * customer from its row. Each bound row gets a fixed head image, the customer's name, project and
 * reporting time, a sex icon, a masked phone number and a state label. It also gets a click
 * handler on its sq view that posts a signed request for that row's customer ID and toasts the
 * server's message or the error. Whole-row clicks go through the position tag set at bind time to
 * the listener set by either setter.
 */
package com.telteria.searchhouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.GonghaiList;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GonghaiAdapter extends RecyclerView.Adapter<GonghaiAdapter.MyViewHolder>  implements View.OnClickListener {

    private GonghaiAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * The context passed to this adapter, used for every row, including for Toasts.
     */
    public Context c;
    List<GonghaiList.DataBean> listData;
    /**
     * Scratch value written and read within one onBindViewHolder call; it carries nothing from one
     * row to the next.
     */
    String PhoneStr;

    public GonghaiAdapter(Context context, List<GonghaiList.DataBean> gonghaiLists) {
        c = context;
        this.listData = gonghaiLists;
    }


    public void setOnItemClickListener(GonghaiAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        /**
         * RecyclerView的Item被点击时回调的方法
         *
         * @param itemView Item的view
         * @param position Item的position
         */
        void onItemClick(View itemView, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(GonghaiAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public GonghaiAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View pagerView =LayoutInflater.from(c).inflate(R.layout.item_gonghai, parent, false);
        GonghaiAdapter.MyViewHolder holder = new GonghaiAdapter.MyViewHolder(pagerView);
        pagerView.setOnClickListener(this);
        pagerView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GonghaiAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Glide is given the application context rather than c, so these loads follow the
        // application's lifecycle instead of c's.
        Glide.with( c.getApplicationContext() ).load(R.drawable.head).into( holder.img );
        holder.name.setText(listData.get(position).getCustomerName());
        holder.projectName.setText(listData.get(position).getProjectName());

        holder.time.setText(listData.get(position).getReportingTime());

        // Sex 0 picks the boy icon; any other value picks the girl icon.
        Glide.with( c.getApplicationContext() ).load( listData.get(position).getCustomerSex() == 0 ? R.drawable.boy: R.drawable.girl ).into( holder.boygirl );


        // Numbers longer than ten characters keep the first three characters and those at indexes
        // 7 to 10, so 12345678901 shows as 123*****8901; shorter ones are shown whole, which also
        // keeps substring(7, 11) from running past the end.
        if(listData.get(position).getCustomerPhone().length()>10){
            PhoneStr = listData.get(position).getCustomerPhone().substring(0, 3)+
                    "*****"+ listData.get(position).getCustomerPhone().substring(7, 11);

        }else {
            PhoneStr = listData.get(position).getCustomerPhone();
        }

        // Wraps the result in parentheses, for example (123*****8901).
        holder.phone.setText("("+PhoneStr+")");


        // Maps states 1 to 8 to the labels reported, invited, visited, subscribed, not subscribed,
        // deal closed, public pool and invalid.
        switch (listData.get(position).getState()){
            case 1:
                holder.state.setText("已报备");
                break;
            case 2:
                holder.state.setText("已邀约");
                break;
            case 3:
                holder.state.setText("已到访");
                break;
            case 4:
                holder.state.setText("已认筹");
                break;
            case 5:
                holder.state.setText("未认筹");
                break;
            case 6:
                holder.state.setText("已成交");
                break;
            case 7:
                holder.state.setText("公海");
                break;

            case 8:
                holder.state.setText("无效");
                break;

        }




        // A new listener replaces the previous one on each bind and captures this bind's position,
        // so a click requests the customer at that index in listData.
        holder.sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries a timestamp and a 10-character random string, and the
                // signature is computed from both, so all three are sent together.
                String sign = HelpUtils.getTime();
                String or = HelpUtils.getRandomString(10);
                // The call is subscribed on an IO thread and its result is observed on the main
                // thread, where the Toasts below are shown.
                HttpServiceClientJava.getInstance().ShenqingCus(listData.get(position).getHouseCustomerID()+"",
                        UserInfoUtil.getUid(c),  HelpUtils.getSignature(sign,or),sign,or)
                        .subscribeOn( Schedulers.io() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .subscribe( new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                            @Override
                            public void onNext(com.telteria.searchhouse.server.pojo.R value) {
                                // Both branches toast the server message, so the state value does
                                // not change what the user sees.
                                if(value.getState()==0){
                                    Toast.makeText(c,value.getMessage(),Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(c,value.getMessage(),Toast.LENGTH_SHORT).show();

                                }


                            }

                            @Override
                            public void onError(Throwable e) {

                                // A failed request shows the exception's message instead.
                                Toast.makeText(c,e.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        } );
            }
        });



        // Overwrites the holder tag from onCreateViewHolder with the position, which onClick casts
        // to int.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return listData.size();

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    class  MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        Round90ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView( R.id.state )
        TextView state;
        @BindView( R.id.phone )
        TextView phone;
        @BindView( R.id.boygirl )
        ImageView boygirl;

        @BindView( R.id.project_name )
        TextView projectName;

        @BindView(R.id.time)
        TextView time;
        @BindView( R.id.sq )
        TextView sq;
        public MyViewHolder(View viewSn) {
            super(viewSn);
            ButterKnife.bind(this,viewSn);
        }
    }
}
