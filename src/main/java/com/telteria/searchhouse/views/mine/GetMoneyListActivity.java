/*
 * Shows the signed-in user's withdrawal records in one list, filtered by a row of four tabs.
 * onCreate binds the views, sets up the title bar, builds the list and the tabs, and then loads
 * with state "0". Choosing a tab sets state to that tab's index as a string and reloads. Each load
 * replaces the previous subscription, so only the newest response refills listData, which the
 * adapter shares and renders.
 */
package com.telteria.searchhouse.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.GetMoneyListAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.server.pojo.UserWithdrawal;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GetMoneyListActivity extends BaseActivity {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Order matters: a title's index becomes the state sent to the server, so selecting tab 2
     * requests state "2".
     */
    private final String[] mTitles = {"全部记录", "装修提现", "营销赋能提现","新房提现"};
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.listview)
    RecyclerView listview;
    GetMoneyListAdapter getMoneyListAdapter;
    //接口请求参数
    String state = "0";
    /**
     * Nothing shown here changes this, so with pageSize 100 only the first 100 records of a
     * category are requested.
     */
    int pageIndex = 1;
    int pageSize = 100;
    /**
     * The adapter shares this list, so it is refilled in place rather than reassigned, and
     * notifyDataSetChanged then shows the new rows.
     */
    List<UserWithdrawal.DataBean> listData = new ArrayList<>();
    Disposable withdrawalDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_get_money_list);
        // Binding must come before initView, which uses tl6 and listview.
        ButterKnife.bind(this);
        initTitle();
        initView();
        // Runs after initView because onNext notifies getMoneyListAdapter, which initView creates.
        initData();
    }

    private void initData() {
        // Each request gets a fresh timestamp and a 10-character nonce, which are sent both inside
        // the signature and as separate parameters.
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        // Disposing the earlier request stops its callbacks, so a late response for the old
        // category cannot overwrite the newer tab's rows.
        if (withdrawalDisposable != null) {
            withdrawalDisposable.dispose();
        }
        withdrawalDisposable = HttpServiceClientJava.getInstance()
                .UserWithdrawal(UserInfoUtil.getUid(this), state, pageIndex, pageSize,HelpUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserWithdrawal>() {
                    @Override
                    public void onNext(UserWithdrawal userWithdrawal) {
                        // State 0 marks success; any other value shows the server message and
                        // leaves the current rows as they are.
                        if (userWithdrawal.getState() == 0){
                            // Clearing first makes each load replace the rows, so reloading the
                            // same category does not duplicate them.
                            listData.clear();
                            for (int i = 0; i < userWithdrawal.getData().size(); i++) {
                                listData.add(userWithdrawal.getData().get(i));
                            }
                            getMoneyListAdapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(GetMoneyListActivity.this,userWithdrawal.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast appears, and the previously shown rows stay.
                        Toast.makeText(GetMoneyListActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        getMoneyListAdapter = new GetMoneyListAdapter(this, listData);
        listview.setAdapter(getMoneyListAdapter);
        try {
            // This guard keeps the tab entries from doubling if initView runs again.
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    switch (position) {
                        case 0://全部记录
                            state = "0";
                            // Each case writes state before calling initData because initData
                            // reads the field when it builds the request.
                            initData();
                            break;
                        case 1://装修提现
                            state = "1";
                            initData();
                            break;
                        case 2://营销赋能提现
                            state = "2";
                            initData();
                            break;
                        case 3://新房提现
                            state = "3";
                            initData();
                            break;
                    }
                }

                // Left empty, so tapping the current tab does not reload it.
                @Override
                public void onTabReselect(int position) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        setTitle("提现记录");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            this.finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing the request stops a pending response from touching the adapter or showing a
        // toast after the screen is gone.
        if (withdrawalDisposable != null) {
            withdrawalDisposable.dispose();
        }
        super.onDestroy();
    }
}
