/*
 * Loads one page of project brands and shows them in a four-column grid. initView builds the
 * adapter over listData before initData requests page pageIndex with pageSize entries, signed with
 * a fresh timestamp and nonce. A state-0 reply replaces listData's contents and refreshes the
 * adapter; other states and errors only show a toast.
 */
package com.telteria.searchhouse.views.project;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.BrandAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.ProjectBrands;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BrandActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    BrandAdapter brandAdapter;
    List<ProjectBrands.DataBean> listData = new ArrayList<>();

    /**
     * Neither paging field is changed in this class, so every load asks for page 1 with size 100.
     */
    int pageIndex = 1;
    int pageSize = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_brand);
        ButterKnife.bind(this);

        initTitle();
        // Must precede initData because the reply handler calls notifyDataSetChanged on
        // brandAdapter.
        initView();

        initData();
    }

    private void initData() {

        // The same timestamp and nonce feed getSignature and the request parameters, so one pair
        // is used for both.
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);

        HttpServiceClientJava.getInstance()
                .ProjectBrands(pageIndex,pageSize,HelpUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ProjectBrands>() {
                    @Override
                    public void onNext(ProjectBrands projectBrands) {
                        if (projectBrands.getState() == 0) {
                            // Clearing before adding replaces earlier rows instead of appending to
                            // them.
                            listData.clear();
                            for (int i = 0; i < projectBrands.getData().size(); i++) {
                                listData.add(projectBrands.getData().get(i));
                            }

                            brandAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(BrandActivity.this,projectBrands.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BrandActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initView() {
        // Four brands per row, so 10 brands fill rows of 4, 4 and 2.
        listview.setLayoutManager(new GridLayoutManager(this,4));
        brandAdapter = new BrandAdapter(this,listData);
        listview.setAdapter(brandAdapter);
    }


    private void initTitle() {
        setTitle("更多品牌");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> BrandActivity.this.finish());
    }


}
