/*
 * Lists customers for the person whose id arrives in the "id" intent extra, filtered by a four-way
 * status tab bar, with pull-to-refresh and item taps that open ProjectDetailsActivity. onCreate
 * binds the views and builds the title bar, then initView sets up the adapter and tabs before
 * initData fires the first request. Selecting a tab writes a status code into pos. Every reload
 * calls initData, which cancels any pending request and, on success, replaces listData in place so
 * the adapter holding that same list redraws it.
 */
package com.telteria.searchhouse.views.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.ProjectCustomerAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.RenovationDecorateCustomerList;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
Ta的下级人员
 */
public class TaNextPersonActivity extends BaseActivity {

    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.customer_listview)
    RecyclerView customerListview;
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.activity_scrollview)
    PullToRefreshLayout activityScrollview;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles in display order; their index is the position passed to onTabSelect.
     */
    private final String[] mTitles = {"全部", "已报备", "已上访", "已成交"};
    String id;
    /**
     * Status code sent with each request; it stays 0 until a tab other than the first is chosen.
     */
    int pos = 0;
    /**
     * Shared with projectCustomerAdapter, so it must be changed in place rather than reassigned.
     */
    List<RenovationDecorateCustomerList.DataBean> listData = new ArrayList<>();
    ProjectCustomerAdapter projectCustomerAdapter;
    /**
     * Kept so a newer request or onDestroy can cancel the one still in flight.
     */
    private DisposableObserver<RenovationDecorateCustomerList> listRequest;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_ta_next_person);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initTitle();
        initView();
        initData();
    }

    /*
   接口
    */
    private void initData() {
        // A fresh time and 10-character random string on each call feed getSignature, and both are
        // also sent with the request alongside the signature.
        String timer = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        // Disposing the previous subscription keeps a slow earlier response, for example one for a
        // tab the user has left, from overwriting the list for the current tab.
        if (listRequest != null) {
            listRequest.dispose();
        }
        // Page 1 with size 200 is requested every time, so loadMore just repeats this same
        // request.
        listRequest = HttpServiceClientJava.getInstance().XiajiCustomerList(1, 200,
                id,
                "" + pos,
                "",
                HelpUtils.getSignature(timer, nonce),
                timer, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RenovationDecorateCustomerList>() {
                    @Override
                    public void onNext(RenovationDecorateCustomerList value) {
                        Log.e("00", value.getMessage());
                        // State 0 means success; any other state shows the server message instead
                        // and leaves the current list untouched.
                        if (value.getState() == 0) {
                            // Clearing first makes each response replace, not extend, what is
                            // shown.
                            listData.clear();
                            for (int i = 0; i < value.getData().size(); i++) {
                                listData.add(value.getData().get(i));
                            }
                            projectCustomerAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(TaNextPersonActivity.this, value.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TaNextPersonActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    private void initView() {
        PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        pullToRefreshLayout.finishRefresh();
        //设置下拉刷新的监听
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The 300 ms delay lets the refresh indicator show before the request starts;
                // finishRefresh is called then, not when the response arrives.
                new Handler().postDelayed(() -> {
                    initData();
                    pullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                initData();
                new Handler().postDelayed(() -> pullToRefreshLayout.finishLoadMore(), 1000);
            }
        });
        customerListview.setLayoutManager(new LinearLayoutManager(this));
        projectCustomerAdapter = new ProjectCustomerAdapter(this, listData);
        customerListview.setAdapter(projectCustomerAdapter);
        projectCustomerAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(TaNextPersonActivity.this, ProjectDetailsActivity.class);
            intent.putExtra("id", "" + listData.get(position).getProjectID());
            startActivity(intent);
        });
        try {
            // This guard keeps the four tabs from being added twice if initView runs again.
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }

            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // The tab index maps to the status sent as 0→0, 1→3, 2→4, 3→6. For example,
                    // choosing the third tab sets pos to 4 and reloads.
                    switch (position) {
                        case 0:
                            pos = 0;
                            initData();
                            break;
                        case 1:
                            pos = 3;
                            initData();
                            break;
                        case 2:
                            pos = 4;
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
            e.printStackTrace();
        }

    }


    private void initTitle() {

        setTitle("Ta的下级");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request so its callbacks do not update views or show toasts after the
        // screen is gone.
        if (listRequest != null) {
            listRequest.dispose();
        }
        super.onDestroy();
    }
}
