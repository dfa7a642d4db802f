/*
 * Shows the current user's records in a vertical list, lets the user delete one with a long press,
 * and shows remark text for rows in two states. initData fetches the records for the stored user
 * id, signed with a fresh timestamp and nonce, and on a state-0 reply refills listData, the list
 * the adapter was built with. A confirmed long press calls del, which on success calls initData
 * again so the list matches the server. Both request kinds are added to one CompositeDisposable,
 * which onDestroy clears.
 */
package com.telteria.searchhouse.views.project;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.ApplicationsReAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.JiangliList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ApplicationsRecordActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    ApplicationsReAdapter applicationsReAdapter;
    /**
     * Refilled in place by initData; the adapter positions passed to the long-press and
     * child-click handlers index into this list.
     */
    List<JiangliList.DataBean> listData = new ArrayList<>();
    /**
     * Collects the list and delete subscriptions so that onDestroy can dispose all of them in one
     * call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing pending requests before teardown keeps their callbacks from showing toasts or
        // refreshing the adapter of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the records each time the activity returns to the foreground, such as after
        // another screen closes; the check skips the reload when the view was never bound.
        if(listview!=null) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_applications_record);
        // Binding has to happen before initView, which configures listview.
        ButterKnife.bind(this);

        initTitle();
        // initView must run before initData because the reply handler calls notifyDataSetChanged
        // on the adapter that initView creates.
        initView();

        initData();
    }

    private void initData() {
        // Each request gets its own timestamp and 10-character nonce, and the same pair is passed
        // to getSignature and sent as parameters, so they must not be regenerated in between.
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);

        disposables.add(HttpServiceClientJava.getInstance()
                .JiangliList(UserInfoUtil.getUid(ApplicationsRecordActivity.this), HelpUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<JiangliList>() {
                    @Override
                    public void onNext(JiangliList jiangliList) {
                        // Only state 0 counts as success; any other state leaves the current rows
                        // as they are and toasts the server's message.
                        if (jiangliList.getState() == 0) {
                            // Clearing first makes the reply replace the earlier rows rather than
                            // append: 3 old rows and a 2-row reply leave 2 rows.
                            listData.clear();
                            for (int i = 0; i < jiangliList.getData().size(); i++) {
                                listData.add(jiangliList.getData().get(i));
                            }

                            applicationsReAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(ApplicationsRecordActivity.this,jiangliList.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only toasts the exception message; the list
                        // keeps its previous rows.
                        Toast.makeText(ApplicationsRecordActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        applicationsReAdapter = new ApplicationsReAdapter(this,listData);
        listview.setAdapter(applicationsReAdapter);

        applicationsReAdapter.setOnItemLongClickListener(new ApplicationsReAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Asks for confirmation; nothing is deleted unless the confirm listener receives
                // which == 1.
                new NDialog(ApplicationsRecordActivity.this)
                        .setTitle("提示")
                        .setTitleColor(Color.parseColor("#232323"))
                        .setTitleSize(18)
                        .setTitleCenter(false)
                        .setMessageCenter(false)
                        .setMessage("是否删除？")
                        .setMessageSize(15)
                        .setMessageColor(Color.parseColor("#232323"))
                        .setNegativeTextColor(Color.parseColor("#cac8bd"))
                        .setPositiveTextColor(Color.parseColor("#3980F4"))
                        .setButtonCenter(false)
                        .setButtonSize(14)
                        .setCancleable(true)
                        .setOnConfirmListener(which -> {
                            if(which==1){
                                // postion is the row's position when pressed, used to read that
                                // record's id from listData.
                                del(listData.get(postion).getJiangliID());
                            }
                        })
                        .create(100)
                        .show();
            }
        });

        applicationsReAdapter.setOnItemChildClickListener(new ApplicationsReAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int postion) {
                JiangliList.DataBean dataBean = listData.get(postion);

                String state = dataBean.getState();
                // Only states "2" and "4" open a dialog; for any other state the tap does nothing.
                // State "2" shows getChushenRemrks and state "4" shows getZhongshenRemarks.
                if("2".equals(state)||"4".equals(state)){

                    String t = "";
                    if("2".equals(state)){
                        t = dataBean.getChushenRemrks();
                    }else{
                        t = dataBean.getZhongshenRemarks();
                    }

                    // Single-button dialog with an empty negative label and an empty confirm
                    // listener, so dismissing it is its only effect.
                    new NDialog(ApplicationsRecordActivity.this)
                            .setTitle("提示")
                            .setTitleColor(Color.parseColor("#232323"))
                            .setTitleSize(18)
                            .setTitleCenter(true)
                            .setMessageCenter(true)
                            .setMessage(t)
                            .setMessageSize(15)
                            .setMessageColor(Color.parseColor("#232323"))
                            .setPositiveTextColor(Color.parseColor("#E45716"))
                            .setNegativeButtonText("")
                            .setPositiveButtonText("知道了")
                            .setButtonCenter(false)
                            .setButtonSize(14)
                            .setCancleable(true)
                            .setOnConfirmListener(which -> {

                            })
                            .create(100)
                            .show();
                }


            }
        });
    }

    private void del(String jiangliID) {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);

        disposables.add(HttpServiceClientJava.getInstance()
                .DelJiangli(jiangliID, HelpUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        if(r.getState()==0){

                            // A successful delete reloads the whole list instead of removing the
                            // row locally, so the rows reflect the server's current records.
                            initData();

                            Toast.makeText(ApplicationsRecordActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(ApplicationsRecordActivity.this,r.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is left unchanged and only the exception message is
                        // shown.
                        Toast.makeText(ApplicationsRecordActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    private void initTitle() {
        setTitle("申请记录");
        setContent_color(Color.parseColor("#ffffff"));
        // The left menu closes this screen.
        getLeftMenu().setOnClickListener(v -> ApplicationsRecordActivity.this.finish());
    }
}
