/*
 * Shows the subordinate-customer list for the id passed in the launching Intent, filtered by a
 * status tab. onCreate reads the "id" extra and then runs initTitle, initView and initData in that
 * order. initView wires pull-to-refresh, the RecyclerView adapter built over the shared listData,
 * and a five-tab bar whose selection sets pos and fetches again. initData cancels any request
 * still held in listObserver, then asks the server for page 1 with up to 200 rows for the current
 * id and pos. When the reply's state is 0, it replaces the contents of listData and notifies the
 * adapter. onDestroy disposes the last request so its callbacks cannot reach a destroyed activity.
 */
package com.telteria.searchhouse.views.tirm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.TirmCustomerAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.DecorateCustomerList;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TriTaNextPersonActivity extends BaseActivity {
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.customer_listview)
    RecyclerView customerListview;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Titles are listed in tab-index order 0 to 4. The status code sent to the server is not the
     * index; onTabSelect maps one to the other.
     */
    private final String[] mTitles = {
            "全部", "已报备", "已上访", "已成交", "已完成"
    };
    TirmCustomerAdapter tirmCustomerAdapter;
    String id;
    /**
     * Status filter sent to the server as a string. It starts at 0, so the first load in onCreate
     * uses the first tab's code.
     */
    int pos = 0;
    /**
     * Backing list for the adapter and the item-click handler. Adapter positions index straight
     * into it, so it is changed only in onNext, which observeOn puts on the main thread.
     */
    List<DecorateCustomerList.DataBean> listData = new ArrayList<>();
    /**
     * Holds the request in flight so that initData and onDestroy can cancel it.
     */
    private DisposableObserver<DecorateCustomerList> listObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_tri_ta_next_person);
        ButterKnife.bind(this);
        // Passed to every request unchanged; if the extra is absent it stays null.
        id = getIntent().getStringExtra("id");
        initTitle();
        initView();
        initData();
    }

    private void initView() {
        final PullToRefreshLayout mPullToRefreshLayout = findViewById(R.id.activity_scrollview);
        mPullToRefreshLayout.finishRefresh();
        mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Waits 300 ms before fetching again. The refresh indicator is hidden right after
                // the request is issued, not when the reply arrives.
                new Handler().postDelayed(() -> {
                    initData();
                    mPullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Fetches the same page 1 with the same filter, so the result replaces the list
                // rather than extending it. The footer is dismissed after a fixed 1000 ms,
                // whatever happens to the request.
                initData();
                new Handler().postDelayed(mPullToRefreshLayout::finishLoadMore, 1000);
            }
        });
        customerListview.setLayoutManager(new LinearLayoutManager(this));
        tirmCustomerAdapter = new TirmCustomerAdapter(this, listData);
        customerListview.setAdapter(tirmCustomerAdapter);
        tirmCustomerAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(TriTaNextPersonActivity.this, CustomerDetailsActivity.class);
            // Concatenating with "" turns the clicked row's DecorateCustomerID into the String
            // extra that CustomerDetailsActivity receives.
            intent.putExtra("id", listData.get(position).getDecorateCustomerID() + "");
            startActivity(intent);
        });
        try {
            // Tab entities are built only while the list is empty, so calling this again does not
            // duplicate tabs.
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Maps tab index to status code: 0→0, 1→1, 2→3, 3→6, 4→8. For example, tapping
                    // the fourth tab (index 3) sends "6". Any other index leaves pos and the list
                    // unchanged.
                    switch (position) {
                        case 0:
                            pos = 0;
                            initData();
                            break;
                        case 1:
                            pos = 1;
                            initData();
                            break;
                        case 2:
                            pos = 3;
                            initData();
                            break;
                        case 3:
                            pos = 6;
                            initData();
                            break;
                        case 4:
                            pos = 8;
                            initData();
                            break;
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Cancelling the earlier request stops a slower reply for a previous tab from overwriting
        // the list after a newer tab was chosen.
        if (listObserver != null) {
            listObserver.dispose();
        }
        // The signature is computed from the same time and random string that are sent with it,
        // and the request asks for page 1 with a size of 200.
        listObserver = HttpServiceClientJava.getInstance().XiajiCustomerList1(1, 200, id, pos + "", "", HelpUtils.getSignature(time, randomString), time, randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DecorateCustomerList>() {
                    @Override
                    public void onNext(DecorateCustomerList value) {
                        // State 0 counts as success. Any other state shows the server's message
                        // and keeps the current rows.
                        if (value.getState() == 0) {
                            // Clear-then-add replaces the rows in place, so the list object the
                            // adapter was built with stays the same.
                            listData.clear();
                            for (int i = 0; i < value.getData().size(); i++) {
                                listData.add(value.getData().get(i));
                            }
                            tirmCustomerAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(TriTaNextPersonActivity.this, value.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the exception message and leave the
                        // list as it was.
                        Toast.makeText(TriTaNextPersonActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        setTitle("Ta的下级");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // The pending request is disposed before super.onDestroy, so no later onNext touches the
        // adapter of a finished activity.
        if (listObserver != null) {
            listObserver.dispose();
        }
        super.onDestroy();
    }
}
