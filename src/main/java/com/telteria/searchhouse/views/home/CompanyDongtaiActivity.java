/*
 * Shows a list of company news items. initView builds the adapter over the shared list field, and
 * initData then requests page 1 with up to 100 items, signed with a fresh time, nonce and
 * signature. A successful response refills that same list and notifies the adapter. Tapping a row
 * requests share data for that item and opens WorkDetailsActivity with it. The list subscription
 * is held in disposables, which are cleared in onDestroy.
 */
package com.telteria.searchhouse.views.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.DongtaiAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.CompayDyShare;
import com.telteria.searchhouse.server.pojo.DynamicsList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.tirm.WorkDetailsActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CompanyDongtaiActivity extends BaseActivity {


    @BindView(R.id.listview)
    RecyclerView listview;

    List<DynamicsList.DataBean> list = new ArrayList<>();
    DongtaiAdapter dongtaiAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_company_dongtai);
        ButterKnife.bind(this);
        // initView must run before initData, because the response handler calls
        // dongtaiAdapter.notifyDataSetChanged().
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // Only one request is made (page 1, size 100), so items beyond the first 100 are not
        // fetched.
        int pageSize = 100;
        int pageIndex = 1;
        String time = HelpUtils.getTime();
        // Each request gets a new timestamp and a 10-character random nonce. Both are sent
        // alongside the signature HelpUtils builds from them.
        String nonce = HelpUtils.getRandomString(10);

        // Registering the subscription lets onDestroy dispose it, so a late response cannot reach
        // a destroyed activity.
        disposables.add(HttpServiceClientJava.getInstance().DynamicsList(pageSize, pageIndex, HelpUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DynamicsList>() {
                    @Override
                    public void onNext(DynamicsList dynamicsList) {
                        // State 0 is treated as success. Any other state shows the server's
                        // message and leaves the list as it was.
                        if (dynamicsList.getState() == 0) {
                            // The list is cleared and refilled in place, not replaced, because the
                            // adapter was built over this same list object.
                            list.clear();
                            for (int i = 0; i < dynamicsList.getData().size(); i++) {
                                list.add(dynamicsList.getData().get(i));
                            }
                            dongtaiAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(CompanyDongtaiActivity.this, dynamicsList.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors are only shown as a toast; the list keeps its
                        // previous contents.
                        Toast.makeText(CompanyDongtaiActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    @Override
    protected void onDestroy() {
        // Disposes any pending list request before the activity is torn down.
        disposables.clear();
        super.onDestroy();
    }

    private void initView() {

        listview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is constructed with the same list that initData later refills.
        dongtaiAdapter = new DongtaiAdapter(this, list);
        listview.setAdapter(dongtaiAdapter);
        dongtaiAdapter.setOnItemClickListener(new DongtaiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String time = HelpUtils.getTime();
                String nonce = HelpUtils.getRandomString(10);

                // Fetches share data for the tapped item's company-dynamics id, using a new time,
                // nonce and signature for each tap.
                HttpServiceClientJava.getInstance().CompayDyShare(list.get(position).getCompanyDynamicsID(), HelpUtils.getSignature(time, nonce), time, nonce)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<CompayDyShare>() {
                            @Override
                            public void onNext(CompayDyShare compayDyShare) {
                                // On state 0, the share response supplies the image, description,
                                // title and id. The "url" extra comes from the tapped list item
                                // instead.
                                if (compayDyShare.getState() == 0) {
                                    Intent i = new Intent(CompanyDongtaiActivity.this, WorkDetailsActivity.class);
                                    Log.e("--", String.valueOf(compayDyShare.getData().getFxPic()));
                                    i.putExtra("img", compayDyShare.getData().getFxPic());
                                    i.putExtra("content", compayDyShare.getData().getFxArticleDesc());
                                    i.putExtra("title", compayDyShare.getData().getFxArticleTitle());
                                    i.putExtra("sharetype", "公司动态");
                                    // Appending "" turns the id into a String extra.
                                    i.putExtra("id", compayDyShare.getData().getCompanyDyID() + "");
                                    i.putExtra("name", compayDyShare.getData().getFxArticleTitle());
                                    i.putExtra("url", list.get(position).getArticleUrl());
                                    startActivity(i);
                                } else {
                                    Toast.makeText(CompanyDongtaiActivity.this, compayDyShare.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(CompanyDongtaiActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });

    }

    private void initTitle() {
        // The header title is fixed text.
        setTitle("公司动态");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }
}
