/*
 * Loads the city's project list from the server and lets the user pick one, returning it to the
 * caller as an activity result. onCreate binds views, sets up the title, and creates the adapter
 * over the empty listData before the request starts. A signed request built from a timestamp and a
 * random nonce runs on the IO scheduler, and its reply is handled on the main thread. On success
 * the reply refills listData and the adapter is told to redraw. A tap returns the project's name
 * and id.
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
import com.telteria.searchhouse.adapter.ChooseProjectAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseProjectList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择项目的界面
 */
public class ChooseProjectActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    ChooseProjectAdapter chooseProjectAdapter;
    /**
     * This list object is created once and only refilled, never reassigned. The adapter was built
     * over it, and the click handler indexes it.
     */
    List<HouseProjectList.DataBean> listData= new ArrayList<>();
    /**
     * One request asks for page 1 with up to 100 items, and no further pages are requested.
     */
    int pageIndex=1;
    int pageSize=100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_project);
        ButterKnife.bind(this);
        initTitle();
        initView();
        // initView must run before initData so that chooseProjectAdapter exists by the time onNext
        // calls notifyDataSetChanged.
        initData();
    }

    private void initData() {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        // The signature is derived from this timestamp and 10-character nonce. The same three
        // values are then sent with the request.
        String signature = HelpUtils.getSignature(timestamp, nonce);
        // The city id comes from the stored user info. The list therefore reflects whichever city
        // is saved when the screen opens.
        HttpServiceClientJava.getInstance().HouseProjectList(UserInfoUtil.getCityId(this),pageIndex,pageSize,signature,timestamp,nonce)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<HouseProjectList>() {
            @Override
            public void onNext(HouseProjectList info) {
                // A state of 0 is treated as success. Any other state shows the server's message
                // and leaves the list as it was.
                if(info.getState()==0){
                    // Clearing first means the list holds only the latest reply rather than
                    // accumulating entries.
                    listData.clear();
                    for(int i=0;i<info.getData().size();i++){
                        listData.add(info.getData().get(i));
                    }
                    chooseProjectAdapter.notifyDataSetChanged();
                }else{
                    Toast.makeText(ChooseProjectActivity.this,info.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show the exception's message as a short toast, and
                // the list stays empty.
                Toast.makeText(ChooseProjectActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseProjectAdapter=new ChooseProjectAdapter(this,listData);
        listview.setAdapter(chooseProjectAdapter);
        chooseProjectAdapter.setOnItemClickListener((view, position) -> {
            Intent intent=new Intent();
            intent.putExtra("xiangmu",listData.get(position).getProjectName());
            // The numeric project id is turned into a String, so the caller reads xiangmuId with
            // the string getter.
            intent.putExtra("xiangmuId",listData.get(position).getProjectID()+"");
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void initTitle() {
        setTitle("选择项目");
        setContent_color(Color.parseColor("#ffffff"));
        // The back arrow finishes without a result, so the caller gets RESULT_CANCELED.
        getLeftMenu().setOnClickListener(view -> finish());

    }

}
