/*
 * Shows housing projects as named markers on an AMap 2D map. onCreate creates the MapView with the
 * saved state and centers the map on the Globals coordinates at zoom 12. It then loads the
 * projects for the user's city, filtered by searchStr. The keyboard search action reloads the list
 * with the typed text. Each successful response replaces listData and redraws every marker.
 * Tapping a marker matches its title to project names and opens NewHourseDetailsActivity with that
 * project's id. MapView lifecycle calls are forwarded from onResume, onPause and onDestroy.
 */
package com.telteria.searchhouse.views.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.poisearch.PoiSearch;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.Globals;
import com.telteria.searchhouse.server.pojo.HProjectList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseDetailsActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MapFindHourseActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    // 地图相关
    private MapView mMapView;
    private AMap aMap;
    List<HProjectList.DataBean> listData = new ArrayList<>();
    /**
     * Starts empty and is sent as the search term on every request; only the keyboard search
     * action replaces it.
     */
    String searchStr = "";
    List<MarkerOptions> markerOptionlst = new ArrayList<>();
    MarkerOptions markerOption;
    PoiSearch.Query query;
    Marker marker;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_map_find_hourse);
        ButterKnife.bind(this);
        initTitle();
        mMapView = findViewById(R.id.map);
        // The MapView has to receive onCreate with the saved state before getMap. initPoint and
        // initMarker both depend on aMap.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        aMap = mMapView.getMap();
        // The first camera position comes from Globals.latitude and Globals.longitude.
        initPoint(Globals.latitude, Globals.longitude);
        initData();
        addListener();
    }

    private void addListener() {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int code, KeyEvent event) {
                // Only the search action reloads. Returning false leaves the event unconsumed for
                // the editor's default handling.
                if (code == EditorInfo.IME_ACTION_SEARCH) {// 点击是软键盘的搜索
                    searchStr = etSearch.getText().toString();
                    initData();
                }
                return false;
            }
        });
    }

    private void initData() {
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        // The request combines the current searchStr, the city id from UserInfoUtil, and the
        // signature built from this call's time and nonce.
        compositeDisposable.add(HttpServiceClientJava.getInstance().HProjectList(searchStr, UserInfoUtil.getCityId(this), HelpUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HProjectList>() {
                    @Override
                    public void onNext(HProjectList data) {
                        if (data.getState() == 0) {
                            listData.clear();
                            for (int i = 0; i < data.getData().size(); i++) {
                                listData.add(data.getData().get(i));

                            }
                            // An empty result shows a toast but still calls initMarker, which
                            // clears the map, so markers from the previous search disappear.
                            if (listData.size() == 0) {
                                Toast.makeText(MapFindHourseActivity.this, "搜索不到该项目", Toast.LENGTH_SHORT).show();
                            }
                            initMarker();
                        } else {
                            Toast.makeText(MapFindHourseActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MapFindHourseActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    private void initTitle() {
        setTitle("地图找房");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });

    }

    private void initMarker() {

        // Clears the map before redrawing so that repeated searches do not pile markers on top of
        // each other.
        aMap.clear();
        for (int i = 0; i < listData.size(); i++) {
            HProjectList.DataBean bean = listData.get(i);

            // Each marker's icon is a view inflated from map_layout, with the project name set as
            // its text.
            View layout = LayoutInflater.from(this).inflate(R.layout.map_layout, null, false);
            TextView nameTv = layout.findViewById(R.id.name);
            nameTv.setText(listData.get(i).getProjectName());

            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(layout));
            markerOption.position(new LatLng(bean.getAddressLatitude(), bean.getAddressLongitude()));
            markerOption.draggable(false);// 设置Marker不可拖动
            // The marker title is the project name; the click handler below relies on it to find
            // the project.
            markerOption.title(bean.getProjectName());
            marker = aMap.addMarker(markerOption);
            markerOptionlst.add(markerOption);
        }

        // The listener is replaced on every redraw. It compares the clicked marker's title with
        // each project name, and every project whose name matches starts one detail activity.
        aMap.setOnMarkerClickListener(marker -> {
            for (int i = 0; i < listData.size(); i++) {

                if (listData.get(i).getProjectName().equals(marker.getTitle())) {
                    Intent i1 = new Intent(this, NewHourseDetailsActivity.class);
                    i1.putExtra("id", listData.get(i).getProjectID());
                    startActivity(i1);

                }
            }

            // Returning true consumes the click, so the map's default marker handling does not
            // run.
            return true;
        });
    }

    private void initPoint(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // The zoom level is applied as a second camera move, after centering.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // Pending requests are disposed first, and the map is destroyed after the activity's own
        // teardown.
        compositeDisposable.clear();
        super.onDestroy();
        mMapView.onDestroy();
    }
}
