/*
 * Lists detail entries for one user id received in the launch intent. onCreate reads the id, sets
 * the title, binds the RecyclerView to an adapter over listdata, then makes one signed
 * RewardDetails request. On the main thread, a successful response replaces listdata's contents
 * and notifies the adapter, while a failure state or an error shows a toast.
 */
package com.telteria.searchhouse.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.FanceAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.RewardDetails;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecommendFanceActivity extends BaseActivity {
    /**
     * Taken from the "id" extra; getStringExtra returns null when the extra is absent, and that
     * value is passed to the request unchanged.
     */
    String id;
    @BindView(R.id.listview)
    RecyclerView listview;

    FanceAdapter adapter;
    List<RewardDetails.DataBean> listdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_recommend_fancec);
        ButterKnife.bind(this);
        // MineRecommendActivity puts either a recommended user's uid or the signed-in user's own
        // uid under this key.
        id = getIntent().getStringExtra("id");
        initTitle();
        initview();
        initdata();
    }

    private void initdata() {
        // A fresh timestamp and 10-character random string are made per call, and both are sent
        // along with the signature built from them.
        String s = HelpUtils.getTime();
        String x = HelpUtils.getRandomString(10);
        HttpServiceClientJava
                .getInstance()
                .RewardDetails(
                        id,
                        1, 100,
                        HelpUtils.getSignature(s, x),
                        s, x)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RewardDetails>() {

                    @Override
                    public void onNext(RewardDetails b) {
                        // Only state 0 refills the list; otherwise the server message is shown and
                        // the old rows stay.
                        if (b.getState() == 0) {
                            // Cleared before adding, so the list mirrors the latest response
                            // instead of growing.
                            listdata.clear();
                            for (int i = 0; i < b.getData().size(); i++) {
                                listdata.add(b.getData().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(RecommendFanceActivity.this,b.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Toast.makeText(RecommendFanceActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initview() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here over listdata before initdata runs, since onNext calls
        // notifyDataSetChanged on it.
        adapter = new FanceAdapter(this,listdata);
        listview.setAdapter(adapter);
    }

    private void initTitle() {
        setTitle("奖励明细");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> finish());
    }
}
