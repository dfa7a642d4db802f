/*
 * Shows the current user's application records in a vertical list. On creation the screen sets up
 * the title and adapter, then requests the records once for the stored user id with the fixed
 * arguments 100 and 1. On a zero state, the returned items are appended to the list backing the
 * adapter. Any other state, or a request error, is shown as a toast.
 */
package com.telteria.searchhouse.views.newHourse;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.shenqingAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.ShengqingList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShenqingjiluActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    shenqingAdapter shenqingAdapters;
    /**
     * The list handed to the adapter; onNext appends to it and then notifies the adapter to
     * redraw.
     */
    List<ShengqingList.DataBean> listData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_sqjl);
        ButterKnife.bind(this);
        initTitle();
        // The layout manager and adapter are set before initData, so the response has a list to
        // fill.
        listview.setLayoutManager(new LinearLayoutManager(this));
        shenqingAdapters = new shenqingAdapter(this, listData);
        listview.setAdapter(shenqingAdapters);
        initData();

    }

    private void initData() {
        // The time and random key are sent beside the signature computed from them.
        String time = HelpUtils.getTime();
        String RandomKey = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance()
                .ShengqingList(UserInfoUtil.getUid(this), 100, 1,
                        HelpUtils.getSignature(time, RandomKey), time, RandomKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ShengqingList>() {
                    @Override
                    public void onNext(ShengqingList sqjl) {

                        // State 0 means success. Any other state shows the server's message and
                        // leaves the list unchanged.
                        if (sqjl.getState() == 0) {
                            Log.e("--","uid："+UserInfoUtil.getUid(ShenqingjiluActivity.this));
                            Log.e("--","条数："+sqjl.getData().size());
                            // Items are appended without clearing first; initData runs once per
                            // onCreate on this screen.
                            for (int i = 0; i < sqjl.getData().size(); i++) {
                                listData.add(sqjl.getData().get(i));
                            }
                            shenqingAdapters.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ShenqingjiluActivity.this, sqjl.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end the stream here and show only the
                        // throwable's message.
                        Toast.makeText(ShenqingjiluActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // The white content colour and the left menu closing the screen come from BaseActivity
        // helpers.
        setTitle("申请记录");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
