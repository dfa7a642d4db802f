/*
 * Password recovery screen: the user asks for an SMS code for a phone number, then submits the
 * code with a new password. Taps on tv_num and btn_sub both reach onViewClicked, which checks the
 * fields and then calls getNum or getpwd. Each request builds a timestamp and a 10-character
 * random string and signs them with HelpUtils.getSignature. The request runs on an IO thread and
 * its result is handled on the main thread. getNum also starts a GetNumberTimer, stored in
 * countDownTimer, which locks the code button during the countdown. That timer is cancelled when
 * the request fails or the activity is destroyed.
 */
package com.telteria.searchhouse.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Replaced on each code request and null until the first one, which is why onDestroy checks
     * it.
     */
    private GetNumberTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so onTick no longer writes to tvNum once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initTitle() {
        setTitle("密码找回");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    @OnClick({R.id.btn_sub,R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_num:
                // This branch trims the phone, and the trimmed value is what gets sent.
                String phone = etPhone.getText().toString().trim();
                if ("".equals(phone)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                getNum(phone);
                break;
            case R.id.btn_sub:
                // Checks run in the order phone, code, new password; the first empty one shows its
                // toast and stops the submit.
                if ("".equals(etPhone.getText().toString())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if ("".equals(etCode.getText().toString())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                } else if ("".equals(etNewPwd.getText().toString())) {
                    Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                getpwd();
                break;
        }
    }

    private void getpwd() {
        // The same time and random values must go into both the signature and the request fields.
        String time = HelpUtils.getTime();
        String random = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance().FindPwd(etPhone.getText().toString(),
                etCode.getText().toString(),
                MD5Util.getMD5(etNewPwd.getText().toString()),
                HelpUtils.getSignature(time,random),
                time,
                random)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // A state of 0 means success and closes the screen; any other state shows
                        // the server's message and keeps the form open for another try.
                        if (r.getState()==0){
                            Toast.makeText(ForgetPwdActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                            ForgetPwdActivity.this.finish();
                        }else{
                            Toast.makeText(ForgetPwdActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ForgetPwdActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getNum(String phone) {
        // The timer runs 60000 ms and ticks every 1000 ms. It starts before the request is sent,
        // so the button is locked even while the request is in flight.
        countDownTimer = new GetNumberTimer(60000, 1000);
        countDownTimer.start();
        String time = HelpUtils.getTime();
        String random = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance().Send(phone,"1",HelpUtils.getSignature(time,random),time,random)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        if (r.getState()==0) {
                            Toast.makeText(ForgetPwdActivity.this, "验证码获取成功", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(ForgetPwdActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // cancel stops the ticks, and the direct onFinish call restores the label
                        // and clickability at once, so the user can ask for a new code after a
                        // failure.
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                        Toast.makeText(ForgetPwdActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A non-static inner class, so its callbacks can reach the activity's tvNum field.
     */
    private class GetNumberTimer extends CountDownTimer {

        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button disabled on every tick, so no second code can be requested while
            // the countdown runs.
            tvNum.setClickable(false);
            // Integer division of the remaining time: 59500 ms shows as "59s".
            tvNum.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvNum.setText("获取验证码");
            tvNum.setClickable(true);
        }
    }
}
