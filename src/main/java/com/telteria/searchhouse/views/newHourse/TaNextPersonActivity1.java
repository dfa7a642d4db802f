/*
 * Lists the customers of the person whose id arrives in the launching intent, filtered by a status
 * chosen from four tabs. Selecting a tab stores its status code in pos and reloads, and
 * pull-to-refresh and load-more reload with the current pos. Each successful response replaces
 * listData, which backs the adapter. Responses that arrive after pos has changed are discarded.
 * Tapping a row opens the detail screen for that customer.
 */
package com.telteria.searchhouse.views.newHourse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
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
import com.telteria.searchhouse.adapter.NewHourseCustomerAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseCustomerList;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TaNextPersonActivity1 extends BaseActivity {

    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.activity_scrollview)
    PullToRefreshLayout activityScrollview;

    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.customer_listview)
    RecyclerView customerListview;

    NewHourseCustomerAdapter newHourseCustomerAdapter;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The order of these titles must match the cases in onTabSelect, which map tab positions to
     * status codes.
     */
    private final String[] mTitles = {
            "全部", "已报备", "已上访", "已成交"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_ta_next_person);
        ButterKnife.bind(this);
        // id must be set before initData, which sends it with every request.
        id = getIntent().getStringExtra("id");
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        String time = HelpUtils.getTime();
        String RandomKey = HelpUtils.getRandomString(10);
        // requestPos captures the filter this request was made for. For example, tapping tab 1
        // (pos 1) and then tab 2 (pos 3) quickly makes a late reply for pos 1 arrive while pos is
        // 3, so it is ignored. Two requests with the same pos both apply, and the later reply
        // wins.
        final int requestPos = pos;
        HttpServiceClientJava.getInstance()
                .NewHouseXiajiList(id, pos, "", 1, 100,
                        HelpUtils.getSignature(time, RandomKey), time, RandomKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HouseCustomerList>() {
                    @Override
                    public void onNext(HouseCustomerList xiaji) {
                        if (requestPos != pos) {
                            return;
                        }

                        if (xiaji.getState() == 0) {
                            // Clearing before refilling means each successful reply replaces the
                            // list instead of appending to it.
                            listData.clear();
                            for (int i = 0; i < xiaji.getData().size(); i++) {
                                listData.add(xiaji.getData().get(i));
                            }
                            newHourseCustomerAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(TaNextPersonActivity1.this, xiaji.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TaNextPersonActivity1.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    String id;

    private void initView() {

        // Looks up the same view bound to activityScrollview and ends any refresh indicator before
        // the listener is attached.
        PullToRefreshLayout p  =  (PullToRefreshLayout)findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 300 ms delay the request is issued and the spinner stops right away,
                // without waiting for the reply.
                new Handler().postDelayed(() -> {
                    initData();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Load-more sends the same request as refresh, which replaces the list. The
                // spinner stops after 1000 ms whether or not a reply has arrived.
                initData();
                new Handler().postDelayed(() -> {
                    p.finishLoadMore();
                }, 1000);
            }
        });
        customerListview.setLayoutManager(new LinearLayoutManager(TaNextPersonActivity1.this));
        newHourseCustomerAdapter = new NewHourseCustomerAdapter(TaNextPersonActivity1.this, listData);
        customerListview.setAdapter(newHourseCustomerAdapter);

        // The HouseCustomerID is turned into a string by concatenation with "" and passed as the
        // "id" extra.
        newHourseCustomerAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(TaNextPersonActivity1.this, NewHourseCustomerDetailsActivity.class);
            intent.putExtra("id", "" + listData.get(position).getHouseCustomerID());
            startActivity(intent);
        });
        /**
         * 初始化tablayout
         */
        try {
            // Tab entries are built only when the list is empty, so running initView again does
            // not duplicate the tabs.
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Tab positions map to the status codes sent as pos: 0→0, 1→1, 2→3, 3→6.
                    // Reselecting a tab does nothing.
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
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        } catch (Exception e) {
            // A failure while setting up the tabs is only printed, and the list and refresh setup
            // above stay in place.
            e.printStackTrace();
        }
    }

    /**
     * Starts at 0 to match the first tab, which is selected when the screen opens.
     */
    int pos = 0;
    List<HouseCustomerList.DataBean> listData = new ArrayList<>();


    private void initTitle() {
        setTitle("Ta的下级");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());
    }
}
