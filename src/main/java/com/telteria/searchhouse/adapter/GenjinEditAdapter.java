/*
 * Shows a numbered, editable list of follow-up records in a RecyclerView, one row per list
 * element, with a number label and a text box filled with the record's content. The adapter keeps
 * the caller's own list, so setCountadd appends to that same list and tells the RecyclerView about
 * the new last row. Row clicks go to the adapter's onClick, which passes the view and the row
 * position to the one listener stored by either setter.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.ProjectCooCustomerDetail;

import java.util.List;

public class GenjinEditAdapter extends RecyclerView.Adapter<GenjinEditAdapter.MyViewHolder> implements View.OnClickListener{
    private OnItemClickListener mOnItemClickListener = null;
    public Context c;
    /**
     * This is the very list the caller passed in. Changes by either side alter what is shown, but
     * only setCountadd notifies the RecyclerView.
     */
    List<ProjectCooCustomerDetail.DataBean.ProjectFollowupsModelBean> genjinlistData;

    public GenjinEditAdapter(Context context, List<ProjectCooCustomerDetail.DataBean.ProjectFollowupsModelBean> list) {
        // Only the application context is kept, not the context that was passed in.
        this.c = context.getApplicationContext();
        this.genjinlistData = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Appends a blank record with empty content and the fixed id 111, then notifies just that
     * insert. With three rows, the new one gets index 3 and shows "4.".
     */
    public void setCountadd() {
        ProjectCooCustomerDetail.DataBean.ProjectFollowupsModelBean bean=new ProjectCooCustomerDetail.DataBean.ProjectFollowupsModelBean();
        bean.setProjectFollowupID(111);
        bean.setFollowupContent("");
        genjinlistData.add(bean);
        notifyItemInserted(genjinlistData.size() - 1);
    }
    @Override
    public void onClick(View v) {
        /**注意这里使用getTag方法获取position */
        if (mOnItemClickListener != null) {
            // The tag is the Integer position written in onBindViewHolder, and the cast unboxes
            // it.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Has the same effect as setOnItemClickListener; whichever runs last replaces the single
     * stored listener.
     */
    public void setOnClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public GenjinEditAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genjin, parent, false);
        GenjinEditAdapter.MyViewHolder holder = new GenjinEditAdapter.MyViewHolder(view);

        view.setOnClickListener(this);
        // onBindViewHolder replaces this holder tag with the row position, so a click on a bound
        // row reads the position.
        view.setTag(holder);

        return holder;
    }

    /**
     * 填充onCreateViewHolder方法返回的holder中的控件
     * */
    @Override
    public void onBindViewHolder(GenjinEditAdapter.MyViewHolder holder, int position) {
        // Numbers start at one, so position 0 shows "1.".
        holder.no.setText(position+1+".");
        holder.etEt.setText(genjinlistData.get(position).getFollowupContent());
        // Overwrites the holder tag set in onCreateViewHolder; onClick depends on this being an
        // Integer.
        holder.itemView.setTag(position);
    }
    /**
     * 返回genjinlistData中存放的数据的总数*/
    @Override
    public int getItemCount() {
        return genjinlistData.size();
    }

    @Override
    public long getItemId(int arg0) {
        // The id equals the position, so a row's id changes whenever rows shift.
        return arg0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.et_et)
        EditText etEt;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
