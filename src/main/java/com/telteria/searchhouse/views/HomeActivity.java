/*
 * Builds the home screen: a header bar over a scroll view that holds an image carousel, an
 * auto-scrolling list of company news titles, a horizontal article row, a partner list and a
 * bottom article list. onCreate binds the views, fires three signed network requests through
 * RxJava and geocodes the saved city on a plain thread. initView creates the adapters over the
 * activity's list fields first, so the request callbacks only have to refill those same lists on
 * the main thread and notify. Scrolling fades the header from transparent to white,
 * pull-to-refresh repeats the home request, and onDestroy disposes every pending request.
 */
package com.telteria.searchhouse.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.AutoPollAdapter;
import com.telteria.searchhouse.adapter.HomeButtomAdapter;
import com.telteria.searchhouse.adapter.HomeHriAdapter;
import com.telteria.searchhouse.adapter.ShouyehehuorenAdapter;
import com.telteria.searchhouse.custom.AutoPollRecyclerView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.Globals;
import com.telteria.searchhouse.server.pojo.HehuorenList;
import com.telteria.searchhouse.server.pojo.HomeList;
import com.telteria.searchhouse.server.pojo.UserDetail;
import com.telteria.searchhouse.views.home.CompanyDongtaiActivity;
import com.telteria.searchhouse.views.home.MapFindHourseActivity;
import com.telteria.searchhouse.views.home.SearchActivity;
import com.telteria.searchhouse.views.mine.SettingActivity;
import com.telteria.searchhouse.views.tirm.StoreListActivity;
import com.telteria.searchhouse.views.tirm.TrimMainActivity;
import com.telteria.searchhouse.views.tirm.WorkDetailsActivity;
import com.telteria.searchhouse.views.utils.BannerImageLoader;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

//首页
@RequiresApi(api = Build.VERSION_CODES.M)
public class HomeActivity extends Activity implements View.OnScrollChangeListener {

