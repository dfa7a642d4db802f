/*
 * Entry screen that decides, after a fixed 3000 ms delay, where the user goes next. onCreate makes
 * the status bar transparent, records privacy consent for the location and search SDKs, and reads
 * the APP_START flag from the "data" preferences. While that flag is true, the agreement dialog
 * from showFirst is shown; accepting clears the flag and opens BootPageActivity. Later launches go
 * straight to MainActivity if logged in, or to LoginActivity otherwise. The delayed runnable
 * belongs to the handler field and is dropped in onDestroy.
 */
package com.telteria.searchhouse;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.telteria.searchhouse.custom.DefaultDialog;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.Globals;
import com.telteria.searchhouse.views.LoginActivity;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.WebClientActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends Activity {
    SharedPreferences pref;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {//5.0以上透明状态栏
            Window window = getWindow();
            // Clearing the translucent flags and drawing the bar backgrounds lets
            // setStatusBarColor take effect. The light-status-bar flag requests dark status icons,
            // and the layout flags let content extend under the bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_splash);
        // The location and search SDKs' privacy consent state is set before any of their clients
        // is created.
        AMapLocationClient.updatePrivacyShow(TApplication.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(TApplication.getInstance(), true);
        ServiceSettings.updatePrivacyShow(TApplication.getInstance(), true, true);
        ServiceSettings.updatePrivacyAgree(TApplication.getInstance(), true);
        pref = getSharedPreferences("data", MODE_PRIVATE);
        // Defaults to true, so a device with no stored value is treated as a first launch; the
        // value is read once here, before the delay.
        final boolean f = pref.getBoolean("APP_START", true);
        // After 3000 ms, routes to the agreement dialog, the main screen, or login. The runnable
        // runs on the main thread, unless the splash was left before then.
        handler.postDelayed(() -> {
            if (f) {
                showFirst();
            } else {
                boolean islogin = UserInfoUtil.isLogin(SplashActivity.this);
                if (islogin) {
                    // The timestamp, a 10-character random string and the signature made from both
                    // are sent with the uid to record the login.
                    String timestamp = HelpUtils.getTime();
                    String noncestr = HelpUtils.getRandomString(10);
                    String signature = HelpUtils.getSignature(timestamp, noncestr);
                    String faceId = UserInfoUtil.getUid(SplashActivity.this);
                    // The request runs on the io scheduler and reports on the main thread. It is
                    // not awaited, so MainActivity starts right away and a failure only shows its
                    // message as a toast.
                    HttpServiceClientJava.getInstance().UpdateLastLogin(faceId, signature, timestamp, noncestr)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                                @Override
                                public void onNext(com.telteria.searchhouse.server.pojo.R result) {
                                    result.getState();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(SplashActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 3000 ms runnable, so a splash closed early does not start another
        // screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows the user agreement and privacy notice as a modal dialog that outside touches can't
     * dismiss; the two bracketed titles in the text become clickable links to web pages.
     */
    private void showFirst() {
        DefaultDialog dialog = new DefaultDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view = View.inflate(this, R.layout.dialog_xieyi, null);
        dialog.setContentView(view);
        TextView content = view.findViewById(R.id.content);
        TextView yes = view.findViewById(R.id.yes);
        TextView no = view.findViewById(R.id.no);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String str = "请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向您提供内容分享、更换头像等服务，我们需收集您的设备信息。您可以阅读《用户服务协议》和《隐私政策》了解详细信息，如您同意，请点击“同意”开始接受我们的服务。";
        ssb.append(str);
        // The span covers the first bracketed title including both brackets: 《用户服务协议》 is 8
        // characters, so end = start + 8.
        int start = str.indexOf("《");
        int end = start + 8;
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SplashActivity.this, WebClientActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", Globals.USER);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link text gets the accent colour without an underline; super runs first, so its
                // default link styling is then overridden.
                ds.setColor(Color.parseColor("#ef5205"));
                ds.setUnderlineText(false);
            }
        }, start, end, 0);
        // lastIndexOf finds the second title, 《隐私政策》, which is 6 characters long, hence start1 +
        // 6.
        int start1 = str.lastIndexOf("《");
        int end1 = start1 + 6;
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SplashActivity.this, WebClientActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", Globals.YINSI);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ef5205"));
                ds.setUnderlineText(false);
            }
        }, start1, end1, 0);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(ssb, TextView.BufferType.SPANNABLE);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining ends the whole process; APP_START stays true, so the dialog appears
                // again on the next launch.
                System.exit(0);
            }
        });
        yes.setOnClickListener(view1 -> {
            // Stores the acceptance under userinfo/isyes before registering for push.
            HelpUtils.setValue("userinfo", "isyes", "1", this);
            TApplication.getInstance().registerPush();
            Intent intent = new Intent(SplashActivity.this, BootPageActivity.class);
            startActivity(intent);
            finish();
            // The flag is cleared only after acceptance, with a synchronous commit, so the next
            // launch skips both the dialog and the intro.
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("APP_START", false);
            editor.commit();
        });
    }
}
