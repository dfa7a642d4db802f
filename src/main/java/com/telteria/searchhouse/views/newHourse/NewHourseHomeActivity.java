/*
 * Shows a paged, filterable list of new housing with a picture banner above it, and fills both
 * from one HTTP call. onCreate binds the views, hooks up the search field, builds four drop-down
 * filter panels around an inflated list layout, and then sizes and starts the banner. The page
 * index, the search text and four filter strings are shared state: every search, refresh,
 * load-more and filter pick edits them and calls initData. On success, initData either replaces or
 * appends the list rows and rebuilds the banner data. Scrolling shrinks the banner using the
 * height initBanner computed, and pending requests sit in one CompositeDisposable that is cleared
 * on destroy.
 */
package com.telteria.searchhouse.views.newHourse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.NewHourseAdapter;
import com.telteria.searchhouse.custom.drop.FourView;
import com.telteria.searchhouse.custom.drop.MyDropDownMenu;
import com.telteria.searchhouse.custom.drop.MyItemClickListener;
import com.telteria.searchhouse.custom.drop.OneView;
import com.telteria.searchhouse.custom.drop.ThreeView;
import com.telteria.searchhouse.custom.drop.TwoView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.NewHouseShouyeList;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.WebClientActivity;
import com.telteria.searchhouse.views.utils.BannerImageLoader;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewHourseHomeActivity extends AppCompatActivity implements MyItemClickListener, OnBannerListener {

    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    /**
     * Not bound by ButterKnife; init assigns it from the inflated hourse_list content view.
     */
    RecyclerView listview;
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Tab titles for the drop-down menu; their order matches the four panels that initDrop adds to
     * popupViews.
     */
    private String[] headers = {"综合排序", "价格", "户型", "类型"};
    private List<View> popupViews = new ArrayList<>();
    NewHourseAdapter newHourseAdapter;
    List<NewHouseShouyeList.DataBean.HouseListModelBean> houseListModelBeans = new ArrayList<>();
    /**
     * 1-based page requested by initData. Search, refresh and filter picks reset it to 1, loadMore
     * raises it, and a failed request lowers it again.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Filter values sent with every request; "0" is both the starting value and the value the
     * reset labels in onItemClick restore.
     */
    String ZongheOrder = "0";
    String AveragePrice = "0";
    String Huxing = "0";
    String HouseType = "0";

    /**
     * hight is the banner's full height in pixels, set in initBanner; newHight is the shrunken
     * height the scroll listener derives from it.
     */
    private int hight, newHight;
    NestedScrollView mysroll;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Parallel lists: getArticlePic values fed to the banner, and the full entries whose
     * getArticleUrl OnBannerClick opens. Both are filled from the same response in the same order,
     * so one banner position indexes both.
     */
    List<String> bannerListStringData = new ArrayList<>();
    List<NewHouseShouyeList.DataBean.FousPicListModelBean> bannerListData = new ArrayList<>();

    @RequiresApi(api = 23)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_hourse_home);
        // Binding has to come first because initView, initDrop and initBanner all use the bound
        // fields.
        ButterKnife.bind(this);
        initView();
        initDrop();
        // initDrop, through init, already starts the first data request. hight is only set here,
        // but scroll callbacks run later on the main thread, after onCreate returns.
        initBanner();
    }


    private void initBanner() {
        Display display1 = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display1.getMetrics(dm);


        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.width = dm.widthPixels;
        // The height is a third of the screen height minus HelpUtils.dip2px(this, 120). For
        // example, a 1920-pixel screen with 360 returned gives (1920 - 360) / 3 = 520. The value
        // is also stored in hight for the scroll listener.
        layoutParams.height = hight = (dm.heightPixels - HelpUtils.dip2px(this, 120)) / 3;
        mBanner.setLayoutParams(layoutParams);
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader(1));
        //设置图片集合
        mBanner.setImages(bannerListStringData);
        //设置自动轮播，默认为true
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(this);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }


    private void initView() {
        // Pressing the keyboard search action restarts from page 1 with the current text;
        // returning false leaves the event to the default handling as well.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageIndex = 1;
                initData();
            }
            return false;
        });
    }


    @OnClick(R.id.rl_left)
    public void onViewClicked() {
        // Finishes the activity held in NewHourseActivity.getInstence, not this one.
        NewHourseActivity.getInstence.finish();
    }


    @RequiresApi(api = 23)
    private void initDrop() {
        // Each panel reports picks to onItemClick through setListener, and the four views are
        // added in the same order as headers.
        OneView oneView = new OneView(this);
        oneView.setListener(this);
        popupViews.add(oneView.firstView());

        TwoView twoView = new TwoView(this);
        twoView.setListener(this);
        popupViews.add(twoView.secView());

        ThreeView cityView = new ThreeView(this);
        cityView.setListener(this);
        popupViews.add(cityView.thirdView());

        FourView consTellationView = new FourView(
                this);
        consTellationView.setListener(this);
        popupViews.add(consTellationView.fourView());

        View contentView = LayoutInflater.from(this).inflate(R.layout.hourse_list,
                null);
        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // init needs the inflated content view to find the refresh layout, the list and the scroll
        // view inside it.
        init(contentView);
    }


    @RequiresApi(api = 23)
    private void init(View contentView) {
        mDropDownMenu.setTabTextColor(0x000000);
        PullToRefreshLayout refreshLayout = contentView.findViewById(R.id.activity_scrollview);
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The refresh goes back to page 1 after 300 ms. finishRefresh runs right after the
                // request starts, not when its response arrives.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    refreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Advances the page before requesting it, and onError steps it back. The load-more
                // spinner closes after a fixed 1000 ms, whatever the response.
                pageIndex++;
                initData();
                new Handler().postDelayed(() -> refreshLayout.finishLoadMore(), 1000);
            }
        });

        listview = contentView.findViewById(R.id.listview);
        mysroll = contentView.findViewById(R.id.myscroll);
        // Shrink the banner as the content scrolls up
        mysroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // The banner shrinks by 200 pixels for each full hight of scroll, with a floor of 1.
            // For example, with hight 520 and scrollY 260, 260 / 520 * 200 = 100, which gives 420.
            // The float cast keeps the fraction from truncating to zero.
            newHight = Math.max(1, (int) (hight - (float) scrollY / hight * 200));
            // At or above the top, the full height is restored. Between 1 and hight * 3 + 30
            // pixels of scroll, the computed height is used. Past that, the banner is held at 1
            // pixel.
            if (scrollY <= 0) {
                LinearLayout.LayoutParams mImageViewParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, hight);

                mBanner.setLayoutParams(mImageViewParams);
            } else if ((scrollY > 0) && (scrollY <= hight * 3 + 30)) {
                LinearLayout.LayoutParams mImageViewParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, newHight);
                mBanner.setLayoutParams(mImageViewParams);
            } else {
                try {
                    LinearLayout.LayoutParams mImageViewParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    mBanner.setLayoutParams(mImageViewParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        listview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares houseListModelBeans, so initData edits that list in place and then
        // only notifies.
        newHourseAdapter = new NewHourseAdapter(this, houseListModelBeans);
        listview.setAdapter(newHourseAdapter);
        newHourseAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(NewHourseHomeActivity.this, NewHourseDetailsActivity.class);
            // The row's id is sent to the details screen as the String extra "id".
            intent.putExtra("id", "" + houseListModelBeans.get(position).getNewHousesID());
            startActivity(intent);
        });
        initData();
    }


    private void initData() {
        // The request carries a time value, a 10-character random string, and a signature computed
        // from those same two values, so all three must come from this one call.
        String test = HelpUtils.getTime();
        String randNum = HelpUtils.getRandomString(10);
        // Sends the city id from UserInfoUtil, the search text, the four filters and the paging
        // values. Network work runs on the io scheduler and results arrive on the main thread,
        // where views can be changed. The subscription is kept in disposables so onDestroy can
        // cancel it.
        disposables.add(HttpServiceClientJava.getInstance().NewHouseShouyeList(
                UserInfoUtil.getCityId(NewHourseHomeActivity.this),
                etSearch.getText().toString(),
                ZongheOrder,
                AveragePrice,
                Huxing,
                HouseType,
                pageIndex,
                pageSize,
                HelpUtils.getSignature(test, randNum), test, randNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NewHouseShouyeList>() {
                    @Override
                    public void onNext(NewHouseShouyeList newHouseShouyeList) {
                        Log.e("--", "state:" + newHouseShouyeList.getState());
                        // State 0 is treated as success; any other state only shows the server's
                        // message.
                        if (newHouseShouyeList.getState() == 0) {
                            // The banner lists are emptied on every successful response, whether
                            // page 1 or later, and refilled from this one.
                            bannerListStringData.clear();
                            bannerListData.clear();
                            // Only the first page replaces the rows; later pages append to them.
                            if (1 == pageIndex) {
                                houseListModelBeans.clear();
                            }

                            for (int i = 0; i < newHouseShouyeList.getData().getHouseListModel().size(); i++) {
                                houseListModelBeans.add(newHouseShouyeList.getData().getHouseListModel().get(i));
                            }
                            for (int j = 0; j < newHouseShouyeList.getData().getFousPicListModel().size(); j++) {
                                bannerListData.add(newHouseShouyeList.getData().getFousPicListModel().get(j));
                                bannerListStringData.add(newHouseShouyeList.getData().getFousPicListModel().get(j).getArticlePic());
                            }
                            // Re-runs the whole banner setup, including sizing it back to the full
                            // hight, so the new images show.
                            initBanner();
                            newHourseAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(NewHourseHomeActivity.this, newHouseShouyeList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the page that loadMore raised, so the next load-more asks for
                        // the same page again; page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        Toast.makeText(NewHourseHomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks do not update views after the activity is
        // gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open drop-down is closed first; only a second back press leaves the screen.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(View view, int position, String s) {
        // The panels report the fixed position codes 1, 2, 666 and 888. Each branch updates its
        // filter strings and the tab text, closes the menu and reloads from page 1. A label that
        // matches nothing still reloads, using the previous values.
        switch (position) {
            case 1:
                // Only this label resets the sort, returning both ZongheOrder and AveragePrice to
                // "0".
                if ("默认排序".equals(s)) {
                    ZongheOrder = "0";
                    AveragePrice = "0";
                    mDropDownMenu.setTabText("综合排序");
                }
                mDropDownMenu.closeMenu();
                pageIndex = 1;
                Log.e("--", "刷新");
                initData();
                break;
            case 2:
                if ("单价从高到底".equals(s)) {
                    mDropDownMenu.setTabText("从高到底");
                    AveragePrice = "2";
                } else if ("单价从低到高".equals(s)) {
                    mDropDownMenu.setTabText("从低到高");
                    AveragePrice = "1";
                }

                // Any pick from this panel sets ZongheOrder to "1", even when the label matched
                // neither price order.
                ZongheOrder = "1";

                mDropDownMenu.closeMenu();
                pageIndex = 1;
                Log.e("--", "刷新");
                initData();
                break;
            case 666:

                if ("不限".equals(s)) {
                    Huxing = "0";
                    mDropDownMenu.setTabText("户型");
                } else if ("一居室".equals(s)) {
                    mDropDownMenu.setTabText("一居室");
                    Huxing = "1";
                } else if ("二居室".equals(s)) {
                    mDropDownMenu.setTabText("二居室");
                    Huxing = "2";
                } else if ("三居室".equals(s)) {
                    mDropDownMenu.setTabText("三居室");
                    Huxing = "3";
                } else if ("四居室".equals(s)) {
                    mDropDownMenu.setTabText("四居室");
                    Huxing = "4";
                } else if ("五居室以上".equals(s)) {
                    mDropDownMenu.setTabText("五居室以上");
                    Huxing = "5";
                }
                mDropDownMenu.closeMenu();
                pageIndex = 1;
                Log.e("--", "刷新");
                initData();
                break;
            case 888:
                if ("默认".equals(s)) {
                    HouseType = "0";
                    mDropDownMenu.setTabText("类型");
                } else if ("住宅".equals(s)) {
                    mDropDownMenu.setTabText("住宅");
                    HouseType = "1";
                } else if ("公寓".equals(s)) {
                    mDropDownMenu.setTabText("公寓");
                    HouseType = "2";
                } else if ("写字楼".equals(s)) {
                    mDropDownMenu.setTabText("写字楼");
                    HouseType = "3";
                } else if ("商铺".equals(s)) {
                    mDropDownMenu.setTabText("商铺");
                    HouseType = "4";
                } else if ("别墅".equals(s)) {
                    mDropDownMenu.setTabText("别墅");
                    HouseType = "5";
                } else if ("合院".equals(s)) {
                    mDropDownMenu.setTabText("合院");
                    HouseType = "6";
                }
                mDropDownMenu.closeMenu();
                pageIndex = 1;
                Log.e("--", "刷新");
                initData();
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        Log.e("--", "" + position);
        // Positions beyond the banner data are ignored, and an entry with an empty URL opens
        // nothing. Otherwise its URL opens in WebClientActivity with the given title.
        if (position < bannerListData.size()) {
            if ("".equals(bannerListData.get(position).getArticleUrl())) {
                return;
            }
            Intent intent = new Intent(NewHourseHomeActivity.this, WebClientActivity.class);
            intent.putExtra("title", "详情");
            intent.putExtra("url", bannerListData.get(position).getArticleUrl());
            startActivity(intent);
        }

    }
}
