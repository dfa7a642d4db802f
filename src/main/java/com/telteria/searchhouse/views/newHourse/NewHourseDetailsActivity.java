/*
 * Shows one new-house project, loaded by the id from the launching intent. onCreate binds the
 * views and builds adapters over field lists; initData then fetches the detail with a signed
 * request and fills texts, those lists, the banner and the map centre. The stored coordinates feed
 * initMap, whose asynchronous nearby search returns through onPoiSearched to draw markers and
 * refill the nearby list; the four category buttons set whichbtn and re-run that search. Share
 * buttons open dialogs or a popup that send a page or a captured image through WxShareUtils, sc
 * flips the favourite flag on the server, and scrolling fades the top bar.
 */
package com.telteria.searchhouse.views.newHourse;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.hymane.expandtextview.ExpandTextView;
import com.hymane.expandtextview.OnReadMoreClickListener;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TApplication;
import com.telteria.searchhouse.adapter.GWAdapter;
import com.telteria.searchhouse.adapter.ImgAndTextAdapter;
import com.telteria.searchhouse.adapter.ReImgAdapter;
import com.telteria.searchhouse.adapter.ZBAdapter;
import com.telteria.searchhouse.custom.BottomMenuFragment;
import com.telteria.searchhouse.custom.MenuItem;
import com.telteria.searchhouse.custom.MenuItemOnClickListener;
import com.telteria.searchhouse.custom.SearchTipsGroupView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.NewHouseDetail;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.project.ShowImgActivity;
import com.telteria.searchhouse.views.utils.AppUtils;
import com.telteria.searchhouse.views.utils.BannerImageLoader;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.ScreenshotUtil;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.telteria.searchhouse.views.utils.WxShareUtils;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * The whole class is limited to API 23 and up, the level where View.OnScrollChangeListener,
 * implemented below for the scroll fade, was added.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class NewHourseDetailsActivity extends Activity implements OnBannerListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, View.OnScrollChangeListener {

    /**
     * App id handed unchanged to every WxShareUtils call in this class.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.guwen_listview)
    RecyclerView guwenListview;
    @BindView(R.id.img_listview)
    RecyclerView imgListview;
    @BindView(R.id.zhoubianliebiao_listview)
    RecyclerView zhoubianliebiaoListview;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mianji)
    TextView mianji;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.img_text_listview)
    RecyclerView imgTextListview;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.btn_tomap)
    LinearLayout btn_tomap;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.seemore)
    TextView seemore;
    @BindView(R.id.back)
    RelativeLayout back;


    @BindView(R.id.guihuahushu)
    TextView guihuahushu;
    @BindView(R.id.cheweishu)
    TextView cheweishu;
    @BindView(R.id.chanquannianxian)
    TextView chanquannianxian;
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Category selector from 1 to 4, set by the jiaotong, jiaoyu, yiliao and shangchao buttons;
     * initMarker reads it to pick the marker layout. It starts at 1 to match the first search
     * initData runs.
     */
    int whichbtn = 1;
    @BindView(R.id.btn_share1)
    ImageView btnShare1;
    @BindView(R.id.btn_share2)
    ImageView btnShare2;
    @BindView(R.id.btn_share3)
    ImageView btnShare3;
    @BindView(R.id.btn_sc)
    RelativeLayout btnSc;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    /**
     * Project id taken from the intent extra "id"; it goes into the detail request, the favourite
     * call, every share URL and share record, and is handed to NewHourseAddActivity on btn_sub.
     */
    String id ;
    @BindView(R.id.xiangmujianjie)
    ExpandTextView xiangmujianjie;
    @BindView(R.id.shangchao)
    TextView shangchao;
    @BindView(R.id.yiliao)
    TextView yiliao;
    @BindView(R.id.jiaoyu)
    TextView jiaoyu;
    @BindView(R.id.jiaotong)
    TextView jiaotong;
    /**
     * Set in initView to two thirds of the screen width by integer division, e.g. width 1080 gives
     * 1080/3 = 360, times 2 = 720; onScrollChange fades the top bar over scroll offsets 1 to
     * mHight - 100, here 620 px.
     */
    int mHight;
    @BindView(R.id.sv)
    SearchTipsGroupView sv;
    /**
     * Share thumbnail, assigned by the background thread started in initData from shareImg; it
     * stays null until that thread has finished, and every shareWeb call reads whatever it holds
     * at tap time.
     */
    Bitmap bitmap;
    private AMap aMap;
    PoiSearch poiSearch;
    String proName ;
    /**
     * Both coordinates stay null until the detail response is parsed; initMap returns early while
     * either is null, so a category tap before loading only clears the map.
     */
    Double lat;
    Double longit;
    Marker marker;
    @BindView(R.id.mindian)
    TextView mindian;
    @BindView(R.id.gongshui)
    TextView gongshui;
    @BindView(R.id.wuyefei)
    TextView wuyefei;
    @BindView(R.id.rongjilv)
    TextView rongjilv;
    @BindView(R.id.lvhualv)
    TextView lvhualv;
    @BindView(R.id.cheweibi)
    TextView cheweibi;
    @BindView(R.id.kaipairiqi)
    TextView kaipairiqi;
    @BindView(R.id.jiaofangriqi)
    TextView jiaofangriqi;
    @BindView(R.id.kaifashang)
    TextView kaifashang;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.zhandimianji)
    TextView zhandimianji;
    @BindView(R.id.jianzhumianji)
    TextView jianzhumianji;
    /**
     * Banner picture URLs, filled by initData and handed to the banner in initBanner.
     */
    List<String> bannerListdata = new ArrayList<>();
    ReImgAdapter imgAdapter;
    ImgAndTextAdapter imgAndTextAdapter;
    ZBAdapter zbAdapter;
    GWAdapter gwAdapter;
    MapContainer map_container;
    View view;
    /**
     * Labels of the installed map apps, cleared and rebuilt on each btn_tomap tap.
     */
    List<String> mapList = new ArrayList<>();

    /**
     * Same list instance given to ReImgAdapter in initView, and its item click reads it by
     * position, so it must be filled in place rather than reassigned.
     */
    List<NewHouseDetail.DataBean.HouseHuxingsBean> houseHuxingsBeans = new ArrayList<>();
    List<NewHouseDetail.DataBean.HoseDetailBean> houseDescBeans = new ArrayList<>();


    /**
     * Title and body of the house-page share in showSharePop; both stay empty strings until the
     * detail loads.
     */
    String shareName = "";
    String shareContent = "";
    String SharePic;
    private String shipinurl;
    private String SellingTitle;
    private String SellingInfo;
    private String VideoTitle;
    private String VideoInfo;
    String shareImg = "";
    PoiSearch.Query query ;

    List<NewHouseDetail.DataBean.ProjectOtherBean.ProjectCaseListBean> gwlistdata = new ArrayList<>();
    String phoneStr;
    MarkerOptions markerOption;
    List<MarkerOptions> markerOptionlst = new ArrayList<MarkerOptions>();
    /**
     * Backing list of ZBAdapter; onPoiSearched clears and refills this same instance, so the
     * adapter sees each new result after notifyDataSetChanged.
     */
    ArrayList<PoiItem> listDatazbTemp = new ArrayList<PoiItem>();
    String addressStr;
    GeocodeSearch geocodeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw behind the status bar, so the
        // top bar layout sits over the banner and onScrollChange can fade its background.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // On API 21 and up the status bar itself is made transparent, which needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set before setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_new_hourse_details);
        // Binding must follow setContentView because views are found by id in the inflated layout;
        // until this line every @BindView field is null.
        ButterKnife.bind(this);
        // Empties the label group before initData fills it from the comma-separated project
        // labels.
        sv.removeAllViews();
        // The AMap MapView needs onCreate with the saved state before getMap is used; onResume,
        // onPause and onDestroy below forward the rest of the lifecycle to it.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        id = getIntent().getStringExtra("id");
        // initView runs before initData so every adapter exists before the response handler calls
        // notifyDataSetChanged on it.
        initView();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Kept so onDestroy can dispose the detail request.
     */
    private DisposableObserver<NewHouseDetail> newHouseDetailObserver;

    @Override
    protected void onDestroy() {
        // Disposing first means a response that arrives during or after destruction no longer
        // reaches onNext, which would otherwise write into views and the map being torn down.
        if (newHouseDetailObserver != null) {
            newHouseDetailObserver.dispose();
        }
        mBanner.stopAutoPlay();
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Starts an asynchronous keyword search for type around lat/longit, first page only with at
     * most 10 items, and the activity itself receives the result in onPoiSearched. The map is
     * cleared before the coordinate check, so old markers disappear even when the method returns
     * early. AMapException is declared, and every caller catches and prints it.
     */
    private void initMap(String type) throws AMapException {
       aMap.clear();
        if (lat == null || longit == null) {
            return;
        }

        query = new PoiSearch.Query(type, "", "");// 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页


        //初始化poisearch对象
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        Log.e("--",""+lat);
        Log.e("--",""+longit);

        // LatLonPoint takes latitude first; the bound is a circle of radius 1000 around the
        // project, and searchPOIAsyn returns at once while the result comes back later through the
        // listener.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat,longit),1000));//设置周边搜索的中心点以及区域
        poiSearch.searchPOIAsyn();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        map_container = findViewById(R.id.map_container);
        map_container.setScrollView(myscroll);
        myscroll.setOnScrollChangeListener(this);
        Display display = getWindowManager().getDefaultDisplay(); //display获得当前屏幕的信息
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm); //将当前Display的信息放到dm中去
        // Banner width becomes the screen width and height two thirds of it, the same value stored
        // in mHight; initBanner later replaces this height but leaves mHight unchanged.
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = mHight = dm.widthPixels / 3 * 2;
///周边界面适配器初始化
        zhoubianliebiaoListview.setLayoutManager(new LinearLayoutManager(this));
        zbAdapter = new ZBAdapter(this, listDatazbTemp, true);
        zhoubianliebiaoListview.setAdapter(zbAdapter);
        //顾问信息
        guwenListview.setLayoutManager(new LinearLayoutManager(this));
        gwAdapter = new GWAdapter(this, gwlistdata);
        guwenListview.setAdapter(gwAdapter);
        //户型列表，水平展开
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Floor plans scroll horizontally; the other three lists use the default vertical layout.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgListview.setLayoutManager(manager);
        imgAdapter = new ReImgAdapter(this, houseHuxingsBeans);
        imgListview.setAdapter(imgAdapter);
        // A floor-plan tap opens ShowImgActivity with that plan's picture URL in the "img" extra,
        // looked up by adapter position in houseHuxingsBeans.
        imgAdapter.setOnItemClickListener(new ReImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(NewHourseDetailsActivity.this,ShowImgActivity.class);
                intent.putExtra("img",houseHuxingsBeans.get(position).getHuxingPicUrl());
                startActivity(intent);
            }
        });
        //文字+图片介绍
        imgTextListview.setLayoutManager(new LinearLayoutManager(this));
        imgAndTextAdapter = new ImgAndTextAdapter(this, houseDescBeans);
        imgTextListview.setAdapter(imgAndTextAdapter);

    }

    /**
     * Every request here is signed the same way: a timestamp and a 10-character random string are
     * sent along with HelpUtils.getSignature of those two. The work runs on the io scheduler and
     * the callbacks run on the main thread, so onNext may touch views directly.
     */
    private void initData() {
        String timestamp = HelpUtils.getTime();
        String randomStr = HelpUtils.getRandomString(10);
        newHouseDetailObserver = HttpServiceClientJava.getInstance()
                .NewHouseDetail(id,HelpUtils.getSignature(timestamp,randomStr),timestamp,randomStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NewHouseDetail>() {
                    @Override
                    public void onNext(NewHouseDetail newHouseDetail) {
                     final NewHouseDetail.DataBean dataBean = newHouseDetail.getData();
                        int state = newHouseDetail.getState();
                        // State 0 is treated as success; any other state only shows the server
                        // message and leaves the page unfilled.
                        if (state == 0) {
                            ///根据数据初始化得到的数据初始化数据
                            if (1 == dataBean.getHoseDetail().getIsFavorite()) {
                                isf = 1;
                                Glide.with(NewHourseDetailsActivity.this).load(R.drawable.sc_sel).into(ivSc);
                            } else {
                                isf = 2;
                                Glide.with(NewHourseDetailsActivity.this).load(R.drawable.sc_nol).into(ivSc);
                            }
                            // Appends rather than replaces; initData runs once per activity
                            // instance, so the lists start empty.
                            for(int i = 0; i<dataBean.getHouseHuxings().size(); i++){
                                houseHuxingsBeans.add(dataBean.getHouseHuxings().get(i));
                            }
                            for(int i = 0; i<dataBean.getProjectOther().getProjectCaseList().size(); i++){
                                gwlistdata.add(dataBean.getProjectOther().getProjectCaseList().get(i));
                            }
                            shipinurl = dataBean.getProjectOther().getProjectTokeTool().getVideoUrl();
                            SellingTitle = dataBean.getProjectOther().getProjectTokeTool().getSellingTitle();
                            SellingInfo = dataBean.getProjectOther().getProjectTokeTool().getSellingInfo();
                            VideoTitle = dataBean.getProjectOther().getProjectTokeTool().getVideoTitle();
                            VideoInfo = dataBean.getProjectOther().getProjectTokeTool().getVideoInfo();
                            SharePic = dataBean.getProjectOther().getProjectTokeTool().getBillPic();
                            phoneStr = dataBean.getHoseDetail().getProjectPhone();

                            // The map centre and the 1000 m search bound both use the raw
                            // coordinates, unrounded.
                            lat = Double.parseDouble(dataBean.getHoseDetail().getAddressLatitude());
                            longit = Double.parseDouble(dataBean.getHoseDetail().getAddressLongitude());
                            // Centres the camera on the parsed coordinates; no marker is placed
                            // for the project itself.
                            initPoint(lat,longit);
                            gwAdapter.notifyDataSetChanged();
                            kaipairiqi.setText(dataBean.getHoseDetail().getKaipanDate());
                            jiaofangriqi.setText(dataBean.getHoseDetail().getJiaofangDate());
                            kaifashang.setText(dataBean.getHoseDetail().getKaifashang());

                            xiangmujianjie.setIndicateImage(R.drawable.ic_arrow_down_light_round);
                            xiangmujianjie.setMinVisibleLines(2);    // 最少2行
                            xiangmujianjie.setContentTextSize(15);
                            xiangmujianjie.setContent(dataBean.getHoseDetail().getProjectDesc());
                            xiangmujianjie.setHintTextColor(Color.parseColor("#3D97FA"));
                            xiangmujianjie.setOnReadMoreListener(new OnReadMoreClickListener() {
                                @Override
                                public void onFold() {
                                }
                                @Override
                                public void onExpand() {
                                }
                            });

                            rongjilv.setText(dataBean.getProjectGuihua().getPlotratio());
                            lvhualv.setText(dataBean.getProjectGuihua().getGreeningrate());
                            cheweibi.setText(dataBean.getProjectGuihua().getParkingrRatio());
                            wuyefei.setText(dataBean.getProjectGuihua().getPropertyFee());
                            mindian.setText(dataBean.getProjectGuihua().getSupplyElectricity());
                            gongshui.setText(dataBean.getProjectGuihua().getSupplyWater());
                            zhandimianji.setText(dataBean.getProjectGuihua().getAreaCovered());
                            jianzhumianji.setText(dataBean.getProjectGuihua().getBuiltArea());
                            guihuahushu.setText(dataBean.getProjectGuihua().getHouseholds());
                            cheweishu.setText(dataBean.getProjectGuihua().getCarsNumber());
                            chanquannianxian.setText(dataBean.getProjectGuihua().getPropertyPeriod());

                            // Share body built in three steps, e.g. first floor plan "A", area
                            // interval "80-120" and address "X" give "户型：A\n面积：80-120m²\n地址：X";
                            // with no floor plans the first part ends in an empty name.
                            shareContent = "户型："+(dataBean.getHouseHuxings().isEmpty() ? "" : dataBean.getHouseHuxings().get(0).getHuxingName());
                            imgAdapter.notifyDataSetChanged();
                            proName = dataBean.getHoseDetail().getProjectName();
                            name.setText(dataBean.getHoseDetail().getProjectName());
                            shareName = dataBean.getHoseDetail().getProjectName();
                            // Concatenating with "" turns the state into text before comparing, so
                            // 0 shows the first tag, 1 the second, and any other value, null
                            // included, the third.
                            if("0".equals(dataBean.getHoseDetail().getProjectState()+"")){
                                title.setText("待售");
                                title.setBackgroundResource(R.drawable.org_tag_5_bg);
                            }else if("1".equals(dataBean.getHoseDetail().getProjectState()+"")){
                                title.setText("在售");
                                title.setBackgroundResource(R.drawable.blue_tag_5_bg);
                            }else{
                                title.setText("售罄");
                                title.setBackgroundResource(R.drawable.red_tag_5_bg);
                            }

                            mianji.setText(dataBean.getHoseDetail().getAreaInterval() + "m²");
                            shareContent = shareContent+"\n面积："+dataBean.getHoseDetail().getAreaInterval() + "m²";
                            price.setText(dataBean.getHoseDetail().getAveragePrice() + "元/m²");
                            allPrice.setText(dataBean.getHoseDetail().getTotalPrice() + "万");
                            model.setText(dataBean.getHoseDetail().getHouseTypeName());
                            // The address is also kept in addressStr, which the navigation intents
                            // in onViewClicked encode as the destination.
                            address.setText(addressStr = dataBean.getHoseDetail().getProjectAddress());
                            shareContent = shareContent+"\n地址："+dataBean.getHoseDetail().getProjectAddress();


                            for (int i = 0; i < newHouseDetail.getData().getHousePics().size(); i++) {
                                bannerListdata.add(newHouseDetail.getData().getHousePics().get(i).getPicUrl());
                            }
                            shareImg = newHouseDetail.getData().getHoseDetail().getSharePic();
                            // The share image is fetched off the main thread; the thread writes
                            // the bitmap field with no hand-off, and nothing waits for it before
                            // sharing.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    bitmap = ImageUtils.getBitmap(shareImg);
                                }
                            }.start();
                            Log.d("NewHourseDetailsActivit", "" + newHouseDetail.getData().getHoseDetail().getSharePic());

                            // initBanner runs only after every picture URL has been added, so the
                            // banner starts with the full list.
                            initBanner();
                            imgAndTextAdapter.notifyDataSetChanged();
                            try {
                                // The first nearby search uses the category of the first button,
                                // matching the initial whichbtn of 1.
                                initMap("公交站");
                            } catch (AMapException e) {
                                e.printStackTrace();
                            }
                            // Labels are split on commas, e.g. "a,b" gives two tags; a null label
                            // makes split throw, which the catch only prints, leaving the tag
                            // group empty.
                            try{
                                sv.initViews(dataBean.getHoseDetail().getProjectLabel().split(","),null);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(NewHourseDetailsActivity.this, newHouseDetail.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only show the exception message; the page
                        // stays unfilled.
                        Toast.makeText(NewHourseDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {
                    }});
    }

    /**
     * Two separate camera moves: first to the point, then to zoom level 14.
     */
    private void initPoint(double lat,double log){
        LatLng latLng = new LatLng(lat,log);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }
    /**
     * Replaces the height set in initView with one third of the screen height, e.g. 1920 gives
     * 640, while mHight stays at two thirds of the width, 720 for a 1080-wide screen; on a
     * 1080×2160 screen both come to 720.
     */
    private void initBanner() {
        Display display = getWindowManager().getDefaultDisplay(); //display获得当前屏幕的信息
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm); //将当前Display的信息放到dm中去
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels / 3;
        mBanner.setLayoutParams(layoutParams);
        mBanner.setBannerStyle(2);
        mBanner.setImageLoader(new BannerImageLoader(1));
        mBanner.setImages(bannerListdata);
        mBanner.isAutoPlay(true);
        // Six seconds between auto-played pages; the autoplay is stopped in onDestroy.
        mBanner.setDelayTime(6000);
        mBanner.setOnBannerListener(this);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
    }

    @Override
    public void OnBannerClick(int position) {
    }


    /**
     * One ButterKnife click handler for every listed id, dispatched on the clicked view's id.
     */
    @OnClick({R.id.btn_share1, R.id.btn_share2, R.id.btn_share3, R.id.back, R.id.btn_call, R.id.btn_share, R.id.btn_sub, R.id.btn_tomap, R.id.jiaotong, R.id.jiaoyu, R.id.yiliao, R.id.shangchao, R.id.btn_sc, R.id.seemore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share1:
                // The three share icons go through cheakPermission with types 1, 2 and 3, which
                // choose the dialog to show.
                cheakPermission(1);
                break;
            case R.id.btn_share2:
                cheakPermission(2);
                break;
            case R.id.btn_share3:
                cheakPermission(3);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btn_call:
                HelpUtils.call(phoneStr, this);
                break;
            case R.id.btn_share:
                showSharePop();
                break;
            case R.id.btn_sc:
                sc();
                break;
            // Finishes this screen, then drives the screens behind it through their static
            // instances, which must be non-null here. RoleId "28" selects showD and rb_d; any
            // other role selects showB and rb_b and also pre-fills NewHourseAddActivity with this
            // project's name and id.
            case R.id.btn_sub:
                finish();
                if ("28".equals(TApplication.getInstance().RoleId)) {
                    NewHourseActivity.getInstence.showD();
                    NewHourseActivity.getInstence.rgMain.check(R.id.rb_d);
                } else {
                    NewHourseActivity.getInstence.showB();
                    NewHourseActivity.getInstence.rgMain.check(R.id.rb_b);
                    NewHourseAddActivity.getInstance.xiangmu = proName;
                    NewHourseAddActivity.getInstance.xiangmuId = id;
                    NewHourseAddActivity.getInstance.selectXiangmutuijian.setText(proName);
                }
                break;
            case R.id.btn_tomap:
                // The label list is rebuilt on each tap from the three package checks, so it only
                // offers apps installed at that moment.
                mapList.clear();
                if (AppUtils.isAvilible(NewHourseDetailsActivity.this, "com.baidu.BaiduMap")) {
                    mapList.add("百度地图");
                }
                if (AppUtils.isAvilible(NewHourseDetailsActivity.this, "com.autonavi.minimap")) {
                    mapList.add("高德地图");
                }
                if (AppUtils.isAvilible(NewHourseDetailsActivity.this, "com.tencent.map")) {
                    mapList.add("腾讯地图");
                }
                // With no map app installed a toast is shown, and return leaves onViewClicked
                // without opening the menu.
                if (mapList.size() == 0) {
                    Toast.makeText(NewHourseDetailsActivity.this, "请安装地图APP", Toast.LENGTH_SHORT).show();
                    return;
                }
                final BottomMenuFragment fragment = new BottomMenuFragment();
                List<MenuItem> menuItems = new ArrayList<>();

                for (int i = 0; i < mapList.size(); i++) {
                    MenuItem menuItem = new MenuItem();
                    menuItem.setText(mapList.get(i));
                    menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
                    menuItems.add(menuItem);
                    // The listener tells the apps apart by the item's label text, so each label
                    // compared below must equal the one added above.
                    menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem) {
                        @Override
                        public void onClickMenuItem(View v, MenuItem menuItem) {
                            // The first branch parses an intent: URI with Intent.getIntent; a
                            // malformed URI only logs the exception and nothing opens.
                            if ("百度地图".equals(menuItem.getText())) {
                                Intent intent;
                                try {
                                    // The destination is the project address, encoded into the URI.
                                    intent = Intent.getIntent("intent://map/direction?" +
                                            "origin=" + "&" +
                                            "destination=" + Uri.encode(addressStr) + "&" +   //终点
                                            "mode=driving&region=全国" +
                                            "&src=dandandingche|dandandingche#Intent;" +
                                            "scheme=bdapp;package=com.baidu.BaiduMap;end");
                                    startActivity(intent); //启动调用
                                } catch (URISyntaxException e) {
                                    Log.e("intent", e.getMessage());
                                }
                            } else if ("高德地图".equals(menuItem.getText())) {
                                // The second branch targets the app by package with an explicit
                                // VIEW action and DEFAULT category, passing the encoded address as
                                // the destination name.
                                Intent intent = new Intent();
                                intent.setPackage("com.autonavi.minimap");
                                intent.setAction("android.intent.action.VIEW");
                                intent.addCategory("android.intent.category.DEFAULT");
                                intent.setData(Uri.parse("androidamap://route?sourceApplication=pailewang&sname=&dname=" + Uri.encode(addressStr) + "&dev=0&t=0"));
                                startActivity(intent);

                            } else if ("腾讯地图".equals(menuItem.getText())) {
                                // The third branch sets only the URI, leaving the system to pick
                                // an activity for its scheme.
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(addressStr) + "&referer=dandandingche"));
                                startActivity(intent);

                            }
                        }
                    });

                }

                fragment.setMenuItems(menuItems);
                fragment.show(getFragmentManager(), "BottomMenuFragment");

                break;
            case R.id.seemore:
                // Asks the adapter, via setShowthree(false), to show every result, and hides the
                // button; onPoiSearched shows it again for the next search with more than 3
                // results.
                zbAdapter.setShowthree(false);
                seemore.setVisibility(View.GONE);
                break;
            case R.id.jiaotong:
                // whichbtn is set before initMap so that initMarker, run when the asynchronous
                // result arrives, inflates the matching layout; a second tap before that result
                // comes in makes earlier results use the newer layout too.
                whichbtn = 1;
                jiaotong.setBackgroundResource(R.drawable.blue_20_bg);
                jiaoyu.setBackgroundResource(R.drawable.gray_20_bg);
                yiliao.setBackgroundResource(R.drawable.gray_20_bg);
                shangchao.setBackgroundResource(R.drawable.gray_20_bg);

                // The chosen category gets the blue background and #1181FC text, the other three
                // gray backgrounds and #3C3C3C text; the same pattern repeats in the three cases
                // below.
                jiaotong.setTextColor(Color.parseColor("#1181FC"));
                jiaoyu.setTextColor(Color.parseColor("#3C3C3C"));
                yiliao.setTextColor(Color.parseColor("#3C3C3C"));
                shangchao.setTextColor(Color.parseColor("#3C3C3C"));
                try{
                    initMap("公交站");
                }catch (AMapException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.jiaoyu:
                whichbtn = 2;
                jiaotong.setBackgroundResource(R.drawable.gray_20_bg);
                jiaoyu.setBackgroundResource(R.drawable.blue_20_bg);
                yiliao.setBackgroundResource(R.drawable.gray_20_bg);
                shangchao.setBackgroundResource(R.drawable.gray_20_bg);

                jiaotong.setTextColor(Color.parseColor("#3C3C3C"));
                jiaoyu.setTextColor(Color.parseColor("#1181FC"));
                yiliao.setTextColor(Color.parseColor("#3C3C3C"));
                shangchao.setTextColor(Color.parseColor("#3C3C3C"));
                try{
                    initMap("学校");
                }catch (AMapException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.yiliao:
                whichbtn = 3;
                jiaotong.setBackgroundResource(R.drawable.gray_20_bg);
                jiaoyu.setBackgroundResource(R.drawable.gray_20_bg);
                yiliao.setBackgroundResource(R.drawable.blue_20_bg);
                shangchao.setBackgroundResource(R.drawable.gray_20_bg);

                jiaotong.setTextColor(Color.parseColor("#3C3C3C"));
                jiaoyu.setTextColor(Color.parseColor("#3C3C3C"));
                yiliao.setTextColor(Color.parseColor("#1181FC"));
                shangchao.setTextColor(Color.parseColor("#3C3C3C"));
                try{
                    initMap("医院");
                }catch (AMapException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.shangchao:
                whichbtn = 4;
                jiaotong.setBackgroundResource(R.drawable.gray_20_bg);
                jiaoyu.setBackgroundResource(R.drawable.gray_20_bg);
                yiliao.setBackgroundResource(R.drawable.gray_20_bg);
                shangchao.setBackgroundResource(R.drawable.blue_20_bg);

                jiaotong.setTextColor(Color.parseColor("#3C3C3C"));
                jiaoyu.setTextColor(Color.parseColor("#3C3C3C"));
                yiliao.setTextColor(Color.parseColor("#3C3C3C"));
                shangchao.setTextColor(Color.parseColor("#1181FC"));
                try{
                    initMap("商场超市");
                }catch (AMapException e) {
                    e.printStackTrace();
                }
                break;

        }
    }
    /**
     * On API 23 and up only CAMERA is checked; if it is missing, three permissions are requested
     * with request code 1 and no dialog opens, so the user has to tap again. Type 1 opens
     * showSharePopPlug, 2 opens showSharePopPlug2, and any other value opens showSharePopPlug3.
     */
    public void cheakPermission(int type) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                if (1 == type) {
                    showSharePopPlug();
                } else if (2 == type) {
                    showSharePopPlug2();
                } else {
                    showSharePopPlug3();
                }


            }
        } else {
            if (1 == type) {
                showSharePopPlug();
            } else if (2 == type) {
                showSharePopPlug2();
            } else {
                showSharePopPlug3();
            }
        }
    }
    /**
     * Dialog that plays the project video and shares its page; btn_img and aaa both just dismiss
     * it.
     */
    private void showSharePopPlug3() {
        final Dialog dialog = new Dialog(this, R.style.trans_bg_dialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.popwinplug3, null);
        dialog.setContentView(view);
        ImageView haoyouBtn = view.findViewById(R.id.haoyou);
        ImageView pengyouquanBtn = view.findViewById(R.id.pengyouquan);
        VideoView video = view.findViewById(R.id.video);
        final LinearLayout sharelayout = view.findViewById(R.id.sharelayout);
        LinearLayout aaa = view.findViewById(R.id.aaa);
        LinearLayout mQuxiaoBtn = view.findViewById(R.id.btn_img);

        Log.e("shipinurl", "" + shipinurl);
        // shipinurl is null until the detail has loaded, and playback starts as soon as the dialog
        // is built, before it is shown.
        video.setVideoPath(shipinurl);
        video.start();
        mQuxiaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        aaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        haoyouBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Shares the video page for this id and the current uid with VideoTitle and
                // VideoInfo; the two buttons differ only in the last argument, 0 or 1. After each
                // share tijiao records it.
                WxShareUtils.shareWeb(NewHourseDetailsActivity.this, WX_APP_ID, "https://www.house-share.example/HPage/Video?id=" + id + "&uid=" + UserInfoUtil.getUid(NewHourseDetailsActivity.this)
                        , VideoTitle, VideoInfo, bitmap, 0);
                tijiao();
            }
        });
        pengyouquanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                WxShareUtils.shareWeb(NewHourseDetailsActivity.this, WX_APP_ID, "https://www.house-share.example/HPage/Video?id=" + id + "&uid=" + UserInfoUtil.getUid(NewHourseDetailsActivity.this)
                        , VideoTitle, VideoInfo, bitmap, 1);
                tijiao();
            }
        });
        // All three dialogs are sized the same way: full screen width, MATCH_PARENT height and
        // centred gravity, inside the trans_bg_dialog style.
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();    //设置宽度
        int height = display.getHeight();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = width;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    /**
     * Dialog showing SellingTitle and SellingInfo; its buttons share the matching web page with
     * the same two texts as title and description.
     */
    private void showSharePopPlug2() {
        final Dialog dialog = new Dialog(this, R.style.trans_bg_dialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.popwinplug2, null);
        dialog.setContentView(view);
        ImageView haoyouBtn = view.findViewById(R.id.haoyou);
        ImageView pengyouquanBtn = view.findViewById(R.id.pengyouquan);
        final TextView name = view.findViewById(R.id.namephone);
        TextView text2 = view.findViewById(R.id.text2);
        final LinearLayout sharelayout = view.findViewById(R.id.sharelayout);
        LinearLayout mQuxiaoBtn = view.findViewById(R.id.btn_img);
        name.setText(SellingTitle);
        text2.setText(SellingInfo);

        mQuxiaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        haoyouBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                WxShareUtils.shareWeb(NewHourseDetailsActivity.this, WX_APP_ID, "https://www.house-share.example/HPage/Maidian?id=" + id + "&uid=" + UserInfoUtil.getUid(NewHourseDetailsActivity.this)
                        , SellingTitle, SellingInfo, bitmap, 0);
                tijiao();
            }
        });
        pengyouquanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                WxShareUtils.shareWeb(NewHourseDetailsActivity.this, WX_APP_ID, "https://www.house-share.example/HPage/Maidian?id=" + id + "&uid=" + UserInfoUtil.getUid(NewHourseDetailsActivity.this)
                        , SellingTitle, SellingInfo, bitmap, 1);
                tijiao();
            }
        });
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();    //设置宽度
        int height = display.getHeight();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = width;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    /**
     * Dialog showing a card with the user's nickname and user name and the SharePic loaded by
     * Glide; its buttons share an image of that card instead of a link, and do not call tijiao.
     */
    private void showSharePopPlug() {
        final Dialog dialog = new Dialog(this, R.style.trans_bg_dialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.popwinplug, null);
        dialog.setContentView(view);
        ImageView haoyouBtn = view.findViewById(R.id.haoyou);
        ImageView pengyouquanBtn = view.findViewById(R.id.pengyouquan);

        TextView namephone = view.findViewById(R.id.namephone);
        final LinearLayout sharelayout = view.findViewById(R.id.sharelayout);
        AVLoadingIndicatorView avi = view.findViewById(R.id.avi);
        ImageView imageView = view.findViewById(R.id.img);
        namephone.setText(UserInfoUtil.getNickName(this)+"  "+UserInfoUtil.getUserName(this));
        Glide.with(this).load(SharePic).into(imageView);
        LinearLayout mQuxiaoBtn = view.findViewById(R.id.btn_img);

        mQuxiaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });




        haoyouBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The card is captured before dismiss, while the dialog's view is still showing;
                // the bitmap is then sent with scene argument 0 here and 1 in the other button.
                Bitmap bmp = ScreenshotUtil.SaveBitmapFromView(sharelayout,NewHourseDetailsActivity.this);
                dialog.dismiss();
                WxShareUtils.shareImg(NewHourseDetailsActivity.this, WX_APP_ID,0,bmp);

            }
        });
        pengyouquanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bmp = ScreenshotUtil.SaveBitmapFromView(sharelayout,NewHourseDetailsActivity.this);
                dialog.dismiss();
                WxShareUtils.shareImg(NewHourseDetailsActivity.this, WX_APP_ID,1,bmp);


            }
        });

        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();    //设置宽度
        int height = display.getHeight();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = width;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
        // The loading indicator is started only after the dialog is shown.
        avi.show();

    }


    /**
     * Bottom popup for the house-page share, using shareName and shareContent; both buttons
     * dismiss it, share, then call tijiao.
     */
    private void showSharePop() {
        //设置contentView
        View contentView = getLayoutInflater().inflate(R.layout.popwin, null);
        final PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setOutsideTouchable(true);
        ImageView haoyouBtn = contentView.findViewById(R.id.haoyou);
        ImageView pengyouquanBtn = contentView.findViewById(R.id.pengyouquan);
        haoyouBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                WxShareUtils.shareWeb(NewHourseDetailsActivity.this, WX_APP_ID, "https://www.house-share.example/Hpage/House?id=" + id + "&uid=" + UserInfoUtil.getUid(NewHourseDetailsActivity.this)
                        , shareName, shareContent, bitmap, 0);
                tijiao();

            }
        });
        pengyouquanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                WxShareUtils.shareWeb(NewHourseDetailsActivity.this, WX_APP_ID, "https://www.house-share.example/Hpage/House?id=" + id + "&uid=" + UserInfoUtil.getUid(NewHourseDetailsActivity.this)
                        , shareName, shareContent, bitmap, 1);
                tijiao();

            }
        });
        pop.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        pop.setAnimationStyle(R.style.popwin_anim_style);
        pop.setContentView(contentView);
        pop.setFocusable(true);
        // Shown at the bottom of btnShare's window, then the activity window is dimmed to 0.6
        // alpha.
        pop.showAtLocation(btnShare, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
        // Alpha returns to 1 only in this listener, so every way of dismissing, by button or by
        // touching outside, restores the window.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Reports a share of this project by the current uid, signed like initData; the returned state
     * is read and discarded, and only a failure is shown, as a toast.
     */
    private void tijiao() {
        String timestamp = HelpUtils.getTime();
        String randomStr = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance()
                .HouseShare(UserInfoUtil.getUid(this),id, HelpUtils.getSignature(timestamp, randomStr), timestamp, randomStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R responseQueryTalentList) {
                        responseQueryTalentList.getState();
                    }
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(NewHourseDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {
                    }});
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * Favourite flag: 1 favourited, 2 not; 0 before the detail loads, which sc treats like 2.
     */
    int isf;
    /**
     * The same FavoriteHouse call is sent for both directions, with no wanted state. Only a
     * response with state 0 flips isf and the icon locally, e.g. isf 1 becomes 2 with the sc_nol
     * icon; any other state shows the server message and changes nothing.
     */
    private void sc() {
        String timestamp = HelpUtils.getTime();
        String randomStr = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance()
                .FavoriteHouse(id, UserInfoUtil.getUid(this), HelpUtils.getSignature(timestamp, randomStr), timestamp, randomStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R responseQueryTalentList) {
                        int state = responseQueryTalentList.getState();
                        if (state == 0) {
                            if (1 == isf) {
                                isf = 2;
                                Toast.makeText(NewHourseDetailsActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                Glide.with(NewHourseDetailsActivity.this).load(R.drawable.sc_nol).into(ivSc);
                            } else {
                                isf = 1;
                                Toast.makeText(NewHourseDetailsActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                Glide.with(NewHourseDetailsActivity.this).load(R.drawable.sc_sel).into(ivSc);
                            }
                        } else {
                            Toast.makeText(NewHourseDetailsActivity.this, responseQueryTalentList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(NewHourseDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {

    }

    /**
     * Only result code 1000 is handled; for any other code the map stays cleared by initMap and
     * the nearby list keeps its previous entries.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        Log.e("--","state:"+rcode);
        if (1000 == rcode) {
            // Markers are drawn from the result list before it is copied into the adapter's
            // backing list.
            initMarker(result.getPois());
            listDatazbTemp.clear();
            for (int i = 0; i < result.getPois().size(); i++) {
                listDatazbTemp.add(result.getPois().get(i));
            }
            // With more than 3 results the seemore button shows and the adapter is set to
            // setShowthree(true); with 3 or fewer the button is hidden and the adapter flag is
            // left as it was, and the list is redrawn in both cases.
            if (listDatazbTemp.size()>3){
                seemore.setVisibility(View.VISIBLE);
                zbAdapter.setShowthree(true);
            }else {
                seemore.setVisibility(View.GONE);
            }
                zbAdapter.notifyDataSetChanged();

        }
    }


    /**
     * Clears the map and adds one marker per POI. Each marker's icon is an inflated layout chosen
     * by whichbtn, with the POI title written into its R.id.name text, placed at the POI's
     * coordinates and not draggable.
     */
    private void initMarker(ArrayList<PoiItem> list) {//线程得到的数据回调进行显示
        aMap.clear();
        for (int i = 0; i < list.size(); i++) {//循环添加数据
            PoiItem data = list.get(i);
            // This default inflation covers a whichbtn outside 1 to 4; for 1 to 4 the chain below
            // inflates again with that category's layout.
            view = LayoutInflater.from(this).inflate(R.layout.map_layout, null, false);
            if (1 == whichbtn ) {
                view = LayoutInflater.from(this).inflate(R.layout.map_layout, null, false);

            } else if (2 == whichbtn ) {
                view = LayoutInflater.from(this).inflate(R.layout.map_layout2, null, false);

            } else if (3 == whichbtn ) {
                view = LayoutInflater.from(this).inflate(R.layout.map_layout3, null, false);

            } else if (4 == whichbtn ) {
                view = LayoutInflater.from(this).inflate(R.layout.map_layout4, null, false);

            }
            TextView center_distance = view.findViewById(R.id.name);
            center_distance.setText(list.get(i).getTitle());

            // fromView turns the filled-in view into the icon, so each marker carries its own
            // title text.
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(view));
            markerOption.position(new LatLng(data.getLatLonPoint().getLatitude(), data.getLatLonPoint().getLongitude()));
            markerOption.draggable(false);//设置Marker不可拖动
            markerOption.title(data.getTitle());
            marker = aMap.addMarker(markerOption);
            markerOptionlst.add(markerOption);

        }
        aMap.addMarker(markerOption);//将标记添加到地图上
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * i1 is the new vertical scroll offset of myscroll. Offsets at or below 0 leave the top bar
     * transparent; offsets from 1 to mHight - 100 fade it in; larger offsets make it opaque white.
     * Any exception is only printed.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        try {
            // At the top only the background is reset; the status-bar flags keep whatever the last
            // band set.
            if (i1 <= 0) {
                if (Build.VERSION.SDK_INT >= 23) {
                    layout.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                }
            } else if (i1 > 0 && i1 <= mHight - 100) {
                // Alpha is the quotient from HelpUtils.div times 255, e.g. mHight 720 gives a
                // range of 620, and an offset of 310 gives 310/620 = 0.5, times 255 = 127.5, cast
                // to 127.
                float alpha = ((float) (HelpUtils.div(i1, mHight - 100, 3)) * 255);
                layout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                View decorView = getWindow().getDecorView();
                if (decorView != null) {
                    int vis = decorView.getSystemUiVisibility();
                    // Clearing the light-status-bar flag gives light icons while the bar is still
                    // partly see-through.
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    decorView.setSystemUiVisibility(vis);

                }
                if (Build.VERSION.SDK_INT >= 23) {
                    getWindow().setStatusBarColor(getColor(R.color.colorPrimary));

                }
            } else {
                // Beyond the fade range the bar is fully opaque white, and the light-status-bar
                // flag is set below so the icons turn dark on it.
                if (Build.VERSION.SDK_INT >= 23) {
                    layout.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                }
                View decorView = getWindow().getDecorView();
                if (decorView != null) {
                    int vis = decorView.getSystemUiVisibility();
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    decorView.setSystemUiVisibility(vis);

                }
                if (Build.VERSION.SDK_INT >= 23) {
                    getWindow().setStatusBarColor(getColor(R.color.colorPrimary));

                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
    }



}
