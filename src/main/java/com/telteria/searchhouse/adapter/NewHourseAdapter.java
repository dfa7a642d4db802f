/*
 * Shows new-house projects in a RecyclerView, one row per HouseListModelBean in the list given to
 * the constructor. onCreateViewHolder inflates a row, binds its views through MyViewHolder and
 * makes the adapter itself the row's click listener. onBindViewHolder fills the row from the bean
 * at that index and stores the index in the row's tag. onClick reads that tag back and passes the
 * view and index to whichever OnItemClickListener was set last. The list is held, not copied, so
 * changes to it appear once the RecyclerView is notified.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round5ImageView;
import com.telteria.searchhouse.custom.SearchTipsGroupView;
import com.telteria.searchhouse.server.pojo.NewHouseShouyeList;

import java.util.List;

public class NewHourseAdapter extends RecyclerView.Adapter<NewHourseAdapter.MyViewHolder> implements View.OnClickListener {
    List<NewHouseShouyeList.DataBean.HouseListModelBean> houseListModelBeans;
    /**
     * Static, so it is shared by every instance. Each constructor call replaces it with the
     * application context of the context passed in, which all adapters use to load images.
     */
    public static Context c;

    /**
     * The context must not be null, and only its application context is kept, in the static field.
     */
    public NewHourseAdapter(Context context, List<NewHouseShouyeList.DataBean.HouseListModelBean> list) {
        //创建构造方法
        c = context.getApplicationContext();
        houseListModelBeans = list;
    }

    private NewHourseAdapter.OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * Both setters write the same field, so whichever is called last decides the listener, and
     * passing null turns row clicks off.
     */
    public void setOnItemClickListener(NewHourseAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnClickListener(NewHourseAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onClick(View v) {
        // The tag cast here is the Integer position stored by onBindViewHolder, which replaces the
        // holder that onCreateViewHolder put there first.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public NewHourseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_hourse, parent, false);
        NewHourseAdapter.MyViewHolder myViewHolder = new NewHourseAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(NewHourseAdapter.MyViewHolder MyViewHolder, int i) {
        Glide.with(c.getApplicationContext()).load(houseListModelBeans.get(i).getMaingraphUrl()).into(MyViewHolder.img);
        MyViewHolder.name.setText(houseListModelBeans.get(i).getProjectName());
        // Project state 0 gets the 待售 label on the org_tag_5_bg background and 1 gets 在售 on
        // blue_tag_5_bg. Every other value, such as 2 or -1, falls through to 售罄 on red_tag_5_bg.
        if (houseListModelBeans.get(i).getProjectState() == 0) {
            MyViewHolder.title.setText("待售");
            MyViewHolder.title.setBackgroundResource(R.drawable.org_tag_5_bg);
        } else if (1 == houseListModelBeans.get(i).getProjectState()) {
            MyViewHolder.title.setText("在售");
            MyViewHolder.title.setBackgroundResource(R.drawable.blue_tag_5_bg);

        } else {
            MyViewHolder.title.setText("售罄");
            MyViewHolder.title.setBackgroundResource(R.drawable.red_tag_5_bg);
        }
        // Only an isTop of 1 shows the marker. The else branch is still needed, because a reused
        // row may have been left visible by an earlier item.
        if (1 == houseListModelBeans.get(i).getIsTop()) {
            MyViewHolder.istop.setVisibility(View.VISIBLE);
        } else
            MyViewHolder.istop.setVisibility(View.GONE);
        // Appends the unit to the price, so an average price of 12000 gives "12000元/m²". The next
        // line likewise turns an area interval of "80-120" into "  建面 80-120m²", with two leading
        // spaces.
        MyViewHolder.price.setText(houseListModelBeans.get(i).getAveragePrice() + "元/m\u00B2");
        MyViewHolder.howbig.setText("  建面 " + houseListModelBeans.get(i).getAreaInterval() + "m\u00B2");
        MyViewHolder.addressandmodel.setText(houseListModelBeans.get(i).getHouseTypeName() + " | " + houseListModelBeans.get(i).getProjectAddress());
        // The tag group is cleared first because this holder may be reused from another project's
        // row.
        MyViewHolder.searchHot.removeAllViews();
        // The label string is split on commas, so "a,b" becomes two tags. A null label throws a
        // NullPointerException, which is caught and printed, leaving the tag area empty.
        try {
            MyViewHolder.searchHot.initViews(houseListModelBeans.get(i).getProjectLabel().split(","), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //將position保存在itemView的Tag中，以便點擊時進行獲取
        MyViewHolder.itemView.setTag(i);


    }

    @Override
    public int getItemCount() {
        return houseListModelBeans.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the index rather than the project at that
        // index.
        return position;
    }

    /**
     * These fields cannot be private, because the binding class assigns them directly by these
     * names.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        Round5ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.istop)
        TextView istop;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.howbig)
        TextView howbig;
        @BindView(R.id.addressandmodel)
        TextView addressandmodel;
        @BindView(R.id.search_hot)
        SearchTipsGroupView searchHot;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
