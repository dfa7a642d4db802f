/*
 * Fetches the list of sales staff for the saved city from the server and returns the tapped person
 * to the caller as an activity result. The adapter is created over the empty listData before a
 * signed request starts. The request is built from a timestamp, a 10-character nonce and their
 * signature, and it runs on the IO scheduler. Its reply is handled on the main thread, where
 * listData is refilled and the adapter redrawn. A tap returns the person's real name and uid.
 */
package com.telteria.searchhouse.views.newHourse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.XiaoshouAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.XiaoshouList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The title, result keys and layout flow mirror the project picker. The rows here, though, are
 * XiaoshouList entries.
 */
public class ChooseXiaoshouActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    XiaoshouAdapter chooseProjectAdapter;
    /**
     * This list is refilled in place and never replaced. The adapter and the click handler both
     * work from this one object.
     */
    List<XiaoshouList.DataBean> listData= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_xiaoshou_project);
        ButterKnife.bind(this);
        initTitle();
        initView();
        // initView runs first so that chooseProjectAdapter is not null when onNext calls
        // notifyDataSetChanged.
        initData();
    }

    private void initData() {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String signature = HelpUtils.getSignature(timestamp, nonce);
        // Unlike the project list, this request sends no paging values. It passes only the city id
        // and the three signing values.
        HttpServiceClientJava.getInstance().XiaoshouList(UserInfoUtil.getCityId(this),signature,timestamp,nonce)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<XiaoshouList>() {
            @Override
            public void onNext(XiaoshouList info) {
                // Only state 0 refreshes the rows. Any other state shows the server's message and
                // keeps the current list.
                if(info.getState()==0){
                    // Clearing before the copy leaves exactly the entries from this reply.
                    listData.clear();
                    for(int i=0;i<info.getData().size();i++){
                        listData.add(info.getData().get(i));
                    }
                    chooseProjectAdapter.notifyDataSetChanged();
                }else{
                    Toast.makeText(ChooseXiaoshouActivity.this,info.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the exception message, and the list stays as it was,
                // empty on first load.
                Toast.makeText(ChooseXiaoshouActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseProjectAdapter=new XiaoshouAdapter(this,listData);
        listview.setAdapter(chooseProjectAdapter);
        chooseProjectAdapter.setOnItemClickListener((view, position) -> {
            Intent intent=new Intent();
            // The name and uid are returned under xiangmu and xiangmuId, the same keys the project
            // picker uses. The uid is turned into a String before it is stored.
            intent.putExtra("xiangmu",listData.get(position).getURealName());
            intent.putExtra("xiangmuId",listData.get(position).getUid()+"");
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void initTitle() {
        setTitle("选择项目");
        setContent_color(Color.parseColor("#ffffff"));
        // The back arrow finishes without setting a result, so the caller receives
        // RESULT_CANCELED.
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