    @BindView(R.id.home_banner)
    Banner mBanner;
    @BindView(R.id.textlistview)
    AutoPollRecyclerView textlistview;
    @BindView(R.id.home_hri_listview)
    RecyclerView homeHriListview;
    @BindView(R.id.btn_mendianzhuangxiu)
    LinearLayout btnMendianzhuangxiu;
    @BindView(R.id.btn_zhuangxiurecommend)
    LinearLayout btnZhuangxiurecommend;
    @BindView(R.id.btn_zuopinzhanshi)
    LinearLayout btnZuopinzhanshi;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.btn_search)
    LinearLayout btnSearch;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.btn_city)
    TextView btnCity;
    @BindView(R.id.buttomlistview)
    RecyclerView buttomlistview;
    @BindView(R.id.shouyehehuoren_listview)
    RecyclerView shouyehehuorenListview;
    @BindView(R.id.btn_textbanner)
    LinearLayout btn_textbanner;
    @BindView(R.id.btn_mapfindhourse)
    LinearLayout btnMapfindhourse;
    @BindView(R.id.btn_call)
    ImageView btnCall;
    /**
     * Banner height in pixels, set in initView to two thirds of the screen width; onScrollChange
     * uses mHight - 100 as the scroll distance over which the header fades in.
     */
    int mHight;
    HomeHriAdapter homeHriAdapter;
    HomeButtomAdapter homeButtomAdapter;
    /**
     * Image addresses for the carousel, kept index-aligned with bannerListData so the click
     * listener can look up the bean for the clicked position.
     */
    List<String> bannerListStringData = new ArrayList<>();
    List<HomeList.DataBean.FocusPicListBean> bannerListData = new ArrayList<>();
    //轮播消息标题列表
    List<String> textBannerData = new ArrayList<>();
    /**
     * The lists from here down are handed to adapters in initView or initData; the callbacks clear
     * and refill these same objects rather than replacing them, so the adapters keep pointing at
     * the current data.
     */
    List<HomeList.DataBean.ArticleListBean> listData = new ArrayList<>();
    List<HomeList.DataBean.CompanyArticleModel> buttomlistData = new ArrayList<>();
    List<HomeList.DataBean.CompanyDynamicsListBean> companyDynamicsListBeans = new ArrayList<>();
    List<HehuorenList.DataBean> hehuorenListData = new ArrayList<>();
    AutoPollAdapter autoPollAdapter;
    ShouyehehuorenAdapter shouyehehuorenAdapter;
    /**
     * Collects the three request subscriptions; disposing it in onDestroy stops any later callback
     * from touching views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        // Paired with textlistview.start() in initData's success path.
        textlistview.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        initUserInfo();
        // initView has to run before any response can be delivered, because it creates
        // homeHriAdapter, homeButtomAdapter and shouyehehuorenAdapter, which the callbacks notify;
        // those callbacks run later on the main thread, after onCreate returns.
        initView();
        initData();
        // Geocoder.getFromLocationName blocks during the lookup, so it runs off the main thread;
        // the thread only writes Globals.latitude and Globals.longitude and touches no views.
        new Thread() {
            @Override
            public void run() {
                getLatAndLng(UserInfoUtil.getCity(HomeActivity.this));
            }
        }.start();

        //获取屏幕宽度
        Display display = getWindowManager().getDefaultDisplay();
        // Stores the display width in pixels in the shared Globals.WIDTH.
        Globals.WIDTH = display.getWidth();
        // The partner request starts last; its adapter already exists from initView.
        initHuoren();
    }


    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // Each request is signed the same way: the current time string and a fresh 10-character
        // random nonce are sent, together with a signature computed from both, so every call
        // carries its own nonce.
        String dateTime = HelpUtils.getTime();
        String noncestr = HelpUtils.getRandomString(10);
        // Fetches the user's details by the stored uid; state 0 counts as success, and any other
        // state shows the server message as a toast.
        disposables.add(HttpServiceClientJava.getInstance()
                .UserDetail(UserInfoUtil.getUid(this), HelpUtils.getSignature(dateTime, noncestr), dateTime, noncestr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserDetail>() {
                    @Override
                    public void onNext(UserDetail result) {
                        if (result.getState() == 0) {
                            // Saves the subscription flag as "pushdy" and the role id as "roleId"
                            // in the "userinfo" store, turned into strings by prefixing ""; this
                            // request and the home request run in parallel, with no ordering
                            // between their callbacks.
                            HelpUtils.setValue("userinfo", "pushdy", "" + result.getData().getIsDingyueDy(), HomeActivity.this);
                            HelpUtils.setValue("userinfo", "roleId", "" + result.getData().getRoleID(), HomeActivity.this);
                        } else {
                            Toast.makeText(HomeActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures arrive here and are only shown as a toast;
                        // nothing is retried.
                        Toast.makeText(HomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

    }

    private void initHuoren() {
        String dateTime = HelpUtils.getTime();
        String noncestr = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance()
                .HehuorenList(50, 1, HelpUtils.getSignature(dateTime, noncestr), dateTime, noncestr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HehuorenList>() {
                    @Override
                    public void onNext(HehuorenList result) {
                        Log.e("---", result.getMessage() + "state");
                        if (result.getState() == 0) {
                            // Clears before copying so a repeated response replaces rather than
                            // appends; the adapter holds this same list, so notifyDataSetChanged
                            // is enough to redraw.
                            hehuorenListData.clear();
                            Log.e("---", result.getData().size() + "");
                            for (int i = 0; i < result.getData().size(); i++) {
                                hehuorenListData.add(result.getData().get(i));
                            }
                            shouyehehuorenAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HomeActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * 初始化首页banner
     */
    private void initBanner() {
        // Called on every successful home response, so the banner is reconfigured and restarted
        // with the freshly filled bannerListStringData on each refresh.
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new BannerImageLoader(1));
        //设置图片地址
        mBanner.setImages(bannerListStringData);
        //设置点击事件
        mBanner.setOnBannerListener(position -> {
            // An empty article URL makes the slide do nothing; otherwise position indexes
            // bannerListData, which matches the image order because both lists are filled in the
            // same loop.
            if ("".equals(bannerListData.get(position).getArticleUrl())) {
            } else {
                // Opens the shared detail page; the extras title, url, sharetype, img, content, id
                // and name use the same keys that the two list click handlers send, with the id
                // turned into a string by concatenation.
                Intent intent1 = new Intent(this, WorkDetailsActivity.class);
                intent1.putExtra("title", "详情");
                intent1.putExtra("url", bannerListData.get(position).getArticleUrl());
                intent1.putExtra("sharetype", "焦点图");
                intent1.putExtra("img", "");
                intent1.putExtra("content", bannerListData.get(position).getShareContent());
                intent1.putExtra("id", bannerListData.get(position).getFocusPicID() + "");
                intent1.putExtra("name", bannerListData.get(position).getShareTitle());
                startActivity(intent1);
            }
        });
        //设置自动轮播
        mBanner.isAutoPlay(true);
        // Slides advance every 6000 ms.
        mBanner.setDelayTime(6000);
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
        // The subscription prompt is considered only when getFirstShowPush is not "1", and shown
        // only when pushdy is "0"; every path through this block, including both dialog outcomes,
        // stores "1" under pushdialg.
        if (!"1".equals(UserInfoUtil.getFirstShowPush(this))) {

            if ("0".equals(UserInfoUtil.getPushdy(this))) {
                //推送设置
                new NDialog(HomeActivity.this)
                        .setTitle("“搜好房”想给您发送订阅通知")
                        .setTitleColor(Color.parseColor("#232323"))
                        .setTitleSize(20)
                        .setTitleCenter(true)
                        .setMessageCenter(false)
                        .setMessage("通知可能包括提醒、声音和图标标记。这些可以在“设置”中配置。")
                        .setMessageSize(15)
                        .setMessageColor(Color.parseColor("#232323"))
                        .setNegativeButtonText("取消")
                        .setPositiveButtonText("去设置")
                        .setNegativeTextColor(Color.parseColor("#cac8bd"))
                        .setPositiveTextColor(Color.parseColor("#3980F4"))
                        .setButtonCenter(false)
                        .setButtonSize(14)
                        .setCancleable(true)
                        .setOnConfirmListener(confirmStatus -> {
                            // When confirmStatus is 1 it opens SettingActivity, started from
                            // MainActivity.getInstence rather than from this activity; any other
                            // status only records the flag.
                            if (confirmStatus == 1) {
                                HelpUtils.setValue("userinfo", "pushdialg", "1", HomeActivity.this);
                                //跳转到设置
                                HelpUtils.startActivityNoFinsh(MainActivity.getInstence, SettingActivity.class);
                            } else {
                                HelpUtils.setValue("userinfo", "pushdialg", "1", HomeActivity.this);
                            }
                        })
                        .create(100)
                        .show();
                // Runs as soon as show() returns, before the user answers, so the flag is recorded
                // even if no button is ever pressed.
                HelpUtils.setValue("userinfo", "pushdialg", "1", HomeActivity.this);
            } else {
                // When pushdy is not "0" no dialog appears, but the flag is still recorded.
                HelpUtils.setValue("userinfo", "pushdialg", "1", HomeActivity.this);
            }
        }
    }


    private void initData() {
        String time = HelpUtils.getTime();
        String noncestr = HelpUtils.getRandomString(10);
        disposables.add(HttpServiceClientJava.getInstance()
                .HomeList(HelpUtils.getSignature(time, noncestr), time, noncestr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HomeList>() {
                    @Override
                    public void onNext(HomeList result) {
                        // State 0 means success; all six lists are cleared first so a
                        // pull-to-refresh replaces the content instead of duplicating it.
                        if (result.getState() == 0) {
                            bannerListStringData.clear();
                            bannerListData.clear();
                            companyDynamicsListBeans.clear();
                            textBannerData.clear();
                            listData.clear();
                            buttomlistData.clear();
                            // Worked example: three focus pictures give three URLs and three beans
                            // at indexes 0 to 2, so a banner click at position 2 reads the third
                            // bean.
                            for (int i = 0; i < result.getData().getFocusPicList().size(); i++) {
                                bannerListStringData.add(result.getData().getFocusPicList().get(i).getArticlePic());
                                bannerListData.add(result.getData().getFocusPicList().get(i));
                            }
                            // initBanner runs only after the focus lists are filled, since
                            // setImages receives bannerListStringData as it stands at that moment.
                            initBanner();
                            for (int i = 0; i < result.getData().getCompanyDynamicsList().size(); i++) {
                                companyDynamicsListBeans.add(result.getData().getCompanyDynamicsList().get(i));
                                textBannerData.add(result.getData().getCompanyDynamicsList().get(i).getArticleTitle());
                            }
                            // The news ticker gets a new layout manager and a new AutoPollAdapter
                            // on every success, built over companyDynamicsListBeans;
                            // textBannerData is filled alongside it but is not passed to any view
                            // here.
                            textlistview.setLayoutManager(new LinearLayoutManager(HomeActivity.this));
                            autoPollAdapter = new AutoPollAdapter(HomeActivity.this, companyDynamicsListBeans);
                            textlistview.setAdapter(autoPollAdapter);
                            // Starts the ticker's automatic scrolling, which onDestroy stops.
                            textlistview.start();
                            for (int i = 0; i < result.getData().getArticleList().size(); i++) {
                                listData.add(result.getData().getArticleList().get(i));
                            }
                            for (int i = 0; i < result.getData().getCompanyArticleModel().size(); i++) {
                                buttomlistData.add(result.getData().getCompanyArticleModel().get(i));
                            }
                            // These two adapters were created in initView over listData and
                            // buttomlistData, so notifying them after the lists are refilled
                            // redraws both rows.
                            homeButtomAdapter.notifyDataSetChanged();
                            homeHriAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HomeActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        // Returning true consumes every touch on the ticker, so the user cannot drag or tap its
        // items and it moves only by itself.
        textlistview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        //获取当前屏幕的大小
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        //设置banner的大小
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.width = metrics.widthPixels;
        //宽度乘以2/3得出高度
        mHight = metrics.widthPixels / 3 * 2;
        layoutParams.height = mHight;
        mBanner.setLayoutParams(layoutParams);
        // Registers this activity as the scroll listener; View.setOnScrollChangeListener needs API
        // 23, which the class-level annotation declares.
        scroll.setOnScrollChangeListener(this);
        btnCity.setText(UserInfoUtil.getCity(this));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Lays out the article row horizontally.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeHriListview.setLayoutManager(linearLayoutManager);

        homeHriAdapter = new HomeHriAdapter(this, listData);
        homeHriListview.setAdapter(homeHriAdapter);
        //营销赋能
        homeHriAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, WorkDetailsActivity.class);
            intent.putExtra("title", "项目详情");
            intent.putExtra("sharetype", "营销赋能");
            intent.putExtra("url", listData.get(position).getArticleUrl());
            intent.putExtra("img", "");
            intent.putExtra("content", listData.get(position).getShareContent());
            intent.putExtra("id", listData.get(position).getID() + "");
            intent.putExtra("name", listData.get(position).getShareTitle());
            startActivity(intent);
        });

        // The partner list is vertical, with its adapter over hehuorenListData, which initHuoren
        // fills later.
        shouyehehuorenListview.setLayoutManager(new LinearLayoutManager(this));
        shouyehehuorenAdapter = new ShouyehehuorenAdapter(this, hehuorenListData);
        shouyehehuorenListview.setAdapter(shouyehehuorenAdapter);
        buttomlistview.setLayoutManager(new LinearLayoutManager(this));
        homeButtomAdapter = new HomeButtomAdapter(this, buttomlistData);
        buttomlistview.setAdapter(homeButtomAdapter);
        homeButtomAdapter.setOnItemClickListener(new HomeButtomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HomeActivity.this, WorkDetailsActivity.class);
                intent.putExtra("img", buttomlistData.get(position).getArticlePic());
                // Unlike the other two click handlers, this one passes the id extra as getID
                // returns it, without converting it to a string, and img carries the article
                // picture.
                intent.putExtra("id", buttomlistData.get(position).getID());
                intent.putExtra("name", "搜好房介绍");
                intent.putExtra("sharetype", "搜好房介绍");
                intent.putExtra("content", buttomlistData.get(position).getArticleTitle());
                intent.putExtra("title", "详情");
                intent.putExtra("url", buttomlistData.get(position).getArticleUrl());
                startActivity(intent);
            }
        });

        PullToRefreshLayout p = findViewById(R.id.activity_scrollview);
        // Ends any refresh state before the listener is attached.
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The content is hidden for 500 ms, then initData is issued and the refresh
                // indicator is closed at once; finishRefresh does not wait for the response, which
                // arrives later and refills the lists.
                layout.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(() -> {
                    initData();
                    p.finishRefresh();
                    layout.setVisibility(View.VISIBLE);
                }, 500);
            }

            @Override
            public void loadMore() {
                // This screen has no paging: load-more only closes its indicator after 1000 ms.
                new Handler().postDelayed(() -> {
                    p.finishLoadMore();
                }, 1000);
            }
        });


    }


    /**
     * The click binding lists numeric view ids, while the switch below matches R.id constants, so
     * a view reacts only if its id appears in both places.
     */
    @OnClick({2131296412, 2131296354, 2131296399, 2131296350, 2131296387, 2131296426, 2131296386, 2131296425})
    public void onViewClicked(View view) {
        // A view whose id matches no case does nothing.
        switch (view.getId()) {
            case R.id.btn_search:
                HelpUtils.startActivityNoFinsh(this, SearchActivity.class);
                break;
            case R.id.btn_textbanner:
                startActivity(new Intent(this, CompanyDongtaiActivity.class));
                break;
            case R.id.btn_mapfindhourse:
                startActivity(new Intent(this, MapFindHourseActivity.class));
                break;
            // StoreListActivity receives state "2", the works showcase opens TrimMainActivity with
            // state "1", and the recommendation button opens TrimMainActivity with no state extra.
            case R.id.btn_mendianzhuangxiu:
                Intent intent1 = new Intent(this, StoreListActivity.class);
                intent1.putExtra("state", "2");
                startActivity(intent1);
                break;
            case R.id.btn_zuopinzhanshi://作品展示
                Intent gongdi = new Intent(this, TrimMainActivity.class);
                gongdi.putExtra("state", "1");
                startActivity(gongdi);
                break;
            case R.id.btn_zhuangxiurecommend:
                startActivity(new Intent(this, TrimMainActivity.class));
                break;
            case R.id.btn_call:
                HelpUtils.call("13000000000",this);
                break;
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        try {
            // Three bands of scrollY decide the header's look: at scrollY 0 or below the bar is
            // transparent with white text, over the next mHight - 100 pixels it fades to white,
            // and past that it is opaque with black text.
            if (scrollY <= 0) {   //设置标题的背景颜色
                layout.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                btnCity.setTextColor(Color.parseColor("#ffffff"));
            } else if (scrollY > 0 && scrollY <= mHight - 100) {
                //滚动距离除于（广告图片的高度-100） 得出0-1的变换比例 再变成（0-255）
                float scale = (float) HelpUtils.div(scrollY, mHight - 100, 3);
                // Worked example with mHight 720: the fade spans scrollY 1 to 620, and if scale
                // comes back as 0.5, alpha is 127.5, the background alpha is cast to 127, and each
                // text channel becomes 255 - 127 = 128, a mid grey.
                float alpha = (255 * scale);
                layout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                btnCity.setTextColor(Color.argb((int) 255, 255 - (int) alpha, 255 - (int) alpha, 255 - (int) alpha));
                // In the fade band the light status bar flag is cleared by masking it out of the
                // current visibility bits, which keeps all other flags.
                Window window = getWindow();
                View decorView = window.getDecorView();
                if (decorView != null) {
                    //去掉浅色状态栏标志
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                //设置状态栏颜色
                window.setStatusBarColor(getColor(R.color.colorPrimary));
            } else {
                // Past the banner the bar is fully white, and setting the light status bar flag
                // with OR asks the system for dark status bar icons; the status bar colour is
                // colorPrimary in both bands.
                layout.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                btnCity.setTextColor(Color.parseColor("#000000"));
                Window window = getWindow();
                View decorView = window.getDecorView();
                if (decorView != null) {
                    //加上浅色状态栏标志
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                //设置状态栏颜色
                window.setStatusBarColor(getColor(R.color.colorPrimary));
            }
        } catch (Exception e) {
            // Any exception while restyling is printed and swallowed, so scrolling continues.
            e.printStackTrace();
        }

    }

    /**
     * 经纬度转换
     *
     * @param address 城市名
     */
    public void getLatAndLng(String address) {

        // Locale.CHINA sets the geocoder's result language; up to 5 matches are requested and only
        // the first is used.
        Geocoder geoCoder = new Geocoder(HomeActivity.this, Locale.CHINA);
        try {
            List<Address> addressList = geoCoder.getFromLocationName(address, 5);
            // When nothing matches, the globals keep their previous values.
            if (addressList.size() > 0) {
                Address address1 = addressList.get(0);
                double latitude = address1.getLatitude();        //纬度
                double longitude = address1.getLongitude();        //经度
                Globals.latitude = latitude;
                Globals.longitude = longitude;
            }
        } catch (IOException e) {
            // An IOException from the lookup is only printed, and the globals are left untouched.
            e.printStackTrace();
        }
    }


}
