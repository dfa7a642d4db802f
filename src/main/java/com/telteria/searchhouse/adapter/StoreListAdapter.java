/*
 * Lists nearby stores in a RecyclerView using item_store rows. Each bind fills the logo, name,
 * address, distance and star rating from listData. It also wires two buttons: a navigation button
 * that offers the installed map apps in a bottom menu and starts route planning to the store
 * address, and a details button that opens StoreActivity with the store id. Row taps reach the
 * OnItemClickListener through the position kept in the row tag. The bottom menu is shown on
 * StoreListActivity.getInstance's fragment manager, so that instance must exist while the list is
 * used.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.BottomMenuFragment;
import com.telteria.searchhouse.custom.MenuItem;
import com.telteria.searchhouse.custom.MenuItemOnClickListener;
import com.telteria.searchhouse.custom.Round5ImageView;
import com.telteria.searchhouse.server.pojo.NearStore;
import com.telteria.searchhouse.views.tirm.StoreActivity;
import com.telteria.searchhouse.views.tirm.StoreListActivity;
import com.telteria.searchhouse.views.utils.AppUtils;
import com.telteria.searchhouse.views.utils.Arith;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context passed to this adapter. The startActivity calls below add no
     * FLAG_ACTIVITY_NEW_TASK, so this must be an Activity context.
     */
    public Context c;
    /**
     * Scratch list of map app labels shared by all rows; each navigation tap rebuilds it from
     * scratch.
     */
    List<String> mapList = new ArrayList<>();
    /**
     * The initial empty list is replaced by the constructor argument, which is held by reference.
     */
    List<NearStore.DataBean> listData = new ArrayList<>();

    public StoreListAdapter(Context c, List<NearStore.DataBean> listData) {
        this.listData = listData;
        this.c = c;
    }

    /**
     * One listener for the whole adapter; the two setters below write the same field.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(StoreListAdapter.OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set at the end of onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(StoreListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public StoreListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_store, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        v.setOnClickListener(this);
        // This holder tag is overwritten by the position when the row is bound.
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreListAdapter.MyViewHolder holder, final int position) {
        Glide.with(c.getApplicationContext()).load(listData.get(position).getStoreLogo()).into(holder.img);
        holder.name.setText(listData.get(position).getStoreName());
        holder.address.setText(listData.get(position).getStoreAddress());
        // The raw distance, 10000.0 and a scale of 1 go to Arith.div, and km is appended to
        // whatever it returns.
        holder.km.setText(Arith.div(Double.valueOf(listData.get(position).getDistance()), 10000.0, 1) + "km");
        // The same star value drives both the rating bar and the fen label.
        holder.start.setRating(Float.valueOf(listData.get(position).getStoreStar()));
        holder.fen.setText(listData.get(position).getStoreStar());
        holder.btnDaohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps repeated taps from piling up duplicate labels.
                mapList.clear();

                // The three package checks run in a fixed order, so the menu lists the installed
                // apps in that order; when none is installed, a toast is shown instead of the
                // menu.
                if (AppUtils.isAvilible(c, "com.baidu.BaiduMap")) {
                    mapList.add("百度地图");
                }
                if (AppUtils.isAvilible(c, "com.autonavi.minimap")) {
                    mapList.add("高德地图");
                }
                if (AppUtils.isAvilible(c, "com.tencent.map")) {
                    mapList.add("腾讯地图");
                }
                if (mapList.size() == 0) {
                    Toast.makeText(c, "本机暂无可用的地图,请去下载任意地图。", Toast.LENGTH_SHORT).show();
                } else {

                    BottomMenuFragment fragment = new BottomMenuFragment();
                    List<MenuItem> menuItems = new ArrayList<>();
                    // Each item's listener picks its intent by comparing the item text with the
                    // same label strings, so a label changed here must also change in those
                    // comparisons.
                    for (int i = 0; i < mapList.size(); i++) {
                        MenuItem item = new MenuItem();
                        item.setText(mapList.get(i));
                        item.setStyle(MenuItem.MenuItemStyle.COMMON);
                        menuItems.add(item);
                        item.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, item) {
                            @Override
                            public void onClickMenuItem(View v, MenuItem menuItem) {
                                if ("百度地图".equals(menuItem.getText())) {
                                    Intent intent1;
                                    try {
                                        // Intent.getIntent parses an intent: URI string;
                                        // Uri.encode escapes the address so, for example, "A&B"
                                        // becomes "A%26B" and cannot split the query. A malformed
                                        // URI is only logged, and nothing opens.
                                        intent1 = Intent.getIntent("intent://map/direction?origin=&destination=" + Uri.encode(listData.get(position).getStoreAddress()) + "&mode=driving&region=全国&src=demoapp|demoapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                        c.startActivity(intent1); //启动调用
                                    } catch (URISyntaxException e) {
                                        Log.e("intent", e.getMessage());
                                    }
                                } else if ("高德地图".equals(menuItem.getText())) {
                                    Intent naviIntent = new Intent();
                                    // Setting the package limits the VIEW intent to the app whose
                                    // presence was checked above.
                                    naviIntent.setPackage("com.autonavi.minimap");
                                    naviIntent.setAction("android.intent.action.VIEW");
                                    naviIntent.addCategory("android.intent.category.DEFAULT");
                                    naviIntent.setData(Uri.parse("androidamap://route?sourceApplication=sampleapp&sname=&dname=" + Uri.encode(listData.get(position).getStoreAddress()) + "&dev=0&t=0"));
                                    c.startActivity(naviIntent);
                                } else if ("腾讯地图".equals(menuItem.getText())) {
                                    Intent naviIntent = new Intent();
                                    // No package is set here; the system resolves the app from the
                                    // qqmap scheme.
                                    naviIntent.setData(android.net.Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(listData.get(position).getStoreAddress()) + "&referer=demoapp"));
                                    c.startActivity(naviIntent);
                                }
                            }
                        });
                    }
                    fragment.setMenuItems(menuItems);
                    // BottomMenuFragment is shown on the activity's FragmentManager under a fixed
                    // tag.
                    fragment.show(StoreListActivity.getInstance.getFragmentManager(), "BottomMenuFragment");
                }
            }
        });
        holder.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StoreActivity receives the store id under the extra key "id".
                Intent intent = new Intent(c, StoreActivity.class);
                intent.putExtra("id", listData.get(position).getStoreID());
                c.startActivity(intent);
            }
        });
        // Position tag read back by onClick for the item listener.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever the list is reordered.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding class when the holder is
     * built.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        Round5ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.start)
        RatingBar start;
        @BindView(R.id.fen)
        TextView fen;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.km)
        TextView km;
        @BindView(R.id.btn_daohang)
        TextView btnDaohang;
        @BindView(R.id.btn_details)
        TextView btnDetails;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
