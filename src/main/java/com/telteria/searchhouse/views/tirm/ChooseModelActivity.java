/*
 * Lets the user pick one decorate type from a list fetched from the server, then returns it to the
 * caller. onCreate sets the title and wires the adapter to listData in initView. Only then does it
 * run initData, whose callback fills listData and notifies the adapter. Tapping a row puts the
 * chosen name and ID in the result intent, sets RESULT_OK and finishes; leaving through the left
 * menu sets no result, so the caller gets RESULT_CANCELED.
 */
package com.telteria.searchhouse.views.tirm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.ChooseModelAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.RenovationList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
选择装修类型
 */
public class ChooseModelActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    ChooseModelAdapter chooseModelAdapter;
    /**
     * This is the same list instance the adapter reads, so responses add to it in place.
     */
    List<RenovationList.DataBean.DecorateTypeListBean> listData = new ArrayList<>();
    /**
     * Held so onDestroy can cancel a request that is still running.
     */
    private Disposable renovationDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_model);
        ButterKnife.bind(this);
        initTitle();
        // initView must come before initData, because onNext calls notifyDataSetChanged on the
        // adapter that initView creates.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (renovationDisposable != null) {
            renovationDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initData() {
        // The timestamp and 10-character nonce feed getSignature and are sent with it; the uid
        // comes from UserInfoUtil.
        String timer = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        renovationDisposable = HttpServiceClientJava.getInstance().RenovationList(UserInfoUtil.getUid(this), HelpUtils.getSignature(timer, nonce), timer, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RenovationList>() {
                    @Override
                    public void onNext(RenovationList value) {
                        // State 0 is success; otherwise the server message is toasted and the list
                        // stays as it was.
                        if (value.getState() == 0) {
                            // Only the decorate type list of the response is used, and its rows
                            // are appended to listData.
                            for (int i = 0; i < value.getData().getDecorateTypeList().size(); i++) {
                                listData.add(value.getData().getDecorateTypeList().get(i));
                            }
                            chooseModelAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ChooseModelActivity.this, value.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ChooseModelActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseModelAdapter = new ChooseModelAdapter(this, listData);
        listview.setAdapter(chooseModelAdapter);
        chooseModelAdapter.setOnItemClickListener(new ChooseModelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The ID is sent as a string; the caller reads the pair under these two keys.
                intent.putExtra("zhuangxiuleixing",listData.get(position).getDecorateTypeName());
                intent.putExtra("zhuangxiuleixingId",""+listData.get(position).getDecorateTypeID());
                // setResult must come before finish so the result reaches the caller.
                setResult(RESULT_OK, intent);

                finish();
            }
        });
    }

    private void initTitle() {

        setTitle("选择装修类型");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
