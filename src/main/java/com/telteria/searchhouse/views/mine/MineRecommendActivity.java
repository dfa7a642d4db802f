/*
 * Shows the signed-in user's recommended users and a popup for sharing an invitation. onCreate
 * binds the views, sets up the title and the RecyclerView, then sends one signed request. On the
 * main thread, that request's result fills the shared listdata list and the total count. Tapping a
 * row or the details button opens RecommendFanceActivity with a user id. The invite button opens a
 * bottom popup that shares an invitation page through WxShareUtils, with text chosen by the user's
 * role name. The pending request is kept in recommendObserver so onDestroy can dispose it.
 */
package com.telteria.searchhouse.views.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.RecommendAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.MyRecommendUsers;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.telteria.searchhouse.views.utils.WxShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineRecommendActivity extends BaseActivity {


    @BindView(R.id.btn_invaid)
    TextView btnInvaid;
    @BindView(R.id.btn_mingxi)
    TextView btnMingxi;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.listview)
    RecyclerView listview;

    RecommendAdapter adapter;
    /**
     * The single list instance handed to RecommendAdapter in initView. initData refills it in
     * place instead of assigning a new list, and row clicks index into it, so it has to stay the
     * same object.
     */
    List<MyRecommendUsers.DataBean> listdata = new ArrayList<>();

    /**
     * Held only so onDestroy can cancel a response that is still in flight.
     */
    private DisposableObserver<MyRecommendUsers> recommendObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the annotated views. initView
        // must create the adapter before initData's callback calls notifyDataSetChanged on it.
        setContentLayout(R.layout.activity_recommend);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // A fresh timestamp and a 10-character random string are sent together with the signature
        // computed from them, so every call to initData signs with a new pair.
        String s = HelpUtils.getTime();
        String x = HelpUtils.getRandomString(10);
        // The call runs on the io scheduler and its result is delivered on the main thread,
        // because onNext touches views and the adapter.
        recommendObserver = HttpServiceClientJava
                .getInstance()
                .MyRecommendUsers(UserInfoUtil.getUid(MineRecommendActivity.this),
                        1, 100,
                        HelpUtils.getSignature(s, x),
                        s, x)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MyRecommendUsers>() {

                    @Override
                    public void onNext(MyRecommendUsers b) {
                        // A state of 0 is the only case treated as success; any other state shows
                        // the server's message and leaves the current list as it was.
                        if (b.getState() == 0) {
                            // Appending an empty string turns the total into text; if the total is
                            // an int, setText(int) would instead treat it as a string resource id.
                            person.setText(b.getSumNumber() + "");
                            // Clearing first makes a repeated load replace the rows rather than
                            // append to them, for example 3 old rows and 2 new ones leave 2.
                            listdata.clear();
                            for (int i = 0; i < b.getData().size(); i++) {
                                listdata.add(b.getData().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MineRecommendActivity.this,b.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or parsing failures only show the throwable's message; the list
                        // keeps whatever it already held.
                        Toast.makeText(MineRecommendActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callback from updating the views of a destroyed activity; the null
        // check covers an activity destroyed before initData assigned the observer.
        if (recommendObserver != null) {
            recommendObserver.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendAdapter(this,listdata);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MineRecommendActivity.this,RecommendFanceActivity.class);
                // The row's uid goes under the key "id", which RecommendFanceActivity reads with
                // getStringExtra, so that screen loads details for the recommended user who was
                // tapped.
                intent.putExtra("id",listdata.get(position).getUid());
                startActivity(intent);
            }
        });
    }

    private void initTitle() {
        setTitle("我的推荐");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    @OnClick({R.id.btn_invaid, R.id.btn_mingxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_invaid:
                showSharePop();
                break;
            case R.id.btn_mingxi:
                Intent intent = new Intent(this,RecommendFanceActivity.class);
                // Unlike a row tap, this passes the signed-in user's own uid, so the same details
                // screen loads data for the current user.
                intent.putExtra("id",UserInfoUtil.getUid(this));
                startActivity(intent);
                break;
        }
    }

    private void showSharePop() {
        // The share image is decoded each time the popup opens and is reused by both share
        // buttons.
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.shareimg);
        View inflate1 = getLayoutInflater().inflate(R.layout.popwin, null);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, so the popup is full
        // width and as tall as its content.
        PopupWindow popupWindow = new PopupWindow(inflate1, -1, -2);
        popupWindow.setOutsideTouchable(true);
        ImageView haoyou = (ImageView) inflate1.findViewById(R.id.haoyou);
        ImageView pengyouquan = (ImageView) inflate1.findViewById(R.id.pengyouquan);
        haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role name decides the invitation text. An exact match on the first role
                // string picks one title and description. Otherwise, a role containing the second
                // string picks the other. Any other role only shows its name in a toast. Both
                // texts embed the user's invitation code, and the link carries the uid.
                if("经服".equals(UserInfoUtil.getroloname(MineRecommendActivity.this))){
                    WxShareUtils.shareWeb(MineRecommendActivity.this, "YOUR_WX_APP_ID",
                            "https://www.invite-portal.example/HPage/Invitation?uid=" + UserInfoUtil.getUid(MineRecommendActivity.this),
                            "新用户在线申请安居坊合伙人",
                            "填写邀请码" + UserInfoUtil.getInvitationCode(MineRecommendActivity.this) + "，只需一步申请成为合伙人。", b, 0);
                }else if(UserInfoUtil.getroloname(MineRecommendActivity.this).contains("合伙人")){
                    WxShareUtils.shareWeb(MineRecommendActivity.this, "YOUR_WX_APP_ID",
                            "https://www.invite-portal.example/HPage/Invitation?uid=" + UserInfoUtil.getUid(MineRecommendActivity.this),
                            "新用户在线申请安居坊经纪人",
                            "填写邀请码" + UserInfoUtil.getInvitationCode(MineRecommendActivity.this) + "，只需一步申请成为经纪人。", b, 0);
                }else{
                    Toast.makeText(MineRecommendActivity.this, UserInfoUtil.getroloname(MineRecommendActivity.this), Toast.LENGTH_SHORT).show();
                }
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("经服".equals(UserInfoUtil.getroloname(MineRecommendActivity.this))){
                    // These are the same branches as the other button; only the last shareWeb
                    // argument differs, 1 here against 0 there.
                    WxShareUtils.shareWeb(MineRecommendActivity.this, "YOUR_WX_APP_ID",
                            "https://www.invite-portal.example/HPage/Invitation?uid=" + UserInfoUtil.getUid(MineRecommendActivity.this),
                            "新用户在线申请安居坊合伙人",
                            "填写邀请码" + UserInfoUtil.getInvitationCode(MineRecommendActivity.this) + "，只需一步申请成为合伙人。", b, 1);
                }else if(UserInfoUtil.getroloname(MineRecommendActivity.this).contains("合伙人")){
                    WxShareUtils.shareWeb(MineRecommendActivity.this, "YOUR_WX_APP_ID",
                            "https://www.invite-portal.example/HPage/Invitation?uid=" + UserInfoUtil.getUid(MineRecommendActivity.this),
                            "新用户在线申请安居坊经纪人",
                            "填写邀请码" + UserInfoUtil.getInvitationCode(MineRecommendActivity.this) + "，只需一步申请成为经纪人。", b, 1);
                }else{
                    Toast.makeText(MineRecommendActivity.this, UserInfoUtil.getroloname(MineRecommendActivity.this), Toast.LENGTH_SHORT).show();
                }
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setContentView(inflate1);
        // Being focusable lets the popup receive key events such as back, and together with
        // setOutsideTouchable a touch outside closes it.
        popupWindow.setFocusable(true);
        // btnInvaid only supplies the window the popup attaches to; Gravity.BOTTOM with zero
        // offsets places it on the bottom edge of the screen.
        popupWindow.showAtLocation(btnInvaid, Gravity.BOTTOM, 0, 0);
        // The activity window is dimmed to 0.6 while the popup shows, and the dismiss listener
        // restores full opacity however the popup is closed.
        backgroundAlpha(0.6f);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing alpha on the activity's own window dims everything in it, while the popup lives
        // in a separate window and stays opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }
}
