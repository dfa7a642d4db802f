/*
 * Withdrawal screen: shows the balance passed in the "price" extra, takes an amount, and sends a
 * withdrawal request. The "state" extra is mapped to the type code sent with that request. Before
 * a withdrawal, the user enters a real name and taps btn_auth, which saves the name and sends a
 * WeChat SDK auth request. The submit path then requires an open id from UserInfoUtil. onCreate
 * registers the app with the SDK first, so mWxApi is set before any click can reach wxLogin.
 */
package com.telteria.searchhouse.views.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.ButtonUtils;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ToastUtil;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class GetMoneyActivity extends BaseActivity {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.getall)
    TextView getall;
    @BindView(R.id.ojbk)
    TextView ojbk;
    /**
     * Balance as a string from the intent; it is parsed as a double by the "all" button and by the
     * amount checks.
     */
    String priceStr;
    String stateStr;
    /**
     * Stays "0" when the state extra is none of "1", "2" or "3".
     */
    String type = "0";
    @BindView(R.id.btn_auth)
    TextView btn_auth;//授权按钮
    //----------微信相关----------
    private static String APP_ID = "WX_APP_ID_PLACEHOLDER";//微信开放平台上的AppID
    public IWXAPI mWxApi;
    @BindView(R.id.rel_name)
    EditText rel_name;//名字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_get_money);
        ButterKnife.bind(this);
        registToWX();
        priceStr = getIntent().getStringExtra("price");
        stateStr = getIntent().getStringExtra("state");
        // Maps state to type: "1" gives "3", "2" gives "1", "3" gives "2".
        switch (stateStr) {
            case "1":
                type = "3";
                break;
            case "2":
                type = "1";
                break;
            case "3":
                type = "2";
                break;
        }
        initTitle();
        initView();
    }

    private void initView() {
        price.setText("￥"+priceStr);
    }

    private void initTitle() {
        setTitle("提现");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    @OnClick({R.id.btn_auth,R.id.getall, R.id.ojbk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_auth://授权
                if ("".equals(rel_name.getText().toString())||rel_name.getText().toString()==null){
                    Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // The name is stored under the "userinfo"/"relname" keys before wxLogin, so it
                    // is saved even if wxLogin returns early.
                    HelpUtils.setValue("userinfo","relname",rel_name.getText().toString(),this);
                    wxLogin();
                }
                break;
            case R.id.getall:
                // Drops the fraction: a balance of "12.75" fills the field with "12".
                etMoney.setText(""+(int) Double.parseDouble(priceStr));
                break;
            case R.id.ojbk:
                // Ignores a second tap on ojbk within 1000 ms, so a quick double tap sends one
                // request.
                if (ButtonUtils.isFastDoubleClick(ojbk.getId(), 1000))
                    return;
                try {
                    if ("".equals(etMoney.getText().toString().trim())) {
                        ToastUtil.toast(this, "提现金额不可为空");
                        return;
                    } else if ((int) Double.parseDouble(etMoney.getText().toString().trim()) < 1) {
                        ToastUtil.toast(this, "提现金额不能低于1元");
                        return;
                    } else if (Double.valueOf(etMoney.getText().toString().trim()) > Double.valueOf(priceStr)) {
                        ToastUtil.toast(this, "提现金额不可大于余额");
                        return;
                    }else
                    if (UserInfoUtil.getOpenId(GetMoneyActivity.this)==null||"".equals(UserInfoUtil.getOpenId(GetMoneyActivity.this))){
                        ToastUtil.toast(this, "请先授权");
                        return;
                    }
                    sub();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 发起提现
     */
    private void sub() {
        String mTimestamp = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Sends the trimmed amount text as typed, fraction included, not the truncated value used
        // in the check.
        HttpServiceClientJava.getInstance().CashWithdrawal(UserInfoUtil.getUid(GetMoneyActivity.this),
                etMoney.getText().toString().trim(),
                type,
                HelpUtils.getSignature(mTimestamp,randomString),
                mTimestamp,
                randomString
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // On success, closes both this screen and the BalanceActivity instance
                        // reached through its static getInstance field.
                        if (r.getState()==0){
                            finish();
                            BalanceActivity.getInstance.finish();
                        }else
                            ToastUtil.toast(GetMoneyActivity.this, r.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(GetMoneyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 向微信注册
     */
    private void registToWX() {
        Log.d("微信注册------->","");
        mWxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // 将该app注册到微信
        mWxApi.registerApp(APP_ID);
        //建议动态监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                boolean registerAppCode = mWxApi.registerApp(APP_ID);
                Log.d("registerAppCode------->",""+registerAppCode);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // Without the client installed, no request is sent and only a toast is shown.
        if (!mWxApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }//向微信发送登陆消息
        SendAuth.Req req = new SendAuth.Req();//创建一个请求对象
        req.scope = "snsapi_userinfo";//授权模式,获取用户基本信息
        req.state = "diandi_wx_login";//自定义的参数，会被原样返回

        mWxApi.sendReq(req);//发送请求
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
