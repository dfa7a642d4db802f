/*
 * Shows a tabbed list of red packets and lets the user share one and report the share. Each of
 * five tabs copies its index into pos and reruns initData. initData sends a signed HongbaoList
 * request with the city, pos, page settings and uid, then refills the shared listData on the main
 * thread if the tab has not changed in the meantime. showSharePop opens a bottom popup whose two
 * buttons share the given link through WxShareUtils and then call tijiao to send HongbaoShare for
 * that packet id. The static getInstance field points at an instance from its onCreate until that
 * same instance is destroyed.
 */
package com.telteria.searchhouse.views.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.RedAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HongbaoList;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.telteria.searchhouse.views.utils.WxShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedPacketActivity extends BaseActivity {
    /**
     * Set in onCreate, so it refers to the most recently created instance.
     */
    public static RedPacketActivity getInstance;

    @Override
    protected void onDestroy() {
        // Cleared only if it still refers to this object. If a second instance was created before
        // the first is destroyed, the first one's onDestroy leaves the reference to the second
        // intact.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.listview)
    RecyclerView listview;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Five titles; their indices 0 to 4 are the values the tab listener copies into pos.
     */
    private final String[] mTitles = {"全部", "装修", "营销赋能", "新房", "已分享"};

    /**
     * The category sent with each list request, read again in onNext to spot stale responses.
     */
    int pos = 0;
    RedAdapter redAdapter;
    List<HongbaoList.DataBean> listData = new ArrayList<>();
    /**
     * pageIndex and pageSize never change in this class, so every load asks with index 1 and size
     * 20 and replaces the list.
     */
    int pageIndex = 1;
    int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInstance = this;
        setContentLayout(R.layout.activity_red_packet);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        String s = HelpUtils.getTime();
        String x = HelpUtils.getRandomString(10);
        // Captures the tab this request is for. Example: tab 1 is loading and the user picks tab
        // 3, so pos becomes 3. When tab 1's reply arrives, requestPos is 1, not 3, so the reply is
        // dropped instead of overwriting tab 3's list.
        final int requestPos = pos;
        HttpServiceClientJava
                .getInstance()
                .HongbaoList(UserInfoUtil.getCityId(RedPacketActivity.this), pos, pageIndex, pageSize,
                        UserInfoUtil.getUid(this),
                        HelpUtils.getSignature(s, x),
                        s, x)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HongbaoList>() {
                    @Override
                    public void onNext(HongbaoList b) {
                        if (requestPos != pos) {
                            return;
                        }
                        // State 0 is success; any other state shows the server message and keeps
                        // the current rows.
                        if (b.getState() == 0) {
                            listData.clear();
                            for (int i = 0; i < b.getData().size(); i++) {
                                listData.add(b.getData().get(i));
                            }
                            redAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(RedPacketActivity.this, b.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike onNext, errors are not filtered by requestPos, so a failure from
                        // an earlier tab's request still shows a toast; the list is left as it
                        // was.
                        Toast.makeText(RedPacketActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        redAdapter = new RedAdapter(this, listData);
        listview.setAdapter(redAdapter);
        // An exception during tab setup is printed and swallowed, so onCreate still goes on to
        // initData.
        try {
            // The tab entries are filled only while the list is empty, so a repeated call would
            // not duplicate them.
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Each tab index is copied straight into pos; an index outside 0 to 4 keeps
                    // the previous pos but still triggers a reload.
                    switch (position) {
                        case 0:
                            pos = 0;
                            break;
                        case 1:
                            pos = 1;
                            break;
                        case 2:
                            pos = 2;
                            break;
                        case 3:
                            pos = 3;
                            break;
                        case 4:
                            pos = 4;
                            break;
                    }
                    initData();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTitle() {
        setTitle("领红包");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());
    }



    /**
     * view only supplies the window the popup attaches to; id names the packet that tijiao reports
     * after either share button is pressed.
     */
    public void showSharePop(View view,String id,Bitmap img,String title,String content,String url) {
        View inflate1 = getLayoutInflater().inflate(R.layout.popwin, null);
        PopupWindow popupWindow = new PopupWindow(inflate1, -1, -2);
        popupWindow.setOutsideTouchable(true);
        ImageView haoyou = (ImageView) inflate1.findViewById(R.id.haoyou);
        ImageView pengyouquan = (ImageView) inflate1.findViewById(R.id.pengyouquan);
        haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareUtils.shareWeb(RedPacketActivity.this, "YOUR_WX_APP_ID",
                        url
                       ,
                        title,
                        content, img, 0);
                // tijiao runs as soon as shareWeb returns, and no result from the share itself is
                // checked.
                tijiao(id);
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the other button except the last shareWeb argument, 1 instead of 0.
                WxShareUtils.shareWeb(RedPacketActivity.this, "YOUR_WX_APP_ID",
                        url,
                        title,
                        content, img, 1);
                tijiao(id);
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setContentView(inflate1);
        popupWindow.setFocusable(true);
        // Shown at the bottom of the screen while the activity window is dimmed to 0.6; the
        // dismiss listener restores full opacity.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sends the user's uid and the packet id, signed with a fresh timestamp and random string.
     */
    private void tijiao(String id) {
        String s = HelpUtils.getTime();
        String x = HelpUtils.getRandomString(10);
        HttpServiceClientJava
                .getInstance()
                .HongbaoShare(UserInfoUtil.getUid(this),  id,
                        HelpUtils.getSignature(s, x),
                        s, x)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    // The response type is written with its full package because the simple name R
                    // already refers to the imported resource class.
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R b) {
                        // The state is read, but nothing on screen changes on success; only
                        // failures reach the user, through onError's toast.
                        b.getState();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Toast.makeText(RedPacketActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha on the activity's own window dims all of its content, while the popup has its own
        // window and is not dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }
}
