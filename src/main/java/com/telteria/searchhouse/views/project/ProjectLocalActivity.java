/*
 * Lets the user pick a project location through the AMap map, keyword POI search and reverse
 * geocoding, or by typing. A map tap and a list choice both set point and drop a marker. A tap
 * also starts an async reverse geocode whose callback overwrites the text fields, while a list
 * choice fills them directly from the PoiItem. confirm reads only the text fields, so whatever was
 * last filled or typed wins, and putResult is the hook a subclass overrides to change the extras.
 */
package com.telteria.searchhouse.views.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择项目位置. A place is found by keyword search (results listed under the map) or by tapping the
 * map; either fills 省/市/区 and the detailed address, which can also be typed in by hand, so a
 * choice can be made without the map. 确定 returns RESULT_OK with "sheng", "shi", "qu", "address"
 * and the point as strings "la" and "lo" ("" when typed by hand).
 */
public class ProjectLocalActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    MapView mapView;
    /**
     * Null when map setup failed in onCreate. mark and the lifecycle methods check it before
     * touching the map.
     */
    AMap aMap;
    EditText etKeyword, etSheng, etShi, etQu, etAddress;
    ListView listview;
    /**
     * Kept index-aligned with poiTexts: entry i of one describes entry i of the other, which is
     * how a tapped list row finds its PoiItem.
     */
    List<PoiItem> poiItems = new ArrayList<>();
    List<String> poiTexts = new ArrayList<>();
    /**
     * Shows poiTexts directly, so that list is changed in place and followed by
     * notifyDataSetChanged.
     */
    ArrayAdapter<String> poiAdapter;
    /**
     * The chosen point, or null while nothing has been picked on the map or in the results.
     */
    LatLonPoint point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_project_local);
        setTitle("选择位置");
        setContent_color(Color.parseColor("#ffffff"));
        // Closes without setting a result, so the caller receives RESULT_CANCELED.
        getLeftMenu().setOnClickListener(v -> finish());

        etKeyword = findViewById(R.id.et_keyword);
        etSheng = findViewById(R.id.et_sheng);
        etShi = findViewById(R.id.et_shi);
        etQu = findViewById(R.id.et_qu);
        etAddress = findViewById(R.id.et_address);
        listview = findViewById(R.id.listview);
        mapView = findViewById(R.id.map);

        poiAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, poiTexts);
        listview.setAdapter(poiAdapter);
        // The row position indexes poiItems, which relies on it matching poiTexts.
        listview.setOnItemClickListener((parent, view, position, id) -> choosePoi(poiItems.get(position)));
        findViewById(R.id.btn_search).setOnClickListener(v -> search(etKeyword.getText().toString().trim()));
        findViewById(R.id.btn_ok).setOnClickListener(v -> confirm());

        try {
            // MapView needs the saved state here, and the lifecycle calls below are forwarded to
            // it.
            mapView.onCreate(savedInstanceState);
            aMap = mapView.getMap();
            aMap.setOnMapClickListener(latLng -> {
                // point changes at once; the text fields change only when the reverse geocode
                // answers.
                point = new LatLonPoint(latLng.latitude, latLng.longitude);
                mark(latLng);
                regeocode(point);
            });
        } catch (Throwable e) {
            // Without a working map the search list and the typed fields still make a choice.
            e.printStackTrace();
            // Marks the map as unusable, so every later map call is skipped.
            aMap = null;
            mapView.setVisibility(View.GONE);
        }
    }

    private void search(String keyword) {
        // The keyword is trimmed by the caller, so a blank-only entry is rejected here before any
        // search object is made.
        if ("".equals(keyword)) {
            Toast.makeText(this, "请输入搜索地点", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Searches within the user's city first; the search falls back to other cities itself.
            PoiSearch.Query query = new PoiSearch.Query(keyword, "", UserInfoUtil.getCity(this));
            // Only the first page of up to 20 results is requested; no further pages are fetched.
            query.setPageSize(20);
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // The answer arrives later in onPoiSearched.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            Toast.makeText(this, "搜索不可用，请手动填写地址", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // The old results are cleared before the new result is checked, so a failed search also
        // empties the list.
        poiItems.clear();
        poiTexts.clear();
        if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null) {
            for (PoiItem item : poiResult.getPois()) {
                poiItems.add(item);
                // The row shows the title on the first line, then city, district and snippet run
                // together on the second.
                poiTexts.add(item.getTitle() + "\n" + item.getCityName() + item.getAdName() + item.getSnippet());
            }
        }
        poiAdapter.notifyDataSetChanged();
        // Covers both a failed search and a search with no hits.
        if (poiItems.isEmpty()) {
            Toast.makeText(this, "没有找到该地点", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    private void choosePoi(PoiItem item) {
        // point may be null if the item has no coordinates. The fields are still filled and only
        // the marker is skipped.
        point = item.getLatLonPoint();
        etSheng.setText(item.getProvinceName());
        etShi.setText(item.getCityName());
        etQu.setText(item.getAdName());
        // The detailed address is the snippet followed by the title.
        etAddress.setText(item.getSnippet() + item.getTitle());
        if (point != null) {
            mark(new LatLng(point.getLatitude(), point.getLongitude()));
        }
    }

    private void mark(LatLng latLng) {
        if (aMap == null) {
            return;
        }
        // Removes earlier markers so only the latest choice is shown.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(latLng));
        // Moves the centre without changing the zoom level.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Looks up the address of a tapped point within 200 m.
     */
    private void regeocode(LatLonPoint latLonPoint) {
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            // 200 is the search radius in metres; GeocodeSearch.AMAP gives the point's coordinate
            // system.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP));
        } catch (AMapException e) {
            Toast.makeText(this, "地址解析不可用，请手动填写地址", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        // On failure the fields keep what they held, and no message is shown.
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
            RegeocodeAddress address = result.getRegeocodeAddress();
            etSheng.setText(address.getProvince());
            // Municipalities such as 北京 come back with an empty city; their province is the city.
            etShi.setText("".equals(address.getCity()) ? address.getProvince() : address.getCity());
            etQu.setText(address.getDistrict());
            etAddress.setText(address.getFormatAddress());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
    }

    private void confirm() {
        String sheng = etSheng.getText().toString().trim();
        String shi = etShi.getText().toString().trim();
        String qu = etQu.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // qu alone may be empty; province, city and detailed address must all be non-blank after
        // trimming.
        if ("".equals(sheng) || "".equals(shi) || "".equals(address)) {
            Toast.makeText(this, "请选择或填写省、市和详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("sheng", sheng);
        intent.putExtra("shi", shi);
        intent.putExtra("qu", qu);
        // sheng, shi and qu are always put first; putResult adds the rest and is what
        // ProjectLocal2Activity replaces.
        putResult(intent, sheng, shi, qu, address);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The extras besides sheng/shi/qu: the address and the point's coordinates.
     */
    protected void putResult(Intent intent, String sheng, String shi, String qu, String address) {
        intent.putExtra("address", address);
        // point keeps the last map or list pick even if the fields were edited by hand afterwards.
        intent.putExtra("la", point == null ? "" : String.valueOf(point.getLatitude()));
        intent.putExtra("lo", point == null ? "" : String.valueOf(point.getLongitude()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded only when the map was created, since a failed setup leaves mapView hidden and
        // unused.
        if (aMap != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aMap != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map restore its own state when onCreate runs again with this bundle.
        if (aMap != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aMap != null) {
            // Releases the map view's resources when the activity ends, again only if setup
            // succeeded.
            mapView.onDestroy();
        }
    }
}
