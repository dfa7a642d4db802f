/*
 * Shows the user's earnings in three categories (new house, decoration and cooperation) as tabs,
 * each with a balance, a total and a list of earnings records. The "state" extra, "1" to "3",
 * picks the starting tab. initView maps it to a tab index, a request category in stateStr and the
 * cached balances from UserInfoUtil; initData then fetches records for stateStr into a list shared
 * with the adapter. Switching tabs repeats the same mapping and fetch. The shown balance is kept
 * in priceStr, so the withdraw button can refuse a zero balance and pass the amount and tab
 * category on.
 */
package com.telteria.searchhouse.views.mine;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.ProfitAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.MyProfit;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends AppCompatActivity {

    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_getmoney)
    TextView btnGetmoney;
    @BindView(R.id.btn_tixianjilu)
    TextView btnTixianjilu;
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Static reference to the most recently created instance, assigned in onCreate and never
     * cleared here.
     */
    public static BalanceActivity getInstance;
    @BindView(R.id.all_money)
    TextView allMoney;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles in tab order; indexes 0, 1 and 2 match the cases in initView and onTabSelect.
     */
    private final String[] mTitles = {
            "新房收益", "装修收益", "合作收益"
    };
    /**
     * Balance text of the tab on screen, kept so the withdraw click can check it and forward it.
     */
    String priceStr = "";
    /**
     * Category from the launching intent, "1" to "3", equal to the tab index plus one.
     */
    String state = "1";
    /**
     * Request category for MyProfit. It starts at "3", which belongs to the first tab, so state
     * "1" needs no change.
     */
    String stateStr = "3";
    /**
     * Only page 1 with up to 100 records is ever requested; nothing here changes pageIndex.
     */
    int pageIndex = 1;
    int pageSize = 100;
    List<MyProfit.DataBean> listData = new ArrayList<>();
    ProfitAdapter profitAdapter;

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            int vis = decorView.getSystemUiVisibility();
            //API 23只要设置这个flag为true即可改变状态栏字体颜色
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
        }
        // Window.setStatusBarColor needs API 21 and Context.getColor needs API 23, which is what
        // the annotations on this method state.
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_balance);
        getInstance = this;
        ButterKnife.bind(this);
        // state must be read before initView, which switches on it. initView must also run before
        // initData, because it sets stateStr and creates the adapter that onNext notifies.
        state = getIntent().getStringExtra("state");
        initView();
        initData();
    }

    private void initData() {
        // stateStr：1.装修收益 2.项目合作收益 3.新房收益
        final String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Signs the request with one timestamp and one 10-character random string, both also sent
        // next to the signature.
        HttpServiceClientJava.getInstance().MyProfit(UserInfoUtil.getUid(this), stateStr, pageIndex,
                pageSize, HelpUtils.getSignature(time, randomString)
                , time, randomString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MyProfit>() {
                    @Override
                    public void onNext(MyProfit myProfit) {
                        int state = myProfit.getState();
                        //判断
                        if (state == 0) {
                            // On state 0 the shared list is emptied and refilled in place before
                            // the adapter redraws; other states only show the server message and
                            // keep the rows already shown.
                            listData.clear();
                            for (int o = 0; o < myProfit.getData().size(); o++) {
                                listData.add(myProfit.getData().get(o));
                            }
                            profitAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(BalanceActivity.this, myProfit.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BalanceActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    private void initView() {
        try {
            // The guard stops the three tab entries from being added twice if initView runs again.
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            // Example: state "2" selects tab 1, sets stateStr to "1" and shows the decoration
            // balance, so initData then asks for decoration records. tvMoney gets the balance with
            // a yuan sign in front, and allMoney gets the matching total without one.
            switch (state) {
                case "1":
                    tl6.setCurrentTab(0);
                    priceStr = UserInfoUtil.getBalanceNewHouse(this);
                    tvMoney.setText("￥" + UserInfoUtil.getBalanceNewHouse(this));
                    allMoney.setText(UserInfoUtil.getBalanceNewHouseT(this));
                    break;
                case "2":
                    tl6.setCurrentTab(1);
                    stateStr = "1";
                    priceStr = UserInfoUtil.getBalanceDecorate(this);
                    tvMoney.setText("￥" + UserInfoUtil.getBalanceDecorate(this));
                    allMoney.setText(UserInfoUtil.getBalanceDecorateT(this));
                    break;
                case "3":
                    tl6.setCurrentTab(2);
                    stateStr = "2";
                    priceStr = UserInfoUtil.getBalanceProjectCooperation(this);
                    tvMoney.setText("￥" + UserInfoUtil.getBalanceProjectCooperation(this));
                    allMoney.setText(UserInfoUtil.getBalanceProjectCooperationT(this));
                    break;
            }
            // Each tab selection resets stateStr, both balance texts and priceStr and then fetches
            // again, so the list follows the tab on screen once the reply arrives.
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    switch (position) {
                        case 0:
                            stateStr = "3";
                            allMoney.setText(UserInfoUtil.getBalanceNewHouseT(BalanceActivity.this));
                            priceStr = UserInfoUtil.getBalanceNewHouse(BalanceActivity.this);
                            tvMoney.setText("￥" + UserInfoUtil.getBalanceNewHouse(BalanceActivity.this));
                            initData();
                            break;
                        case 1:
                            stateStr = "1";
                            allMoney.setText(UserInfoUtil.getBalanceDecorateT(BalanceActivity.this));
                            priceStr = UserInfoUtil.getBalanceDecorate(BalanceActivity.this);
                            tvMoney.setText("￥" + UserInfoUtil.getBalanceDecorate(BalanceActivity.this));
                            initData();
                            break;
                        case 2:
                            stateStr = "2";
                            allMoney.setText(UserInfoUtil.getBalanceProjectCooperationT(BalanceActivity.this));
                            priceStr = UserInfoUtil.getBalanceProjectCooperation(BalanceActivity.this);
                            tvMoney.setText("￥" + UserInfoUtil.getBalanceProjectCooperation(BalanceActivity.this));
                            initData();
                            break;
                    }
                }

                // Tapping the current tab again does nothing, so no new fetch is made.
                @Override
                public void onTabReselect(int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        //listView
        listview.setLayoutManager(new LinearLayoutManager(this));
        //适配器
        profitAdapter = new ProfitAdapter(this, listData);
        listview.setAdapter(profitAdapter);
    }


    /**
     * Back button of the title bar in this screen's own layout, bound as rl_left.
     */
    @OnClick(R.id.rl_left)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.btn_getmoney, R.id.btn_tixianjilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getmoney:
                // Only the exact texts "0" and "0.00" count as zero; for example "12.50" opens the
                // withdraw screen with that text as the price.
                if (priceStr.equals("0") || priceStr.equals("0.00")) {
                    Toast.makeText(BalanceActivity.this, "余额为0，不可提现", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(BalanceActivity.this, GetMoneyActivity.class);
                    intent.putExtra("price", priceStr);
                    // The category of the tab on screen, numbered as the "state" extra.
                    intent.putExtra("state", String.valueOf(tl6.getCurrentTab() + 1));
                    startActivity(intent);
                }
                break;
            case R.id.btn_tixianjilu:
                //交易记录
                HelpUtils.startActivityNoFinsh(BalanceActivity.this, GetMoneyListActivity.class);
                break;
        }
    }
}
