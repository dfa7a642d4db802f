/*
 * Shows one store's detail page: picture, name, hours, phone, address, business nature, an HTML
 * description and a staff list. All of it comes from a server request keyed by the store id in the
 * launching intent. onCreate binds the views, sizes the picture and attaches the staff adapter
 * before starting the request, because the response handler writes into those views and into the
 * list the adapter reads. The request runs on an IO thread, delivers on the main thread and is
 * disposed in onDestroy. Tapping the phone number dials it, and tapping the address row offers a
 * menu of installed map apps that open a driving route to the loaded address.
 */
package com.telteria.searchhouse.views.tirm;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.StorePersonAdapter;
import com.telteria.searchhouse.custom.BottomMenuFragment;
import com.telteria.searchhouse.custom.MenuItem;
import com.telteria.searchhouse.custom.MenuItemOnClickListener;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.CityStore;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.AppUtils;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 门店详情
 */
public class StoreActivity extends BaseActivity {

    //门店人员列表
    @BindView(R.id.listview)
    RecyclerView listview;
    //门店图片
    @BindView(R.id.img)
    ImageView img;
    //门店名称
    @BindView(R.id.name)
    TextView name;
    //工作时间
    @BindView(R.id.worktime)
    TextView worktime;
    //联系电话
    @BindView(R.id.phone)
    TextView phone;
    //位置
    @BindView(R.id.address)
    TextView address;
    /**
     * The binding annotation above applies to the note field declared after the comment, which is
     * the view that receives the business nature.
     */
    @BindView(R.id.note)
    //经营性质
    TextView note;
    //详细介绍
    @BindView(R.id.myweb)
    WebView myweb;
    //定位导航
    @BindView(R.id.address_btn)
    LinearLayout addressBtn;

    //门店id
    String id;

    //门店人员适配器
    StorePersonAdapter storePersonAdapter;

    //地址
    String addressstr;
    //本机可用的地图
    List<String> mapList = new ArrayList<>();

    /**
     * Holds the detail request so onDestroy can cancel it. It is assigned only in initData.
     */
    private Disposable storeDisposable;

    @Override
    protected void onDestroy() {
        // Disposing stops onNext and onError from running after destroy, when they would write to
        // released views and show toasts for a finished activity.
        if (storeDisposable != null) {
            storeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Backing list shared with storePersonAdapter. The response handler appends to this same
     * instance, so it must never be replaced.
     */
    List<CityStore.DataBean.ShopownerListBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_store);
        ButterKnife.bind(this);

        // If the extra is absent, id is null and is still passed to the request as is.
        id = getIntent().getStringExtra("id");

        // initView must run before initData because it creates storePersonAdapter, which the
        // response handler notifies.
        initView();
        initData();
        initTitle();
    }

