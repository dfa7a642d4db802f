package com.telteria.searchhouse.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.MsgAdapter;
import com.telteria.searchhouse.push.MyMessageReceiver;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.MessageRed;
import com.telteria.searchhouse.server.pojo.MyMessage;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.AppShortCutUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Two message tabs: position 0 loads type 2 and position 1 loads type 1. The red dots come from a
 * separate request made in onResume.
 */
public class MessageActivity extends BaseActivity {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final String[] mTitles = {"服务消息", "系统消息"};
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.listview)
    RecyclerView listview;
    MsgAdapter msgAdapter;
    //接口请求参数
    int type = 2;
    int pageIndex = 1;
    int pageSize = 100;
    List<MyMessage.DataBean> listData = new ArrayList<>();
    /**
     * Latest message ids and their read flags from MessageRed. fw holds the service fields and xt
     * holds the system fields. An id of 0 never triggers a mark-read request.
     */
    int fwid, fwidisread, xtid, xtidisread;

    /**
     * onResume runs after onCreate, so the dots are refreshed on first open and on every return.
     * The push counter and launcher badge are reset to 0 each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != tl6)
            initRed();
        MyMessageReceiver.count = 0;
        AppShortCutUtil.setCount(0, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_message);
        ButterKnife.bind(this);
        initTitle();
        initView();
        // This runs after initView so that msgAdapter exists before the response arrives.
        initData();
    }

    /**
     * Marks message id as read on the server. Only after that succeeds is the dot on tab index
     * `where` hidden.
     */
    private void setYIDU(int id, int where) {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance()
                .SysMesIsRead(UserInfoUtil.getUid(this), id + "", HelpUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R status) {
                        if (status.getState() == 0) {
                            tl6.hideMsg(where);
                        } else {
                            Toast.makeText(MessageActivity.this, status.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MessageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initRed() {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance()
                .MessageRed(UserInfoUtil.getUid(this), HelpUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MessageRed>() {
                    @Override
                    public void onNext(MessageRed messageRed) {
                        if (messageRed.getState() == 0) {
                            xtid = messageRed.getData().getSysMesID();
                            fwid = messageRed.getData().getSerMesID();
                            xtidisread = messageRed.getData().getSysMesIsRead();
                            fwidisread = messageRed.getData().getSerMesIsRead();
                            Log.d("MessageActivity", "xtid:" + xtid);
                            Log.d("MessageActivity", "xtidisread:" + xtidisread);
                            Log.d("MessageActivity", "fwid:" + fwid);
                            Log.d("MessageActivity", "fwidisread:" + fwidisread);
                            // A read flag of 0 shows a dot. Any other value hides it. Tab 0 is
                            // 服务消息, tab 1 系统消息.
                            if (messageRed.getData().getSysMesIsRead() == 0) {
                                tl6.showDot(1);
                            } else {
                                tl6.hideMsg(1);
                            }
                            if (messageRed.getData().getSerMesIsRead() == 0) {
                                tl6.showDot(0);
                            } else {
                                tl6.hideMsg(0);
                            }
                            // The tab on screen is marked read; only a non-zero id is sent.
                            int shown = tl6.getCurrentTab() == 0 ? fwid : xtid;
                            if (shown != 0) {
                                setYIDU(shown, tl6.getCurrentTab());
                            }
                        } else {
                            Toast.makeText(MessageActivity.this, messageRed.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MessageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initData() {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        final int requestType = type;
        HttpServiceClientJava.getInstance()
                .MyMessage(UserInfoUtil.getUid(this), type, pageIndex, pageSize, HelpUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MyMessage>() {
                    @Override
                    public void onNext(MyMessage myMessage) {
                        if (requestType != type) {
                            return;
                        }
                        if (myMessage.getState() == 0) {
                            // The list is cleared and refilled in place because msgAdapter holds
                            // this same instance. Switching tabs replaces the rows instead of
                            // adding to them.
                            listData.clear();
                            for (int i = 0; i < myMessage.getData().size(); i++) {
                                listData.add(myMessage.getData().get(i));
                            }
                            msgAdapter.notifyDataSetChanged();
                        } else {
                            // When state is non-zero, the server's message is shown and the
                            // previous rows stay.
                            Toast.makeText(MessageActivity.this, myMessage.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MessageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {

        listview.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new MsgAdapter(this, listData);
        listview.setAdapter(msgAdapter);

        try {
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    switch (position) {
                        case 0://服务消息
                            type = 2;
                            // The mark-read request and the list reload run independently, and
                            // neither waits for the other.
                            if (fwid != 0) {
                                setYIDU(fwid, 0);
                            }
                            initData();
                            break;
                        case 1://系统消息
                            type = 1;
                            if (xtid != 0) {
                                setYIDU(xtid, 1);
                            }
                            initData();
                            break;
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        setTitle("消息通知");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            this.finish();
        });
    }
}
