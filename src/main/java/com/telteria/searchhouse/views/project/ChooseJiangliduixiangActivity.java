/*
 * Lets the user pick one entry from a server-supplied RewardObjList for the stored city and
 * returns it to the calling activity. initView attaches the adapter over list, then initData
 * fetches the entries with a fresh timestamp, nonce and signature and refills list on a state-0
 * reply. A tap puts the chosen entry's id, price and name into a result Intent with RESULT_OK and
 * finishes; leaving through the left menu finishes without calling setResult.
 */
package com.telteria.searchhouse.views.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.SelectJLDXAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.RewardObjList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChooseJiangliduixiangActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Rows shown by selectAdapter; tap positions index into this list.
     */
    List<RewardObjList.DataBean> list = new ArrayList<>();

    SelectJLDXAdapter selectAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_partner);
        ButterKnife.bind(this);

        initTitle();
        // Must precede initData because the reply handler calls notifyDataSetChanged on
        // selectAdapter.
        initView();

        initData();
    }

    private void initData() {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);

        // The request is keyed by the city from UserInfoUtil rather than by the user id.
        HttpServiceClientJava.getInstance()
                .RewardObjList(UserInfoUtil.getCity(ChooseJiangliduixiangActivity.this), HelpUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RewardObjList>() {
                    @Override
                    public void onNext(RewardObjList rewardObjList) {
                        // Only state 0 replaces the rows; otherwise the server message is toasted
                        // and the old rows stay.
                        if (rewardObjList.getState() == 0) {
                            list.clear();
                            for (int i = 0; i < rewardObjList.getData().size(); i++) {
                                list.add(rewardObjList.getData().get(i));
                            }

                            selectAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(ChooseJiangliduixiangActivity.this,rewardObjList.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only toast the exception message and leave the list as it was.
                        Toast.makeText(ChooseJiangliduixiangActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    private void initTitle() {
        setTitle("选择奖励对象");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> ChooseJiangliduixiangActivity.this.finish());
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new SelectJLDXAdapter(this,list);
        listview.setAdapter(selectAdapter);

        // The caller reads the extras "id", "price" and "name", and all three come from the same
        // tapped row.
        selectAdapter.setOnItemClickListener((view, postion) -> {
            Intent intent = new Intent();
            intent.putExtra("id",list.get(postion).getRewardObjID());
            intent.putExtra("price",list.get(postion).getPrice());
            intent.putExtra("name",list.get(postion).getRewardObjName());

            // setResult must be called before finish so the caller receives RESULT_OK with these
            // extras.
            setResult(RESULT_OK,intent);
            finish();
        });
    }
}
