/*
 * Lists stores near the user's position in the chosen city, fetched once when the screen is
 * created. The request carries the city id, the global longitude and latitude as strings, and a
 * signature built from a timestamp and a random string. Its result replaces the list the adapter
 * reads. A "state" extra of "2" shows the top view v, makes the status bar transparent, and makes
 * back finish the screen; any other value makes back call into TrimMainActivity instead. A static
 * field exposes the latest instance and is released in onDestroy along with the request.
 */
package com.telteria.searchhouse.views.tirm;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.StoreListAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.Globals;
import com.telteria.searchhouse.server.pojo.NearStore;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends Activity {
    /**
     * Points at the most recently created instance. Cleared when that instance is destroyed.
     */
    public static StoreListActivity getInstance;
    /**
     * Kept so onDestroy can dispose the request.
     */
    private DisposableObserver<NearStore> nearStoreObserver;
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Backing list shared with storeListAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    List<NearStore.DataBean> listData = new ArrayList<>();
    //适配器
    StoreListAdapter storeListAdapter;
    @BindView(R.id.v)
    View v;
    /**
     * Read from the launching intent. Only "2" is tested, so null or any other value takes the
     * default path.
     */
    String state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);

        // Set right after the content view. onDestroy clears it only while it still points at this
        // instance.
        getInstance = this;
        ButterKnife.bind(this);

        state = getIntent().getStringExtra("state");
        if("2".equals(state)){
            v.setVisibility(View.VISIBLE);
            // The window calls below need API 21. On older devices only the view v is made
            // visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // Transparent status bar
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // These layout flags let content extend under the status bar, and the
                // light-status-bar flag requests dark icons over the transparent bar.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);


            }
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("2".equals(state)){
                    StoreListActivity.this.finish();
                }else{
                    // Relies on TrimMainActivity.getInstence being set. This screen is not
                    // finished; showA is called and rb_a is checked instead.
                    TrimMainActivity.getInstence.showA();
                    TrimMainActivity.getInstence.rgMain.check(R.id.rb_a);
                }
            }
        });

        // initView must come first, because the response handler notifies storeListAdapter.
        initView();
        initData();
    }

    private void initData() {
        //时间戳
        String timerr = HelpUtils.getTime();
        //随机长度字符串
        String rand = HelpUtils.getRandomString(10);

        // The timestamp and random string go both into getSignature and into the request, so they
        // must be the same pair.
        nearStoreObserver = HttpServiceClientJava.getInstance()
                .NearStore(UserInfoUtil.getCityId(this),
                        Globals.longitude+"",
                        Globals.latitude+"",
                        HelpUtils.getSignature(timerr, rand),
                        timerr,
                        rand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NearStore>() {
                    @Override
                    public void onNext(NearStore nearStore) {
                        if (nearStore.getState()==0){
                            // Clearing before refilling makes the list match the latest response.
                            // A response with 3 stores leaves exactly those 3 rows.
                            listData.clear();
                            for (int i=0;i<nearStore.getData().size();i++){
                                listData.add(nearStore.getData().get(i));
                            }
                            storeListAdapter.notifyDataSetChanged();
                        }else{
                            // A non-zero state shows the server's message and leaves the list
                            // unchanged.
                            Toast.makeText(StoreListActivity.this, nearStore.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures appear only as a toast of the exception message.
                        Toast.makeText(StoreListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        storeListAdapter = new StoreListAdapter(this,listData);
        listview.setAdapter(storeListAdapter);
    }

    @Override
    protected void onDestroy() {
        if (nearStoreObserver != null) {
            nearStoreObserver.dispose();
        }
        // The identity check preserves a newer instance's reference. If A is created, then B, and
        // then A is destroyed, getInstance still points at B.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
