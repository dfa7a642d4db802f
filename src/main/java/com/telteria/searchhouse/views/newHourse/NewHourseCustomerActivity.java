/*
 * Lists a user's house customers in a pull-to-refresh RecyclerView, filtered by a status tab and a
 * search box. onCreate binds the views and shows one of two tab bars depending on TApplication's
 * RoleId. It then sets up the list and tabs, loads data and installs the search listener. Tab
 * selection, searching, pulling and resuming all go through initData, which sends the shared pos
 * and the search text to HouseCustomerList and refills listData, the list the adapter reads. Only
 * one request is kept live: each new one disposes the previous observer, onDestroy disposes the
 * last, and the back and add clicks switch pages on the hosting NewHourseActivity.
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
import com.telteria.searchhouse.TApplication;
import com.telteria.searchhouse.adapter.NewHourseCustomerAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseCustomerList;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewHourseCustomerActivity extends AppCompatActivity {
    /*************************
     * tabLayout6
     ***************************/
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Titles for tl6 in tab order; the tab index, not the title, decides the pos sent to the
     * server.
     */
    private final String[] mTitles = {"全部", "已报备", "已到访", "已成交"};
    /*************************
     * tabLayout7
     ***************************/
    private ArrayList<CustomTabEntity> mTabEntities1 = new ArrayList<>();
    /**
     * Titles for tl7, one more than tl6, so its listener maps five indexes.
     */
    private final String[] mTitles1 = {"全部", "已分流", "已报备", "已到访", "已成交"};
    /**
     * Status filter passed as the second argument to HouseCustomerList; it is 0 at start and after
     * a search, and otherwise set from the selected tab.
     */
    int pos = 0;

    /**
     * The adapter holds this exact list instance, so it is changed in place and never reassigned.
     */
    List<HouseCustomerList.DataBean> listData = new ArrayList<>();
    NewHourseCustomerAdapter newHourseCustomerAdapter;
    /**
     * Holds the current request so it can be disposed before the next one starts or when the
     * activity is destroyed, which keeps a late response from reaching the adapter or a Toast.
     */
    private DisposableObserver<HouseCustomerList> listObserver;

    @Override
    protected void onDestroy() {
        if (listObserver != null) {
            listObserver.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // etSearch is bound in onCreate, which runs before onResume, so this normally reloads;
        // because initData disposes the previous observer, this request replaces the one onCreate
        // started.
        if (etSearch != null) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_hourse_customer);
        // Must follow setContentView, because tl6, tl7 and etSearch are read right after this
        // call.
        ButterKnife.bind(this);
        Log.e("---", TApplication.getInstance().RoleId);
        // A RoleId of "28" or "29" shows the five-tab tl7 and hides tl6; any other value, null
        // included, shows the four-tab tl6.
        if ("28".equals(TApplication.getInstance().RoleId)) {
            tl6.setVisibility(View.GONE);
            tl7.setVisibility(View.VISIBLE);
        } else if ("29".equals(TApplication.getInstance().RoleId)) {
            tl6.setVisibility(View.GONE);
            tl7.setVisibility(View.VISIBLE);
        } else {
            tl6.setVisibility(View.VISIBLE);
            tl7.setVisibility(View.GONE);
        }
        initView();
        initData();
        addListener();
        // A RoleId of "29" hides the add button with INVISIBLE, which keeps its space in the
        // layout.
        if("29".equals(TApplication.getInstance().RoleId)){
            btnAdd.setVisibility(View.INVISIBLE);
        }
    }

    private void addListener() {
        // On the keyboard's search action, pos resets to 0 and both bars return to their first tab
        // before the reload; returning false leaves the action to the default handling as well.
        etSearch.setOnEditorActionListener((view, i, event) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                pos = 0;
                tl6.setCurrentTab(0);
                tl7.setCurrentTab(0);
                initData();
            }
            return false;
        });
    }
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.tl_7)
    CommonTabLayout tl7;
    private void initView() {
        // finishRefresh is called before the listener is set, which clears any refresh state
        // already on the layout.
        PullToRefreshLayout p = findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // refresh waits 300 ms, starts a request and ends the spinner at once, so the
                // spinner stops before the response arrives.
                new Handler().postDelayed(() -> {
                    initData();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // loadMore requests the same first page of 100 again, and the load-more indicator
                // ends after a fixed second whatever the result.
                initData();
                new Handler().postDelayed(() -> {
                    p.finishLoadMore();
                }, 1000);
            }
        });

        customerListview.setLayoutManager(new LinearLayoutManager(this));
        newHourseCustomerAdapter = new NewHourseCustomerAdapter(this, listData);
        customerListview.setAdapter(newHourseCustomerAdapter);
        // i1 indexes listData, the list the adapter shows; the customer id is sent as a String
        // extra under "id".
        newHourseCustomerAdapter.setOnItemClickListener((view, i1) -> {
            Intent intent = new Intent(this, NewHourseCustomerDetailsActivity.class);
            intent.putExtra("id", "" + listData.get(i1).getHouseCustomerID());
            startActivity(intent);
        });
        try {
            // Tabs are added only while the list is empty, so running this again does not
            // duplicate them.
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // tl6 maps tab 0 to pos 0, tab 1 to 1, tab 2 to 3 and tab 3 to 6, so its third
                    // tab sends 3. onTabReselect is empty, so tapping the current tab does not
                    // reload.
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
            e.printStackTrace();
        }
        try {
            if (mTabEntities1.size() <= 0) {
                for (int i = 0; i < mTitles1.length; i++) {
                    mTabEntities1.add(new TabEntity(mTitles1[i], 0, 0));
                }
            }
            tl7.setTabData(mTabEntities1);
            tl7.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // tl7 inserts a tab that sends pos -1 and shifts the others: tabs 0 to 4 send
                    // 0, -1, 1, 3 and 6, so its third tab sends 1 where tl6's third sends 3.
                    switch (position) {
                        case 0:
                            pos = 0;
                            initData();
                            break;
                        case 1:
                            pos = -1;
                            initData();
                            break;
                        case 2:
                            pos = 1;
                            initData();
                            break;
                        case 3:
                            pos = 3;
                            initData();
                            break;
                        case 4:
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

    private void initData() {
        // The timestamp and a 10-character random string are signed together and sent with the
        // signature, so all three must come from this one call.
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        if (listObserver != null) {
            listObserver.dispose();
        }
        // The arguments are the uid, pos, the search text, page 1 and page size 100. The request
        // runs on the io scheduler and results arrive on the main thread, where the adapter and
        // Toast can be used.
        listObserver = HttpServiceClientJava.getInstance()
                .HouseCustomerList(
                        UserInfoUtil.getUid(NewHourseCustomerActivity.this),
                        pos,
                        etSearch.getText().toString(),
                        1,
                        100,
                        HelpUtils.getSignature(time, randomString),
                        time,
                        randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HouseCustomerList>() {
                    @Override
                    public void onNext(HouseCustomerList houseCustomerList) {
                        // On state 0, listData is emptied and refilled in place, so an empty data
                        // list clears the screen; any other state keeps the old rows and shows the
                        // server message.
                        if (houseCustomerList.getState() == 0) {
                            listData.clear();
                            for (int i = 0; i < houseCustomerList.getData().size(); i++) {
                                listData.add(houseCustomerList.getData().get(i));
                            }
                            newHourseCustomerAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(NewHourseCustomerActivity.this, houseCustomerList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the exception message, and the current rows
                        // stay.
                        Toast.makeText(NewHourseCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_add)
    RelativeLayout btnAdd;
    @BindView(R.id.customer_listview)
    RecyclerView customerListview;


    @OnClick({R.id.btn_back, R.id.btn_add})
    public void onViewClicked(View view) {
        // Both buttons act on NewHourseActivity's static getInstence, switching its page and
        // checking the matching radio button so the bar and the page agree.
        switch (view.getId()) {
            case R.id.btn_back:
                NewHourseActivity.getInstence.showA();
                NewHourseActivity.getInstence.rgMain.check(R.id.rb_a);
                break;
            case R.id.btn_add:
                // A RoleId of "28" goes to page D, and every other role goes to page B.
                if ("28".equals(TApplication.getInstance().RoleId)) {
                    NewHourseActivity.getInstence.showD();
                    NewHourseActivity.getInstence.rgMain.check(R.id.rb_d);
                } else {
                    NewHourseActivity.getInstence.showB();
                    NewHourseActivity.getInstence.rgMain.check(R.id.rb_b);
                }
                break;
        }
    }
}