    private void initTitle() {
        setTitle("门店详情");
        setContent_color(Color.parseColor("#ffffff"));

        // The left title button only closes this screen.
        getLeftMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        //时间戳
        String timerr = HelpUtils.getTime();
        //随机长度字符串
        String rand = HelpUtils.getRandomString(10);

        // The request carries a fresh timestamp and a random 10-character string. The same two
        // values go into getSignature and into the request parameters, so they must stay paired.
        storeDisposable = HttpServiceClientJava.getInstance()
                .StoreDetail(id,
                        HelpUtils.getSignature(timerr, rand),
                        timerr,
                        rand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CityStore>() {
                    @Override
                    public void onNext(CityStore cityStore) {
                        // Only state 0 fills the page. Any other state shows the server's message
                        // and leaves the views as the layout set them.
                        if (cityStore.getState()==0) {
                            // Glide loads the logo in the background and ties the load to this
                            // activity.
                            Glide.with(StoreActivity.this).load(cityStore.getData().getStoreLogo()).into(img);
                            name.setText(cityStore.getData().getStoreName());
                            worktime.setText(cityStore.getData().getBusinessHours());
                            phone.setText(cityStore.getData().getStoreTel());
                            note.setText(cityStore.getData().getBusinessNature());
                            // addressstr stays null until a successful response. Navigation is
                            // not offered before then.
                            addressstr = cityStore.getData().getStoreAddress();

                            address.setText(addressstr);
                            // Staff rows are appended to listData rather than replacing it, and a
                            // single notifyDataSetChanged then redraws the list.
                            for (int i=0;i<cityStore.getData().getShopownerList().size();i++){
                                listData.add(cityStore.getData().getShopownerList().get(i));
                            }
                            storePersonAdapter.notifyDataSetChanged();

                            // The description is loaded only when it is non-null and non-empty;
                            // otherwise the web view stays blank.
                            if(cityStore.getData().getStoreDesc()!=null && !"".equals(cityStore.getData().getStoreDesc())){
                                WebSettings webSettings = myweb.getSettings();
                                webSettings.setDefaultTextEncodingName("utf-8");
                                // With a null base URL the HTML is loaded as inline data in UTF-8,
                                // matching the default encoding set just above.
                                myweb.loadDataWithBaseURL(null, cityStore.getData().getStoreDesc().toString(), "text/html", "utf-8", null);

                            }


                        }else{
                            Toast.makeText(StoreActivity.this, cityStore.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures appear only as a toast of the exception
                        // message; the page keeps whatever it already showed.
                        Toast.makeText(StoreActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        // Reads the display's pixel size so the picture can be sized before any image loads.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        //图片宽为屏幕宽，高为宽的三分之二
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        lp.width = metrics.widthPixels;
        // Division happens first on integers. A width of 1080 gives 1080 / 3 * 2 = 720, and 1081
        // also gives 720 because the remainder is dropped before doubling.
        lp.height = metrics.widthPixels / 3 *2;
        img.setLayoutParams(lp);

        // A vertical list over listData, which starts empty and fills when the response arrives.
        listview.setLayoutManager(new LinearLayoutManager(this));
        storePersonAdapter = new StorePersonAdapter(this,listData);
        listview.setAdapter(storePersonAdapter);
    }

    /**
     * Clicks from both ids arrive here, and the switch picks the action by view id.
     */
    @OnClick({R.id.phone, R.id.address_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone:
                // Dials whatever the phone view currently shows, so before the response arrives
                // this is the layout's initial text.
                HelpUtils.call(phone.getText().toString(),this);
                break;
            case R.id.address_btn:
                if (addressstr == null) {
                    Toast.makeText(this, "门店地址暂不可用,请稍后再试。", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Rebuilt on every click, so apps installed or removed since the last tap are
                // reflected and labels are never added twice.
                mapList.clear();
                // The three packages are checked in a fixed order, and that order becomes the
                // order of the menu items.
                if (AppUtils.isAvilible(this, "com.baidu.BaiduMap"))//传入指定应用包名
                    mapList.add("百度地图");
                if (AppUtils.isAvilible(this, "com.autonavi.minimap"))
                    mapList.add("高德地图");
                if (AppUtils.isAvilible(this, "com.tencent.map"))
                    mapList.add("腾讯地图");

                // With none of the three packages installed, only a toast is shown and no menu
                // opens.
                if (mapList.size()==0){
                    Toast.makeText(this, "本机暂无可用的地图,请去下载任意地图。", Toast.LENGTH_SHORT).show();
                }else{
                    final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
                    List<MenuItem> menuItemList = new ArrayList<>();
                    // One menu item per detected app. Each item's listener is built with the
                    // fragment and the item itself.
                    for (int i=0;i<mapList.size();i++){
                        MenuItem item = new MenuItem();
                        item.setText(mapList.get(i));
                        item.setStyle(MenuItem.MenuItemStyle.COMMON);
                        menuItemList.add(item);
                        item.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment,item) {
                            @Override
                            public void onClickMenuItem(View v, MenuItem menuItem) {
                                // The branch is chosen by comparing the item's text with the
                                // labels added to mapList above, so both sets of labels must match
                                // exactly.
                                if("百度地图".equals(menuItem.getText())){
                                    try {
                                        // Intent.getIntent parses this intent: URI, whose part
                                        // after '#Intent;' sets the scheme and package to launch.
                                        // A malformed string throws URISyntaxException, which is
                                        // only logged. The origin is left empty and the
                                        // destination is the encoded address.
                                        Intent intent = Intent.getIntent("intent://map/direction?" +
                                                //起点为空，终点为门店地址
                                                "origin=" +
                                                "&destination="+Uri.encode(addressstr)+
                                                "&mode=driving&region=全国" +
                                                "&src=sampleapp|sampleapp#Intent;" +
                                                "scheme=bdapp;" +
                                                "package=com.baidu.BaiduMap;" +
                                                "end");

                                        startActivity(intent); //启动调用

                                    } catch (URISyntaxException e) {
                                        Log.e("intent", e.getMessage());
                                    }
                                }else if("高德地图".equals(menuItem.getText())){
                                    // This branch targets its package explicitly with a VIEW
                                    // action, the default category and a route URI.
                                    Intent intent = new Intent();
                                    //下面这个包名是高德地图 APP 的包名
                                    intent.setPackage("com.autonavi.minimap");
                                    intent.setAction("android.intent.action.VIEW");
                                    intent.addCategory("android.intent.category.DEFAULT");
                                    // Uri.encode escapes spaces, ampersands and non-ASCII
                                    // characters so the address cannot split the query. For
                                    // example, "A&B Road" becomes A%26B%20Road.
                                    intent.setData(Uri.parse("androidamap://route?" +
                                            //应用名称
                                            "sourceApplication="+"demoapp"+
                                            //起点为空，终点为门店地址
                                            "&sname="+
                                            "&dname="+Uri.encode(addressstr)+
                                            "&dev=0"+
                                            "&t=0"));


                                    startActivity(intent);
                                }else if("腾讯地图".equals(menuItem.getText())){
                                    //路线规划
                                    StringBuilder localStringBuilder = new StringBuilder();
                                    // No package is set, so the system picks whichever installed
                                    // app handles the qqmap scheme.
                                    Intent intent = new Intent();
                                    localStringBuilder.append("qqmap://map/routeplan?type=drive" + "&to=" + Uri.encode(addressstr) +  "&referer=sampleapp");
                                    intent.setData(Uri.parse(localStringBuilder.toString()));
                                    startActivity(intent); //启动调用

                                }
                            }
                        });
                    }
                    // Items are set before show, so the fragment has them when it is displayed.
                    bottomMenuFragment.setMenuItems(menuItemList);
                    // Uses the platform fragment manager, not the support one, with a fixed tag.
                    bottomMenuFragment.show(getFragmentManager(),"BottomMenuFragment");
                }

                break;
        }
    }
}
