/*
 * Shows the current user's decoration customers in a pull-to-refresh list that can be filtered by
 * a status tab and by search text. Each tab switch, IME search, refresh, load-more or resume calls
 * initData with the current status code and search text. initData requests page 1 of up to 200
 * rows on an IO thread and delivers them on the main thread. Results are written into listData,
 * the same list object the adapter was built with. Tapping a row opens the details screen with
 * that customer's id.
 */
package com.telteria.searchhouse.views.tirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CustomActivity extends Activity {
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.customer_listview)
    RecyclerView customerListview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_add)
    RelativeLayout btnAdd;
    /**
     * Filled once in initView; the size check there keeps tabs from being added twice.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final String[] mTitles = {"全部", "已报备", "已上访", "已成交", "已完成"};
    TirmCustomerAdapter tirmCustomerAdapter;
    /**
     * Status code sent to the server, not the tab index (tab 2 sends 3, for example), and the tag
     * checked by initData to drop stale responses.
     */
    int pos = 0;
    @Override
    protected void onResume() {
        super.onResume();
        // Skips the reload if the views have not been bound yet.
        if(etSearch!=null){
            initData();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        ButterKnife.bind(this);
        initView();
        initData();
        addListener();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrimMainActivity.getInstence.showA();
                TrimMainActivity.getInstence.rgMain.check(R.id.rb_a);
            }
        });
    }

    private void addListener() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search always restarts from the first tab's status code 0, so the tab and the
                // filter stay in step.
                pos = 0;
                tl6.setCurrentTab(0);
                initData();
            }
            // Returning false lets the editor's default handling of the action continue.
            return false;
        });
    }

    private void initData() {
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Captures the status code at request time. A reply arriving after the tab changed, e.g.
        // sent with 3 but now 6, is ignored.
        final int requestPos = pos;
        HttpServiceClientJava.getInstance()
                .DecorateCustomerList(1, 200, UserInfoUtil.getUid(this), pos + "", etSearch.getText().toString(),
                        HelpUtils.getSignature(time, randomString), time, randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<DecorateCustomerList>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(DecorateCustomerList dcl) {
                        if (requestPos != pos) {
                            return;
                        }

                        // A state of 0 means success; any other state shows the server's message
                        // and leaves the list unchanged.
                        if (dcl.getState() == 0) {
                            // The list is cleared and refilled in place rather than replaced,
                            // because the adapter was constructed with this same list object.
                            listData.clear();
                            for (int i = 0; i < dcl.getData().size(); i++) {
                                listData.add(dcl.getData().get(i));
                            }
                            tirmCustomerAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(CustomActivity.this, dcl.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures only show a toast, so the previously shown
                        // rows stay on screen.
                        Toast.makeText(CustomActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }


    private void initView() {
        PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        // Resets any refresh indicator before the listener is attached.
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reloads after 300 ms and then hides the spinner; finishRefresh does not wait for
                // the request to finish.
                new Handler().postDelayed(() -> {
                    initData();
                    pullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Reloads the same first page and hides the load-more indicator after a fixed 1000
                // ms.
                initData();
                new Handler().postDelayed(() -> pullToRefreshLayout.finishLoadMore(), 1000);
            }
        });

        customerListview.setLayoutManager(new LinearLayoutManager(this));
        tirmCustomerAdapter = new TirmCustomerAdapter(this, listData);
        customerListview.setAdapter(tirmCustomerAdapter);
        tirmCustomerAdapter.setOnItemClickListener((v, position) -> {
            Intent intent = new Intent(CustomActivity.this, CustomerDetailsActivity.class);
            // The id is passed as a String extra under the key "id".
            intent.putExtra("id", listData.get(position).getDecorateCustomerID() + "");
            startActivity(intent);
        });
        try {
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Maps the tab index to the customer status code sent to the server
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

    /**
     * Backing list shared by the adapter and initData. It is initialised at construction, so it
     * already exists when initView hands it to the adapter.
     */
    List<DecorateCustomerList.DataBean> listData = new ArrayList<>();

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        TrimMainActivity.getInstence.showC();
        TrimMainActivity.getInstence.rgMain.check(R.id.rb_c);
    }
}
