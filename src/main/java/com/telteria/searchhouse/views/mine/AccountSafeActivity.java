/*
 * Account and security screen that shows the logged-in user name, with one entry to change the
 * password and one to delete the account. Deletion goes through a confirmation dialog and then a
 * signed request. On success it clears the stored login data, opens the login screen, and finishes
 * both this screen and the main screen held in MainActivity's static instance. Server or network
 * failures are shown only as toasts and leave the user logged in.
 */
package com.telteria.searchhouse.views.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.LoginActivity;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.btn_changepwd)
    LinearLayout btnChangepwd;
    @BindView(R.id.btn_clear_account)
    LinearLayout btnClearAccount;
    @BindView(R.id.phone)
    TextView phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_account_safe);
        ButterKnife.bind(this);
        // The user name stored by UserInfoUtil is shown in the phone field.
        phone.setText(UserInfoUtil.getUserName(this));
        initTitle();
    }

    private void initTitle() {
        setTitle("账号与安全");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());
    }


    /**
     * Both rows share this handler and are told apart by view id; the clicks arrive through the
     * binding class.
     */
    @OnClick({R.id.btn_changepwd, R.id.btn_clear_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_changepwd:
                startActivity(new Intent(this, ChangePWDActivity.class));
                break;
            case R.id.btn_clear_account:
                new NDialog(this).setTitle("是否要注销账号")
                        .setTitleColor(Color.parseColor("#232323"))
                        .setTitleSize(18)
                        .setTitleCenter(false)
                        .setMessageCenter(false)
                        .setMessage("账号一旦注销，无法恢复")
                        .setMessageSize(15)
                        .setMessageColor(Color.parseColor("#232323"))
                        .setNegativeTextColor(Color.parseColor("#cac8bd"))
                        .setPositiveTextColor(Color.parseColor("#3980F4"))
                        .setButtonCenter(false)
                        .setButtonSize(14)
                        .setCancleable(true)
                        .setOnConfirmListener(which -> {
                            // Only a which value of 1 starts the deletion; any other value does
                            // nothing.
                            if (which == 1) {
                                cancelAccount();
                            }
                        }).create(100).show();
                break;
        }
    }

    private void cancelAccount() {
        final String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Signs the request with one timestamp and one 10-character random string, and both are
        // also sent next to the signature.
        HttpServiceClientJava.getInstance().CancelAccount(UserInfoUtil.getUid(this), HelpUtils.getSignature(time, randomString)
                , time, randomString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
            @Override
            public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                int state = r.getState();
                // State 0 means the account was removed.
                if (state == 0) {
                    Toast.makeText(AccountSafeActivity.this, "账号注销成功", Toast.LENGTH_SHORT).show();
                    // finish only schedules the close, so the lines after it still run inside this
                    // callback.
                    AccountSafeActivity.this.finish();
                    //清空登录信息
                    UserInfoUtil.clearLogin(AccountSafeActivity.this);
                    //返回登录页
                    HelpUtils.startActivityNoFinsh(MainActivity.getInstence, LoginActivity.class);
                    // MainActivity.getInstence must be non-null here. It serves as the context
                    // that starts LoginActivity and is then finished, so Back does not return to
                    // it.
                    MainActivity.getInstence.finish();
                } else {
                    // Any other state shows the server's message and keeps the user logged in.
                    Toast.makeText(AccountSafeActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(AccountSafeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
