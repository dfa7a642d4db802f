package com.telteria.searchhouse.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.awarmisland.android.popularrefreshlayout.utils.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TApplication;
import com.telteria.searchhouse.custom.BaseDialog;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.AppUpgrade;
import com.telteria.searchhouse.server.pojo.MessageRed;
import com.telteria.searchhouse.views.mine.MessageActivity;
import com.telteria.searchhouse.views.tirm.TrimMainActivity;
import com.telteria.searchhouse.views.utils.AppShortCutUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * TabActivity多个页面的切换
 */
public class MainActivity extends ActivityGroup {

    /**
     * Keys for the embedded activities in LocalActivityManager. Only A and E are passed to
     * addView.
     */
    private static final String HOME_A_ID = "a";
    private static final String HOME_B_ID = "b";
    private static final String HOME_C_ID = "c";
    private static final String HOME_D_ID = "d";
    private static final String HOME_E_ID = "e";
    /**
     * Records whether home (A) or mine (E) is the embedded page on screen, so tabs B to D can
     * restore that selection.
     */
    boolean homeTabActive = true;
    boolean mineTabActive = false;
    private long mExitTime;
    public static MainActivity getInstence;
    private DownloadBuilder builder;
    @BindView(R.id.rb_a)
    RadioButton rbA;
    @BindView(R.id.rb_b)
    RadioButton rbB;
    @BindView(R.id.rb_c)
    RadioButton rbC;
    @BindView(R.id.rb_d)
    RadioButton rbD;
    @BindView(R.id.rg_main)
    public RadioGroup rgMain;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.red)
    public View red;

    String tomsg = "0";
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //不显示title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //禁止横向显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_main);

        Log.e("--", "main::" + UserInfoUtil.getRoleId(this));
        TApplication.getInstance().RoleId = UserInfoUtil.getRoleId(this);
        Intent intent = getIntent();
        tomsg = intent.getStringExtra("tomsg");
        // Binding must happen before showA, which uses content, and before rgMain is touched.
        ButterKnife.bind(this);
        getInstence = this;
        //设置默认主页面
        showA();
        // Checked before clickListener registers, so this does not trigger a second showA.
        rgMain.check(R.id.rb_a);
        homeTabActive = true;
        //设置RadioButton点击事件
        clickListener();
        initRP();
        AppShortCutUtil.setCount(0, this);
        Log.e("--", tomsg + "~~");
        // tomsg is null when the extra is absent, and equals on the literal handles that.
        if ("1".equals(tomsg)) {
            HelpUtils.startActivityNoFinsh(this,MessageActivity.class);
        }

        // The upgrade check runs 1.5 s after creation, on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                getMyAPK();
            }
        }, 1500);
    }

    /**
     * Signs the request with the current time and a 10-character nonce, then shows or hides the
     * red dot from the read flags.
     */
    private void initRP() {
        final String time = HelpUtils.getTime();
        final String nonStr = HelpUtils.getRandomString(10);
        final String signature = HelpUtils.getSignature(time, nonStr);

        HttpServiceClientJava.getInstance().MessageRed(UserInfoUtil.getUid(MainActivity.this), signature, time, nonStr)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MessageRed>() {
                    @Override
                    public void onNext(@NonNull MessageRed red1) {
                        if (red1.getState() == 0) {
                            Log.d("MineActivity", "SER" + red1.getData().getSerMesIsRead());
                            Log.d("MineActivity", "SYS" + red1.getData().getSysMesIsRead());
                            // Hidden only when both flags are 1. Any other value shows the dot.
                            if (1 == red1.getData().getSerMesIsRead() && 1 == red1.getData().getSysMesIsRead()) {
                                red.setVisibility(View.GONE);
                            } else {
                                red.setVisibility(View.VISIBLE);
                            }
                        } else {

                            Toast.makeText(MainActivity.this, red1.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    ;

    private void getMyAPK() {
        final String time = HelpUtils.getTime();
        final String nonStr = HelpUtils.getRandomString(10);
        final String signature = HelpUtils.getSignature(time, nonStr);
        HttpServiceClientJava.getInstance().AppUpgrade(signature, time, nonStr)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AppUpgrade>() {

                    @Override
                    public void onNext(@NonNull AppUpgrade sysMessageStym) {
                        if (sysMessageStym.getState() == 0) {

                            try {
                                String ver = sysMessageStym.getData().getVersionNo();
                                // No version from the server means no prompt.
                                if (StringUtil.isEmpty(ver)) {
                                    return;
                                }
                                // Dots are removed and the digits are compared as one number.
                                // "2.1.0" gives 210 and "2.0.9" gives 209, so an upgrade is
                                // offered. Non-numeric text throws and is caught below, which
                                // skips the prompt.
                                double d1 = Double.parseDouble(ver.replace(".", ""));
                                double d2 = Double.parseDouble(HelpUtils.getVerName(MainActivity.this).replace(".", ""));
                                if (d1 > d2) {
                                    // The response to this request is ignored. The title, notes
                                    // and download URL come from the upgrade data already
                                    // received.
                                    builder = AllenVersionChecker
                                            .getInstance()
                                            .requestVersion()
                                            .setRequestUrl("https://www.baidu.com")
                                            .request(new RequestVersionListener() {
                                                @Override
                                                public UIData onRequestVersionSuccess(String result) {
                                                    return crateUIData("版本升级", sysMessageStym.getData().getRemarks(), sysMessageStym.getData().getAppUrl());
                                                }

                                                @Override
                                                public void onRequestVersionFailure(String message) {

                                                }
                                            });
                                    builder.setCustomVersionDialogListener(createCustomDialogTwo());
                                    //自定义提示弹窗，已经默认实现了一个弹窗，如果不想使用默认弹窗可以通过此方法自行设置弹窗

                                    //强制重新下载安装包
                                    builder.setForceRedownload(true);
                                    //是否显示下载中对话框
                                    builder.setShowDownloadingDialog(false);


                                    builder.executeMission(MainActivity.this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                        } else {

                            Toast.makeText(MainActivity.this, sysMessageStym.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        Toasty.warning(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Replaces the library's dialog with the app's layout, filled from the UIData. Touching
     * outside dismisses it.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
            tvTitle.setText(versionBundle.getTitle());
            textView.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(true);

            return baseDialog;
        };
    }

    private UIData crateUIData(String title, String content, String downUrl) {
        UIData uiData = UIData.create();
        uiData.setTitle(title);
        uiData.setDownloadUrl(downUrl);
        uiData.setContent(content);
        return uiData;
    }

    /**
     * 设置RadioButton点击事件
     */
    private void clickListener() {
        // A and E swap the embedded page. B to D open separate screens.
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_a:
                    showA();
                    break;
                case R.id.rb_b:
                    showB();
                    break;
                case R.id.rb_c:
                    showC();
                    break;
                case R.id.rb_d:
                    showD();
                    break;
                case R.id.rb_e:
                    showE();
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * 显示
     */
    public void showA() {
        homeTabActive = true;
        mineTabActive = false;
        addView(HOME_A_ID, HomeActivity.class);
    }

    public void showB() {
        // Reselects the embedded tab still on screen, so B does not stay checked. This check
        // re-enters the listener, so showA or showE runs again before the new screen starts.
        if (homeTabActive) {

            rgMain.check(R.id.rb_a);
        } else {

            rgMain.check(R.id.rb_e);
        }
        Intent intent = new Intent(this, NewHourseActivity.class);
        startActivity(intent);
    }

    public void showC() {
        // Same tab restore as showB.
        if (homeTabActive) {

            rgMain.check(R.id.rb_a);
        } else {

            rgMain.check(R.id.rb_e);
        }
        Intent intent = new Intent(this, CooperateActivity.class);
        startActivity(intent);
    }

    public void showD() {
        // Same tab restore as showB.
        if (homeTabActive) {

            rgMain.check(R.id.rb_a);
        } else {

            rgMain.check(R.id.rb_e);
        }
        Intent intent = new Intent(this, TrimMainActivity.class);
        startActivity(intent);
    }

    public void showE() {
        homeTabActive = false;
        mineTabActive = true;
        addView(HOME_E_ID, MineActivity.class);
    }

    /**
     * viewId names the embedded activity inside LocalActivityManager. Failures are only logged,
     * and content may be left empty.
     */
    public void addView(String viewId, Class<?> FragmentClass) {

        try {
            Intent intents = new Intent(this, FragmentClass);
            // Cleared first because a view can have only one parent, and a reused id may return
            // the same decor view.
            content.removeAllViews();
            content.addView(getLocalActivityManager().startActivity(viewId, intents).getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MainActivity", String.valueOf(e.getMessage()));
        }

    }

    /**
     * bar返回点击
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event counts, so holding Back is not read as a second press. Back is
        // consumed here and never reaches the embedded pages.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
            exit();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void exit() {

        // A second press within 2000 ms exits. mExitTime starts at 0, so the first press always
        // shows the hint.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {

            Toast toast = Toast.makeText(getInstence, "再按一次退出", Toast.LENGTH_SHORT);
            toast.show();
            mExitTime = System.currentTimeMillis();
        } else {

            moveTaskToBack(false);
            finish();
            // Ends the whole process, not just this activity.
            System.exit(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
