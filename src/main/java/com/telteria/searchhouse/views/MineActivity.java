/*
 * Shows the signed-in user's profile page. On each resume it sends two signed server requests. The
 * first returns message read flags, which show or hide an unread dot here and on the main screen.
 * The second returns profile details, which are saved to the "userinfo" store and then read back
 * to fill the header, balances and invitation code. One ButterKnife click handler routes most row
 * taps to a screen, a copy or a call, and a second handler covers the red-packet row. The copyCode
 * and pushstate fields are filled only by the profile response and are read later by the click
 * handler.
 */
package com.telteria.searchhouse.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.Globals;
import com.telteria.searchhouse.server.pojo.MessageRed;
import com.telteria.searchhouse.server.pojo.UserDetail;
import com.telteria.searchhouse.views.mine.AccountSafeActivity;
import com.telteria.searchhouse.views.mine.BalanceActivity;
import com.telteria.searchhouse.views.mine.EditInfoActivity;
import com.telteria.searchhouse.views.mine.FavoriteHourseActivity;
import com.telteria.searchhouse.views.mine.FeedBackActivity;
import com.telteria.searchhouse.views.mine.MarketingToolsActivity;
import com.telteria.searchhouse.views.mine.MessageActivity;
import com.telteria.searchhouse.views.mine.MineCustomerActivity;
import com.telteria.searchhouse.views.mine.MineRecommendActivity;
import com.telteria.searchhouse.views.mine.RedPacketActivity;
import com.telteria.searchhouse.views.mine.SettingActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.telteria.searchhouse.views.utils.WxShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MineActivity extends Activity {
    @BindView(R.id.iv_head)
    Round90ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rolo_name)
    TextView tvRoloName;
    @BindView(R.id.tv_invo)
    TextView tvInvo;
    @BindView(R.id.btn_copy)
    RelativeLayout btnCopy;
    @BindView(R.id.tv_new_house)
    TextView tvNewHouse;
    @BindView(R.id.tv_zhuangxiu)
    TextView tvZhuangxiu;
    @BindView(R.id.tv_hezuo)
    TextView tvHezuo;
    @BindView(R.id.btn_getmoney1)
    TextView btnGetmoney1;
    @BindView(R.id.btn_getmoney2)
    TextView btnGetmoney2;
    @BindView(R.id.btn_getmoney3)
    TextView btnGetmoney3;
    @BindView(R.id.btn_more_money)
    TextView btnMoreMoney;
    @BindView(R.id.red)
    View red;
    @BindView(R.id.btn_wodekehu)
    LinearLayout btnWodekehu;
    @BindView(R.id.btn_yingxiaogongju)
    LinearLayout btnYingxiaogongju;
    @BindView(R.id.btn_yaoqingxinren)
    LinearLayout btnYaoqingxinren;
    @BindView(R.id.btn_shoucang)
    LinearLayout btnShoucang;
    @BindView(R.id.btn_yinsi)
    LinearLayout btnYinsi;
    @BindView(R.id.btn_safe)
    LinearLayout btnSafe;
    @BindView(R.id.btn_feedback)
    LinearLayout btnFeedback;
    @BindView(R.id.btn_yonghuxieyi)
    LinearLayout btnYonghuxieyi;
    @BindView(R.id.btn_setting)
    LinearLayout btnsetting;
    @BindView(R.id.btn_call)
    LinearLayout btnCall;
    @BindView(R.id.btn_linghongbao)
    LinearLayout btnLinghongbao;
    @BindView(R.id.btn_msg)
    LinearLayout btnMsg;
    @BindView(R.id.boygirl)
    ImageView boygirl;
    /**
     * Invitation code set while the profile response is stored. It stays null until the first
     * successful profile load, and the copy button passes it to the copy helper as it is.
     */
    String copyCode;
    /**
     * Subscription flag taken from the profile response and forwarded unchanged to the settings
     * screen as the "push" extra. It is null if settings is opened before that response arrives.
     */
    String pushstate;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.btn_edit_info)
    RelativeLayout btnEditInfo;

    String roloname;
    @Override
    protected void onResume() {
        super.onResume();
        // ButterKnife fills the view fields in onCreate, so this non-null check on one bound field
        // confirms the bindings exist before either request tries to update views.
        if(btnYaoqingxinren != null) {
            initRP();
            initUserInfo();
        }
    }

    /**
     * Each request builds its own timestamp, a 10-character random nonce and a signature derived
     * from those two values, then sends all three with the uid. initUserInfo repeats the same
     * recipe.
     */
    private void initRP() {
        String time = HelpUtils.getTime();
        String nonceStr = HelpUtils.getRandomString(10);
        String signature = HelpUtils.getSignature(time, nonceStr);
        // The request runs on the io scheduler and its callbacks are delivered on the main thread,
        // which the view updates in onNext and the toasts in onError need.
        HttpServiceClientJava.getInstance()
                .MessageRed(UserInfoUtil.getUid(this), signature, time, nonceStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MessageRed>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parsing failure the raw exception message is shown, and
                        // the dot keeps whatever visibility it had before.
                        Toast.makeText(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(MessageRed red) {
                        // State 0 is treated as success; any other state shows the server's
                        // message instead.
                        if (red.getState() == 0) {
                            Log.d("MineActivity", "SER" + red.getData().getSerMesIsRead());
                            Log.d("MineActivity", "SYS" + red.getData().getSysMesIsRead());
                            // The dot is hidden only when both flags equal 1. For example, service
                            // flag 1 with system flag 0 shows the dot, and so does any value other
                            // than 1, such as 2.
                            if (1 == red.getData().getSerMesIsRead() && 1 == red.getData().getSysMesIsRead()) {
                                MineActivity.this.red.setVisibility(View.GONE);
                                // Mirrors the same visibility onto the dot field of the
                                // MainActivity instance held in its static getInstence, keeping
                                // both screens in step.
                                MainActivity.getInstence.red.setVisibility(View.GONE);
                            } else {
                                MineActivity.this.red.setVisibility(View.VISIBLE);
                                MainActivity.getInstence.red.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(MineActivity.this, red.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Caches the profile in the "userinfo" store before touching any views, because setUserData
     * reads every value back through UserInfoUtil rather than from the response.
     */
    private void initUserInfo() {

        String time = HelpUtils.getTime();
        String nonceStr = HelpUtils.getRandomString(10);
        String signature = HelpUtils.getSignature(time, nonceStr);
        HttpServiceClientJava.getInstance()
                .UserDetail(UserInfoUtil.getUid(this), signature, time, nonceStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserDetail>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(UserDetail detail) {
                        if (detail.getState() == 0) {
                            pushstate = detail.getData().getIsDingyueDy();
                            HelpUtils.setValue("userinfo", "roloname", detail.getData().getURoleName(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "id", detail.getData().getUid(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "nickname", detail.getData().getURealName(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "sex", detail.getData().getUSex(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "head", detail.getData().getUHeadSculpture(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "emali", detail.getData().getUEmail(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "birthday", detail.getData().getUBirthday(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "city", detail.getData().getUCityName(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "cityid", detail.getData().getUCityID(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "workname", detail.getData().getURoleName(), MineActivity.this);

                            //余额相关
                            HelpUtils.setValue("userinfo", "balancedecorate", detail.getData().getUBalanceDecorate(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "balancedecorateT", detail.getData().getUTotalDecorate(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "balancenewhouse", detail.getData().getUBalanceNewHouse(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "balancenewhouseT", detail.getData().getUTotalNewHouse(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "projectcooperation", detail.getData().getUBalanceProjectCooperation(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "projectcooperationT", detail.getData().getUTotalProjectCooperation(), MineActivity.this);
                            // The assignment inside the argument sets copyCode and stores the same
                            // string in one step, so the copy button and the stored value agree.
                            HelpUtils.setValue("userinfo", "invcode", copyCode = detail.getData().getInvitationCode(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "online", detail.getData().getWithdrawaType(), MineActivity.this);

                            //微信信息
                            HelpUtils.setValue("userinfo", "relname", detail.getData().getUWechatRealName(), MineActivity.this);
                            HelpUtils.setValue("userinfo", "openid", detail.getData().getUWechatOpenID(), MineActivity.this);
                            // This text is taken straight from the response and is not stored, so
                            // it is only set when a successful response arrives.
                            tag.setText(detail.getData().getWithdrawaDataStr());
                            // Must come after every setValue call above, or the views would show
                            // the previously stored values.
                            setUserData();

                        } else {
                            Toast.makeText(MineActivity.this, detail.getMessage(), Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    /**
     * Fills the header, role, invitation code, balances and sex icon from the stored values
     * written by initUserInfo. It is called only after a successful profile response.
     */
    private void setUserData() {
        Log.e("--", "head:" + UserInfoUtil.getHeader(this));
        // 头像地址只有站点根地址时表示没有头像，显示默认头像
        if ("https://www.app-host.example/".equals(UserInfoUtil.getHeader(this))) {
            Glide.with(this).load(R.drawable.head).into(ivHead);
        } else {
            Glide.with(this).load(UserInfoUtil.getHeader(this)).into(ivHead);
        }
        tvName.setText(UserInfoUtil.getNickName(this));
        tvRoloName.setText(UserInfoUtil.getWorkName(this));
        tvInvo.setText("邀请码："+UserInfoUtil.getInvitationCode(this));
        // Each balance is shown exactly as stored with a currency sign in front and no number
        // formatting. For example, a stored "12.5" is displayed as ￥12.5.
        tvNewHouse.setText("￥" + UserInfoUtil.getBalanceNewHouse(this));
        tvZhuangxiu.setText("￥" + UserInfoUtil.getBalanceDecorate(this));
        tvHezuo.setText("￥" + UserInfoUtil.getBalanceProjectCooperation(this));
        // Sex "0" selects the boy drawable. Any other value, including an empty string or null,
        // selects the girl drawable.
        Glide.with(this).load("0".equals(UserInfoUtil.getSex(this))? R.drawable.boy : R.drawable.girl).into(boygirl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind, because ButterKnife looks up every @BindView
        // id inside it. Data loading is left to onResume.
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);
    }


    /**
     * Every id listed in the annotation is routed here, so a new row needs both an entry in this
     * list and a matching case below. An id listed without a case does nothing.
     */
    @OnClick({R.id.btn_wodekehu, R.id.btn_yingxiaogongju, R.id.btn_yaoqingxinren,
            R.id.btn_shoucang, R.id.btn_yinsi,
            R.id.btn_safe, R.id.btn_feedback, R.id.btn_yonghuxieyi, R.id.btn_setting, R.id.btn_call, R.id.btn_copy,  R.id.btn_edit_info,R.id.btn_getmoney1,R.id.btn_getmoney2,R.id.btn_getmoney3,R.id.btn_more_money,R.id.btn_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getmoney1:
                Intent intent1 = new Intent(this, BalanceActivity.class);
                // The three buttons open the same balance screen and differ only in the "state"
                // extra: "1", "2" or "3".
                intent1.putExtra("state", "1");
                startActivity(intent1);
                break;
            case R.id.btn_getmoney2:
                Intent intent2 = new Intent(this, BalanceActivity.class);
                intent2.putExtra("state", "2");
                startActivity(intent2);
                break;
            case R.id.btn_getmoney3:
                Intent intent3 = new Intent(this, BalanceActivity.class);
                intent3.putExtra("state", "3");
                startActivity(intent3);
                break;
            case R.id.btn_more_money:
                Intent intent4 = new Intent(this, BalanceActivity.class);
                // Reuses state "1", so this button opens the same view as the first balance
                // button.
                intent4.putExtra("state", "1");
                startActivity(intent4);
                break;
            case R.id.btn_copy://复制邀请码

                // Passes copyCode even if it is still null, and the confirmation toast is shown
                // whether or not a code was loaded.
                HelpUtils.copy(this,copyCode);
                Toast.makeText(MineActivity.this,"已复制",Toast.LENGTH_SHORT).show();

                break;
            case R.id.btn_wodekehu://我的客户
                Intent intent = new Intent(MineActivity.this, MineCustomerActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_yingxiaogongju:// 营销工具
                Intent i = new Intent(MineActivity.this, MarketingToolsActivity.class);
                startActivity(i);
                break;
            case R.id.btn_yaoqingxinren:// 邀请新人
                // Refusal is an exact string match on the stored role name. Any other value,
                // including empty, opens the recommend screen.
                if ("经纪人".equals(UserInfoUtil.getroloname(this))) {
                    Toast.makeText(MineActivity.this, "您没有权限进入", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent5 = new Intent(MineActivity.this, MineRecommendActivity.class);
                    startActivity(intent5);
                }
                break;

            case R.id.btn_shoucang://收藏
                Intent intentshoucang = new Intent(MineActivity.this, FavoriteHourseActivity.class);
                startActivity(intentshoucang);
                break;
            case R.id.btn_yinsi:// 隐私政策
                Intent intentYinsi = new Intent(MineActivity.this, WebClientActivity.class);
                intentYinsi.putExtra("title", "隐私政策");
                intentYinsi.putExtra("url", Globals.YINSI);
                startActivity(intentYinsi);
                break;
            case R.id.btn_safe://账户安全
                Intent intentsafe = new Intent(MineActivity.this, AccountSafeActivity.class);
                startActivity(intentsafe);
                break;
            case R.id.btn_feedback://意见反馈
                HelpUtils.startActivityNoFinsh(this,FeedBackActivity.class);
                break;
            case R.id.btn_yonghuxieyi:// 用户协议
                Intent intentXieyi = new Intent(MineActivity.this, WebClientActivity.class);
                intentXieyi.putExtra("title", "用户协议");
                intentXieyi.putExtra("url", Globals.USER);
                startActivity(intentXieyi);
                break;
            case R.id.btn_setting: //设置
                Intent intentset = new Intent(MineActivity.this, SettingActivity.class);
                // Forwards pushstate, which is null if settings is opened before the profile
                // response arrives.
                intentset.putExtra("push",pushstate);
                startActivity(intentset);
                break;
            case R.id.btn_edit_info:
                Intent ed = new Intent(this, EditInfoActivity.class);
                startActivity(ed);
                break;
            case R.id.btn_call:
                // Passes a fixed number literal to the call helper.
                HelpUtils.call("13800000000",this);
                break;
            case R.id.btn_msg:
                HelpUtils.startActivityNoFinsh(this,MessageActivity.class);
                break;

        }
    }


    /**
     * Builds a bottom popup with two share targets. It decodes the share image once, and both
     * click listeners capture that bitmap.
     */
    private void showSharePop() {
        Bitmap temp = BitmapFactory.decodeResource(this
                .getResources(), R.drawable.shareimg);
        // 用于点击分享的弹出框
        View bottom_layout = getLayoutInflater().inflate(R.layout.popwin, null);
        final PopupWindow popupWindow = new PopupWindow(bottom_layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        ImageView hao = bottom_layout.findViewById(R.id.haoyou);// 分享给好友
        ImageView peng = bottom_layout.findViewById(R.id.pengyouquan);// 分享至朋友圈
        // 发送给好友的点击事件
        hao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two listeners differ only in the final argument, 0 here and 1 in the other
                // listener. The invitation code is read when the user taps, not when the popup is
                // built.
                WxShareUtils.shareWeb(MineActivity.this, "YOUR_WECHAT_APP_ID",
                        "https://www.app-host.example/HPage/Yaoqing", "新用户在线申请安家宝经纪人",
                        "填写邀请码"+UserInfoUtil.getInvitationCode(MineActivity.this)+"，只需一步申请成为经纪人。", temp, 0);
            }
        });

        // 发送给朋友圈的点击事件
        peng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WxShareUtils.shareWeb(MineActivity.this, "YOUR_WECHAT_APP_ID",
                        "https://www.app-host.example/HPage/Yaoqing", "新用户在线申请安家宝经纪人",
                        "填写邀请码"+UserInfoUtil.getInvitationCode(MineActivity.this)+"，只需一步申请成为经纪人。", temp, 1);
            }
        });
        // Setting a background drawable together with setOutsideTouchable lets a tap outside the
        // popup close it on older Android versions.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));

        // 设置PopupWindow弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setContentView(bottom_layout);
        popupWindow.setFocusable(true);
        // Anchoring on a view only supplies the window to attach to. Gravity.BOTTOM with zero
        // offsets places the popup at the bottom edge of the screen.
        popupWindow.showAtLocation(btnYaoqingxinren, Gravity.BOTTOM, 0, 0);// 设置layout在COntainer中的位置
        // The window is dimmed after showing, and the dismiss listener restores full opacity.
        // Without that listener the page would stay dimmed after the popup closes.
        backgroundAlpha(0.6f);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
    }

    // 弹出popwindow时的背景渲染模块,0.0-1.0
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, where 0.0 is fully transparent and 1.0
        // is opaque. The popup sits in its own window, so it is not dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @OnClick(R.id.btn_linghongbao)
    public void onViewClicked() {
        Intent intent = new Intent(this, RedPacketActivity.class);
        startActivity(intent);
    }
}
