/*
 * Shows the user's favorited new-house listings in a paged, pull-to-refresh list. initData()
 * requests one page for the user id, signed with a fresh time and random string. Its main-thread
 * observer either replaces the list (page 1) or appends to it, then tells the adapter. Refresh
 * resets to page 1, load-more advances the page, and onResume also reloads page 1. Every request
 * is added to one CompositeDisposable that onDestroy disposes, so no response reaches the activity
 * after that.
 */
package com.telteria.searchhouse.views.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.FovNewHourseAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseMyFavorite;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseDetailsActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FavoriteHourseActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.activity_scrollview)
    PullToRefreshLayout activityScrollview;
    /**
     * Backing list shared with the adapter by reference; it is changed in place and then followed
     * by notifyDataSetChanged.
     */
    List<HouseMyFavorite.DataBean> listData = new ArrayList<>();
    FovNewHourseAdapter fovNewHourseAdapter;
    int pageIndex = 1;
    int pageSize = 20;
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Each resume reloads from page 1. Since onCreate also calls initData, the first start
        // sends two page-1 requests, and each one clears the list before adding, so results are
        // not doubled.
        pageIndex = 1;
        initData();
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_favorite_hourse);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initView() {
        PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 300 ms delay the page resets and a page-1 request starts; the spinner is
                // closed right away, not when the response arrives.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    pullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // The page number goes up before the request and is lowered again if the
                // request fails.
                pageIndex++;
                initData();
                // The load-more indicator closes after a fixed second, whether or not the page has
                // arrived.
                new Handler().postDelayed(() -> pullToRefreshLayout.finishLoadMore(), 1000);
            }
        });


        listview.setLayoutManager(new LinearLayoutManager(this));
        fovNewHourseAdapter = new FovNewHourseAdapter(this, listData);
        listview.setAdapter(fovNewHourseAdapter);
        fovNewHourseAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(FavoriteHourseActivity.this, NewHourseDetailsActivity.class);
            // The detail screen receives the house id as a string extra under "id".
            intent.putExtra("id", "" + listData.get(position).getNewHousesID());
            startActivity(intent);
        });
    }


    private void initData() {
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Captures which page this request is for, since refresh or load-more can change pageIndex
        // before the response comes back.
        final int requestPage = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().HouseMyFavorite(
                UserInfoUtil.getUid(this),
                pageIndex,
                pageSize,
                HelpUtils.getSignature(time, randomString),
                time,
                randomString
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HouseMyFavorite>() {
                    @Override
                    public void onNext(HouseMyFavorite housefollw) {
                        // Drops a stale page: if a refresh reset pageIndex to 1 while page 3 was
                        // loading, requestPage 3 > 1 and the response is ignored.
                        if (requestPage > pageIndex) return;
                        if (housefollw.getState() == 0) {
                            // Only a page-1 result replaces the list; later pages append. A
                            // non-zero state shows the server message and leaves the list
                            // unchanged.
                            if (1 == requestPage) listData.clear();
                            for (int i = 0; i < housefollw.getData().size(); i++) {
                                listData.add(housefollw.getData().get(i));
                            }
                            fovNewHourseAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(FavoriteHourseActivity.this, housefollw.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back only if no later refresh or load-more has moved pageIndex,
                        // and never below 1. For example, a failed page 2 returns pageIndex to 1,
                        // while a failed page 1 leaves it alone.
                        if (requestPage > 1 && pageIndex == requestPage) pageIndex--;
                        Toast.makeText(FavoriteHourseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initTitle() {
        setTitle("我的收藏");
        setContent_color(Color.parseColor("#f2f2f2"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

}
