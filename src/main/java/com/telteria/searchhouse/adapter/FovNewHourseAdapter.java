/*
 * Binds a caller-owned list of favourite new-house projects to card rows. The main picture loads
 * through Glide, text fields are set from the project, and the pin mark and label line are derived
 * from it. The adapter itself handles every row's click and passes on the position saved in the
 * row tag at bind time.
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
import com.telteria.searchhouse.server.pojo.HouseMyFavorite;

import java.util.List;

/**
 * 我的收藏 rows of new-house projects: main picture, name, state, 置顶 mark, average price (which
 * already carries its unit), floor area, type and address, and the project's labels. A tap reports
 * the position to OnItemClickListener.
 */
public class FovNewHourseAdapter extends RecyclerView.Adapter<FovNewHourseAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    List<HouseMyFavorite.DataBean> listData;
    /**
     * Null until set; until then, a tap does nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public FovNewHourseAdapter(Context context, List<HouseMyFavorite.DataBean> list) {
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
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_fov_hourse, parent, false);
        // Attached once when the view is created. The row index comes from the tag, not from the
        // listener.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HouseMyFavorite.DataBean bean = listData.get(position);
        Glide.with(c.getApplicationContext()).load(bean.getMaingraphUrl()).into(holder.img);
        holder.name.setText(bean.getProjectName());
        // The title view carries the project's state text, not its name, which goes to the name
        // view.
        holder.title.setText(bean.getProjectState());
        // Only an IsTop of exactly 1 shows the mark; any other value, null included, hides it.
        // Setting the visibility either way clears a recycled row's old state.
        holder.istop.setVisibility("1".equals(bean.getIsTop()) ? View.VISIBLE : View.GONE);
        holder.price.setText(bean.getAveragePrice());
        // A leading double space separates this from the price, e.g. an interval of 89-120 shows
        // 建面 89-120m² after the spaces.
        holder.howbig.setText("  建面 " + bean.getAreaInterval() + "m\u00B2");
        holder.addressandmodel.setText(bean.getHouseTypeName() + " | " + bean.getProjectAddress());
        // Labels come comma separated, e.g. "在售,地铁" shows "在售  地铁".
        holder.label.setText(bean.getProjectLabel() == null ? "" : bean.getProjectLabel().replace(",", "  "));
        // Rewritten on each bind, so a recycled row reports its current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView name;
        TextView istop;
        TextView price;
        TextView howbig;
        TextView addressandmodel;
        TextView label;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            name = view.findViewById(R.id.name);
            istop = view.findViewById(R.id.istop);
            price = view.findViewById(R.id.price);
            howbig = view.findViewById(R.id.howbig);
            addressandmodel = view.findViewById(R.id.addressandmodel);
            label = view.findViewById(R.id.label);
        }
    }
}
