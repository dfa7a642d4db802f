/*
 * Shows a two-column grid of designers fetched page by page from the server. Pull-to-refresh
 * reloads page 1 and load-more asks for the next page. onCreate sets the layout, binds views, sets
 * the title, builds the grid and adapter, and then sends the first request. Each request runs on
 * the IO scheduler, delivers results on the main thread and is held in one CompositeDisposable,
 * which refresh clears and onDestroy disposes. Results arriving while pageIndex is 1 replace
 * listData and others append to it; tapping an item opens WorkDetailsActivity for that designer's
 * article.
 */
package com.telteria.searchhouse.views.tirm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.DesignerAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.ShejishiList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计师介绍列表
 *
 */
public class DesignerActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    DesignerAdapter designerAdapter;
    /**
     * Handed to the adapter by reference, so it is mutated in place and never reassigned; the
     * adapter sees every change after notifyDataSetChanged.
     */
    List<ShejishiList.DataBean> listData = new ArrayList<>();
    /**
     * 1-based page for the current or next request; loadMore advances it before sending, and a
     * failed request steps it back.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Refresh calls clear on it, which cancels pending requests but keeps it usable; after dispose
     * in onDestroy, any subscription added to it is disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so listview is found, and initView must
        // run before initData because onNext uses designerAdapter.
        setContentLayout(R.layout.activity_designer);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    /**
     * Signs each request with the current time and a 10-character random string via HelpUtils.
     * requestPage snapshots pageIndex so the callbacks can tell whether the page changed while the
     * request was in flight.
     */
    private void initData() {
        String time = HelpUtils.getTime();
        String noncestr = HelpUtils.getRandomString(10);
        final int requestPage = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().ShejishiList(pageIndex, pageSize, HelpUtils.getSignature(time, noncestr), time, noncestr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ShejishiList>() {
                    @Override
                    public void onNext(ShejishiList bean) {
                        // State 0 means success; any other state shows the server's message as a
                        // toast.
                        if (bean.getState() == 0) {
                            // Compares the current pageIndex at arrival time, not requestPage.
                            if (1 == pageIndex) {
                                listData.clear();
                            }
                            for (int i = 0; i < bean.getData().size(); i++) {
                                listData.add(bean.getData().get(i));
                            }
                            designerAdapter.notifyDataSetChanged();
                        } else {
                            // Rolls back only the page this request advanced. Example: loadMore
                            // moves 2 to 3 and the call fails, so pageIndex returns to 2 and the
                            // next loadMore asks for 3 again. If a refresh reset it to 1
                            // meanwhile, 1 != 3 and it is left alone. Page 1 is never rolled back.
                            if (requestPage > 1 && pageIndex == requestPage) {
                                pageIndex = requestPage - 1;
                            }
                            Toast.makeText(DesignerActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as a non-zero state, here for network or parsing errors.
                        if (requestPage > 1 && pageIndex == requestPage) {
                            pageIndex = requestPage - 1;
                        }
                        Toast.makeText(DesignerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void initView() {
        PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        // Stops any refresh indicator that is showing before the listener is attached.
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After 300 ms, cancels pending requests so a late page response cannot append to
                // the list being reloaded, then reloads page 1. finishRefresh runs right away, not
                // when the data arrives.
                new Handler().postDelayed(() -> {
                    disposables.clear();
                    pageIndex = 1;
                    initData();
                    pullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Advances the page before the request goes out; the indicator stops after a fixed
                // 1000 ms whether or not the response has come back.
                pageIndex += 1;
                initData();
                new Handler().postDelayed(() -> {
                    pullToRefreshLayout.finishLoadMore();
                }, 1000);
            }
        });
        listview.setLayoutManager(new GridLayoutManager(this, 2));
        designerAdapter = new DesignerAdapter(this, listData);
        listview.setAdapter(designerAdapter);
        designerAdapter.setOnItemClickListener(new DesignerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes listData directly, so the adapter must show the list in the
                // same order; the designer id is passed as a string.
                Intent intent = new Intent(DesignerActivity.this, WorkDetailsActivity.class);
                intent.putExtra("title", "设计师详情");
                intent.putExtra("url", listData.get(position).getArticleUrl());
                intent.putExtra("sharetype", "装修");
                intent.putExtra("img", "");
                intent.putExtra("content", listData.get(position).getArticleTitle());
                intent.putExtra("id", "" + listData.get(position).getID());
                intent.putExtra("name", "设计师详情");
                startActivity(intent);
            }
        });
    }

    private void initTitle() {
        setTitle("设计师介绍");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // Disposes before super so no pending callback touches the list or shows a toast for a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
