/*
 * Shows the signed-in user's customers in three lists: decoration customers, house-purchase
 * customers and cooperation customers. Each list has its own RecyclerView, its own backing list
 * and adapter, and its own loader: initData, initData7 and initData8. The tl_5 bar picks which
 * list and which status bar are visible. The tl6, tl7 and tl8 bars set the status codes pos, pos7
 * and pos8 and reload their list. Pull-to-refresh and load-more reload all three lists. Every
 * request is signed, runs on the io scheduler, is delivered on the main thread and is held in
 * disposables until onDestroy clears it.
 */
package com.telteria.searchhouse.views.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.telteria.searchhouse.adapter.ProjectCustomerAdapter;
import com.telteria.searchhouse.adapter.TirmCustomerAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.DecorateCustomerList;
import com.telteria.searchhouse.server.pojo.HouseCustomerList;
import com.telteria.searchhouse.server.pojo.RenovationDecorateCustomerList;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseCustomerDetailsActivity;
import com.telteria.searchhouse.views.project.ProjectDetailsActivity;
import com.telteria.searchhouse.views.tirm.CustomerDetailsActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineCustomerActivity extends BaseActivity {

    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.tl_5)
    CommonTabLayout tl_5;
    /**
     * Tab entries for tl6, tl_5, tl7 and tl8 in that order, each built once from the matching
     * titles array in initView.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities1 = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities7 = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities8 = new ArrayList<>();
    /**
     * A title's index in its array is the tab position that onTabSelect receives and maps to a
     * status code, so reordering titles changes which code each tab sends.
     */
    private final String[] mTitles = {"全部", "已报备", "已上访", "已成交", "已完成"};
    private final String[] mTitles1 = {"装修客户", "购房客户", "合作客户"};
    private final String[] mTitles7 = {"全部", "已报备", "已到访", "已成交"};
    private final String[] mTitles8 = {"全部", "已报备", "已上访", "已成交"};
    /**
     * Each list's status code, set by its own status bar (tl6, tl7, tl8) and sent by every later
     * reload of that list, including pull-to-refresh.
     */
    int pos = 0;
    int pos7 = 0;
    int pos8 = 0;
    @BindView(R.id.tl_7)
    CommonTabLayout tl7;
    @BindView(R.id.customer_listview)
    RecyclerView customerListview;
    /**
     * Each adapter holds a reference to one of the listData lists below, so a reload must refill
     * that same list rather than assign a new one.
     */
    TirmCustomerAdapter tirmCustomerAdapter;
    NewHourseCustomerAdapter newHourseCustomerAdapter;
    ProjectCustomerAdapter projectCustomerAdapter;
    @BindView(R.id.tl_8)
    CommonTabLayout tl8;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listview2)
    RecyclerView listview2;
    @BindView(R.id.listview3)
    RecyclerView listview3;
    /**
     * Backing rows for customerListview, listview2 and listview3 respectively; they are only
     * changed on the main thread inside onNext.
     */
    List<DecorateCustomerList.DataBean> listData = new ArrayList<>();
    List<HouseCustomerList.DataBean> listData2 = new ArrayList<>();
    List<RenovationDecorateCustomerList.DataBean> listData3 = new ArrayList<>();
    /**
     * Created with the activity on the main thread, so posted refresh work runs there; onDestroy
     * removes whatever is still pending.
     */
    private final Handler handler = new Handler();
    /**
     * Collects every request subscription so onDestroy can stop results that arrive after the
     * screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind finds the views, and initView must create
        // the adapters before any loader's onNext calls notifyDataSetChanged.
        setContentLayout(R.layout.activity_mine_customer);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
        initData7();
        initData8();
        addListener();
        PullToRefreshLayout p = findViewById(R.id.activity_scrollview);
        // Ends any refresh in progress before the listener is attached.
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 300 ms delay all three loaders are started; finishRefresh runs right
                // after they are started, not when their responses arrive, so the indicator can
                // close before the lists change.
                handler.postDelayed(() -> {
                    initData();
                    initData7();
                    initData8();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Load-more requests page 1 again with the same sizes as refresh, so it replaces
                // the rows rather than adding a next page; the indicator is closed after 1000 ms.
                initData();
                initData7();
                initData8();
                new Handler().postDelayed(() -> p.finishLoadMore(), 1000);
            }
        });
    }

    /**
     * Loads the cooperation list as page 1, up to 200 rows, with pos8 sent as a string.
     */
    private void initData8() {
        // A timestamp and a 10-character random string are signed together, and all three values
        // go with the request.
        String time = HelpUtils.getTime();
        String str = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance()
                .ProjectCooDecorateCustomerList(1, 200, UserInfoUtil.getUid(this), pos8 + "",
                        "", HelpUtils.getSignature(time, str), time, str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RenovationDecorateCustomerList>() {
                    @Override
                    public void onNext(RenovationDecorateCustomerList decorateCustomerList) {
                        // State 0 means success; the list is cleared and refilled, so rows are
                        // replaced rather than appended.
                        if (decorateCustomerList.getState() == 0) {
                            listData3.clear();
                            for (int i = 0; i < decorateCustomerList.getData().size(); i++)
                                listData3.add(decorateCustomerList.getData().get(i));
                            projectCustomerAdapter.notifyDataSetChanged();
                        } else {
                            // On a non-zero state the server message is shown and the current rows
                            // stay as they were.
                            Toast.makeText(MineCustomerActivity.this, decorateCustomerList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows the exception message; the list
                        // keeps its previous rows.
                        Toast.makeText(MineCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Loads the house list. The argument order differs from the other two calls: uid first, pos7 as
     * an int, then page 1 with up to 100 rows.
     */
    private void initData7() {
        String time = HelpUtils.getTime();
        String str = HelpUtils.getRandomString(10);
        // Sends an empty string where initData sends the search text, so the search box has no
        // effect on this list; initData8 does the same.
        disposables.add(HttpServiceClientJava.getInstance()
                .HouseCustomerList(UserInfoUtil.getUid(this), pos7, "",
                        1, 100, HelpUtils.getSignature(time, str), time, str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HouseCustomerList>() {
                    @Override
                    public void onNext(HouseCustomerList decorateCustomerList) {
                        // Same success rule as the other loaders: state 0 replaces every row of
                        // listData2 and refreshes listview2.
                        if (decorateCustomerList.getState() == 0) {
                            listData2.clear();
                            for (int i = 0; i < decorateCustomerList.getData().size(); i++)
                                listData2.add(decorateCustomerList.getData().get(i));
                            newHourseCustomerAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MineCustomerActivity.this, decorateCustomerList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MineCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void addListener() {
        // Returning false leaves the editor action unconsumed, so the default handling of the key
        // still runs after the reload starts.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 按下搜索键时重新加载装修客户列表
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                initData();
            }
            return false;
        });
    }

    /**
     * Loads the decoration list as page 1, up to 200 rows, with pos sent as a string and the
     * current search box text as the filter; it runs on start, on refresh, on a tl6 selection and
     * on the search key.
     */
    private void initData() {
        String time = HelpUtils.getTime();
        String str = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance()
                .DecorateCustomerList(1, 200, UserInfoUtil.getUid(this), pos + "",
                        etSearch.getText().toString(), HelpUtils.getSignature(time, str), time, str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DecorateCustomerList>() {
                    @Override
                    public void onNext(DecorateCustomerList decorateCustomerList) {
                        if (decorateCustomerList.getState() == 0) {
                            listData.clear();
                            for (int i = 0; i < decorateCustomerList.getData().size(); i++)
                                listData.add(decorateCustomerList.getData().get(i));
                            tirmCustomerAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MineCustomerActivity.this, decorateCustomerList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MineCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void initView() {
        customerListview.setLayoutManager(new LinearLayoutManager(this));
        tirmCustomerAdapter = new TirmCustomerAdapter(this, listData);
        customerListview.setAdapter(tirmCustomerAdapter);
        // The clicked position indexes listData directly, and the customer id is passed to the
        // details screen as a string extra named "id".
        tirmCustomerAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, CustomerDetailsActivity.class);
            intent.putExtra("id", listData.get(position).getDecorateCustomerID() + "");
            startActivity(intent);
        });

        listview2.setLayoutManager(new LinearLayoutManager(this));
        newHourseCustomerAdapter = new NewHourseCustomerAdapter(this, listData2);
        listview2.setAdapter(newHourseCustomerAdapter);
        // Opens the house-customer details screen with the clicked row's house customer id, also
        // as a string.
        newHourseCustomerAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, NewHourseCustomerDetailsActivity.class);
            intent.putExtra("id", listData2.get(position).getHouseCustomerID() + "");
            startActivity(intent);
        });

        listview3.setLayoutManager(new LinearLayoutManager(this));
        projectCustomerAdapter = new ProjectCustomerAdapter(this, listData3);
        listview3.setAdapter(projectCustomerAdapter);
        // Opens the project details screen with the clicked row's project id.
        projectCustomerAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ProjectDetailsActivity.class);
            intent.putExtra("id", listData3.get(position).getProjectID() + "");
            startActivity(intent);
        });
        try {
            // Entries are only added while the list is empty, so running this setup again does not
            // duplicate the tabs.
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Tab positions map to status codes that are not contiguous: 0→0, 1→1, 2→3,
                    // 3→6, 4→8. For example, choosing the fourth tab sets pos to 6 and reloads the
                    // decoration list.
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

            if (mTabEntities8.size() <= 0) {
                for (int i = 0; i < mTitles8.length; i++) {
                    mTabEntities8.add(new TabEntity(mTitles8[i], 0, 0));
                }
            }
            tl8.setTabData(mTabEntities8);
            tl8.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Cooperation tabs map 0→0, 1→3, 2→4, 3→6; a position outside these cases
                    // changes nothing and does not reload.
                    switch (position) {
                        case 0:
                            pos8 = 0;
                            initData8();
                            break;
                        case 1:
                            pos8 = 3;
                            initData8();
                            break;
                        case 2:
                            pos8 = 4;
                            initData8();
                            break;
                        case 3:
                            pos8 = 6;
                            initData8();
                            break;
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });

            if (mTabEntities7.size() <= 0) {
                for (int i = 0; i < mTitles7.length; i++) {
                    mTabEntities7.add(new TabEntity(mTitles7[i], 0, 0));
                }
            }
            tl7.setTabData(mTabEntities7);
            tl7.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // House tabs map 0→0, 1→1, 2→3, 3→6, the same codes as the first four
                    // decoration tabs.
                    switch (position) {
                        case 0:
                            pos7 = 0;
                            initData7();
                            break;
                        case 1:
                            pos7 = 1;
                            initData7();
                            break;
                        case 2:
                            pos7 = 3;
                            initData7();
                            break;
                        case 3:
                            pos7 = 6;
                            initData7();
                            break;
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });

            if (mTabEntities1.size() <= 0) {
                for (int i = 0; i < mTitles1.length; i++) {
                    mTabEntities1.add(new TabEntity(mTitles1[i], 0, 0));
                }
            }
            tl_5.setTabData(mTabEntities1);
            tl_5.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // This only switches which list and status bar are visible. No reload happens,
                    // so each list shows whatever was last fetched with its own status code.
                    switch (position) {
                        case 0:
                            customerListview.setVisibility(View.VISIBLE);
                            listview2.setVisibility(View.GONE);
                            listview3.setVisibility(View.GONE);
                            tl6.setVisibility(View.VISIBLE);
                            tl7.setVisibility(View.GONE);
                            tl8.setVisibility(View.GONE);
                            break;
                        case 1:
                            customerListview.setVisibility(View.GONE);
                            listview2.setVisibility(View.VISIBLE);
                            listview3.setVisibility(View.GONE);
                            tl6.setVisibility(View.GONE);
                            tl7.setVisibility(View.VISIBLE);
                            tl8.setVisibility(View.GONE);
                            break;
                        case 2:
                            customerListview.setVisibility(View.GONE);
                            listview2.setVisibility(View.GONE);
                            listview3.setVisibility(View.VISIBLE);

                            tl6.setVisibility(View.GONE);
                            tl7.setVisibility(View.GONE);
                            tl8.setVisibility(View.VISIBLE);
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
        setTitle("我的客户");
        // Sets the content color to opaque white.
        setContent_color(Color.parseColor("#ffffff"));
        // The left title-bar button closes the screen.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Pending delayed refreshes are removed first, so none runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        // Clearing disposes every request still in flight, so no onNext touches the adapters after
        // destroy; the container stays usable.
        disposables.clear();
        super.onDestroy();
    }
}
