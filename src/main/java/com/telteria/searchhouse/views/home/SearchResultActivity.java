/*
 * Shows the houses that match a search keyword passed in the "str" extra. The keyword is read,
 * then the title bar and list are set up, then matching houses are fetched once on a background
 * thread and put in the list on the main thread. The network callback and the adapter share one
 * list, so new results replace its contents in place. Tapping a row opens the detail screen for
 * that house, and the subscription is kept so it can be disposed when the screen is destroyed.
 */
package com.telteria.searchhouse.views.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.NewHourseAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.NewHouseShouyeList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseDetailsActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {


    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Search keyword from the launching intent, passed unchanged as the keyword argument of the
     * request.
     */
    String str;
    /**
     * Backing list for the adapter; the request callback fills it and the click handler reads it
     * to map a row position to its house.
     */
    List<NewHouseShouyeList.DataBean.HouseListModelBean> houseListModelBeans = new ArrayList<>();
    NewHourseAdapter newHourseAdapter;
    /**
     * Held only so onDestroy can dispose it and stop callbacks reaching a destroyed screen.
     */
    private DisposableObserver<NewHouseShouyeList> listObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_search_result);
        ButterKnife.bind(this);
        str = getIntent().getStringExtra("str");
        initTitle();
        // initView must run before initData so the adapter already exists when the first result
        // arrives.
        initView();
        initData();
    }

    private void initData() {
        // The timestamp and the 10-character random string feed the signature and are also sent as
        // separate arguments, so each is computed once and reused.
        final String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Asks for page 1 with up to 100 results; no later page is requested here.
        listObserver = HttpServiceClientJava.getInstance().NewHouseShouyeList(UserInfoUtil.getCityId(this), str, "0", "0", "0", "0", 1, 100, HelpUtils.getSignature(time, randomString)
                , time, randomString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NewHouseShouyeList>() {
                    @Override
                    public void onNext(NewHouseShouyeList newHouseShouyeList) {
                        int state = newHouseShouyeList.getState();
                        //判断
                        if (state == 0) {
                            // A state of 0 means success: the old rows are cleared and the new
                            // ones copied into the same list instance the adapter was given, and
                            // then the adapter is told to redraw.
                            houseListModelBeans.clear();
                            for (int o = 0; o < newHouseShouyeList.getData().getHouseListModel().size(); o++) {
                                houseListModelBeans.add(newHouseShouyeList.getData().getHouseListModel().get(o));
                            }
                            newHourseAdapter.notifyDataSetChanged();
                        } else {
                            // Any non-zero state shows the server's message instead and leaves the
                            // current rows as they are.
                            Toast.makeText(SearchResultActivity.this, newHouseShouyeList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SearchResultActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        //适配器
        newHourseAdapter = new NewHourseAdapter(this, houseListModelBeans);
        listview.setAdapter(newHourseAdapter);
        newHourseAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(SearchResultActivity.this, NewHourseDetailsActivity.class);
            // The numeric id is turned into text for the extra, so an id of 42 arrives as "42".
            intent.putExtra("id", "" + houseListModelBeans.get(position).getNewHousesID());
            startActivity(intent);
        });
    }


    private void initTitle() {
        setTitle("搜索结果");
        setContent_color(Color.parseColor("#f2f2f2"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a request that has not finished, so its callbacks cannot show a toast
        // on a finished screen.
        if (listObserver != null) {
            listObserver.dispose();
        }
        super.onDestroy();
    }

}
