/*
 * Shows a list of GonghaiList entries filtered by a search box, reloading it on start, on resume,
 * on the search key and on pull-to-refresh. onCreate binds the views, initView wires the
 * pull-to-refresh layout and the adapter, initData issues the request, and addListener hooks the
 * search key. initData always asks for page 1 with size 100 for the entered text and current city,
 * then refills listData in place and notifies the adapter. Every request subscription is kept in
 * disposables and cleared in onDestroy. A tap on an item opens NewHourseCustomerDetailsActivity
 * with that entry's id.
 */
package com.telteria.searchhouse.views.newHourse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.GonghaiAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.GonghaiList;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewHourseGONGHAIActivity extends AppCompatActivity {
    @BindView(R.id.customer_listview)
    RecyclerView customerListview;
    GonghaiAdapter newHourseCustomerAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.sqjl)
    TextView sqjl;

    int pos = 0;
    /**
     * Passed to the adapter at construction and refilled in place rather than replaced. Item
     * clicks index into it by adapter position.
     */
    List<GonghaiList.DataBean> listData = new ArrayList<>();
    /**
     * Collects each request subscription. Clearing it in onDestroy disposes them, so no response
     * callback touches the activity's views after it is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onResume() {
        super.onResume();
        if (etSearch != null) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_new_hourse_gonghai);
        // Must run before initView and initData, because both use the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
        addListener();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    //添加控件监听
    private void addListener() {
        // Returning false leaves the editor's default action handling in place after the reload is
        // started.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                initData();
            }
            return false;
        });
    }

    private void initView() {
        PullToRefreshLayout p = findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Waits 300 ms on the main thread before reloading. finishRefresh is called right
                // after the request starts, not when the response arrives.
                new Handler().postDelayed(() -> {
                    initData();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Sends the same first-page request as refresh. The load-more indicator is hidden
                // after a fixed 1000 ms whatever the response is.
                initData();
                new Handler().postDelayed(() -> p.finishLoadMore(), 1000);
            }
        });
        //RecyclerView设置布局管理器
        customerListview.setLayoutManager(new LinearLayoutManager(this));
        //RecyclerView设置适配器
        newHourseCustomerAdapter = new GonghaiAdapter(this, listData);
        customerListview.setAdapter(newHourseCustomerAdapter);
        newHourseCustomerAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(NewHourseGONGHAIActivity.this, NewHourseCustomerDetailsActivity.class);
            // The numeric id is turned into a string through + "". The "no" extra is always "1".
            intent.putExtra("id", listData.get(position).getHouseCustomerID() + "");
            intent.putExtra("no", "1");
            startActivity(intent);
        });

    }

    //初始化数据
    private void initData() {
        // A time-based nonce and a 10-character random string go into HelpUtils.getSignature, and
        // all three values are sent with the request.
        String nonce = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // The arguments are the search text as typed (possibly empty), the stored city id, page 1
        // and page size 100.
        disposables.add(HttpServiceClientJava.getInstance().GonghaiList(etSearch.getText().toString(), UserInfoUtil.getCityId(NewHourseGONGHAIActivity.this), 1, 100, HelpUtils.getSignature(nonce, randomString), nonce, randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<GonghaiList>() {
            @Override
            public void onNext(GonghaiList list) {
                // A state of 0 counts as success. Any other state shows the server's message and
                // leaves the current list untouched.
                if (list.getState() == 0) {
                    // The list is cleared and then copied into, so the same list object the
                    // adapter received is updated.
                    listData.clear();
                    Log.e("--", "" + list.getData().size());
                    for (int i = 0; i < list.getData().size(); i++) {
                        listData.add(list.getData().get(i));
                    }
                    newHourseCustomerAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(NewHourseGONGHAIActivity.this, list.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows the error text. The previously shown entries stay.
                Toast.makeText(NewHourseGONGHAIActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }));
    }


    @OnClick({R.id.btn_back,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                NewHourseActivity.getInstence.showA();
                NewHourseActivity.getInstence.rgMain.check(R.id.rb_a);
                break;

        }
    }

    @OnClick(R.id.sqjl)
    public void onViewClicked() {
        startActivity(new Intent(this, ShenqingjiluActivity.class));
    }
}
