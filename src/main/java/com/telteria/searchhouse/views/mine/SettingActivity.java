/*
 * Settings screen that shows the app version, toggles the push subscription, checks for an
 * upgrade, and asks for confirmation before clearing the cache or logging out. The incoming "push"
 * extra sets the first switch image and the kaiguan flag. Each tap on the switch flips that flag,
 * stores the push device id (or "0") under "userinfo", and reports the new state to the server
 * through set. The update row calls getMyAPK, which asks the server for the latest version and,
 * when it is newer, passes dialog data built by crateUIData to the version checker, shown with the
 * dialog from createCustomDialogTwo. Both network calls subscribe on the io scheduler and handle
 * results on the main thread.
 */
package com.telteria.searchhouse.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.awarmisland.android.popularrefreshlayout.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TApplication;
import com.telteria.searchhouse.custom.BaseDialog;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.AppUpgrade;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.LoginActivity;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ToastUtil;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * [设置]
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.btn_update)
    LinearLayout btnUpdate;
    @BindView(R.id.btn_clear)
    LinearLayout btnClear;
    @BindView(R.id.exit)
    LinearLayout exit;
    @BindView(R.id.pushkaiguan)
    ImageView pushkaiguan;
    // 1: push is currently off, a click turns it on; 0: push is on
    int kaiguan=1;
    /**
     * Raw "push" extra from the launching intent; only the exact string "1" means on, so a missing
     * extra or any other value leaves the switch off.
     */
    String push;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_setting);
        // Binding runs after setContentLayout so the ids looked up by SettingActivity_ViewBinding
        // exist; a required view that cannot be found makes the binding throw.
        ButterKnife.bind(this);
        initTitle();
        push=getIntent().getStringExtra("push");
        // Calling equals on the literal keeps a null extra from throwing.
        if("1".equals(push)){
            Glide.with(this).load(R.drawable.pushopen).into(pushkaiguan);
            kaiguan=0;
        }else{
            Glide.with(this).load(R.drawable.pushclose).into(pushkaiguan);

        }
// Label reads "v " plus the installed version name, e.g. "v 1.0.2".
tvVersion.setText("v "+HelpUtils.getVerName(this));
    }

    private void initTitle() {
        setTitle("设置");
        setContent_color(Color.parseColor("#f6f6f6"));
        // The title bar's left menu closes this screen.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * One handler serves the three rows and picks the action by view id; the push switch has its
     * own no-argument overload below.
     */
    @OnClick({R.id.btn_update, R.id.btn_clear, R.id.exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                getMyAPK();
                break;
            case R.id.btn_clear:
                new NDialog(this)
                        .setTitle("提示")
                        .setTitleColor(Color.parseColor("#232323"))
                        .setTitleSize(18)
                        .setTitleCenter(false)
                        .setMessageCenter(false)
                        .setMessage("是否清除缓存？")
                        .setMessageSize(15)
                        .setMessageColor(Color.parseColor("#232323"))
                        .setNegativeTextColor(Color.parseColor("#cac8bd"))
                        .setPositiveTextColor(Color.parseColor("#3980F4"))
                        .setButtonCenter(false)
                        .setButtonSize(14)
                        .setCancleable(true)
                        .setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(int which) {
                                // Only a which value of 1 runs the confirm branch; any other value
                                // does nothing.
                                if (1 == which) {
                                    Toast.makeText(SettingActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .create(100)
                        .show();
                break;
            case R.id.exit:

                new NDialog(this)
                        .setTitle("提示")
                        .setTitleColor(Color.parseColor("#232323"))
                        .setTitleSize(18)
                        .setTitleCenter(false)
                        .setMessageCenter(false)
                        .setMessage("是否退出登录？")
                        .setMessageSize(15)
                        .setMessageColor(Color.parseColor("#232323"))
                        .setNegativeTextColor(Color.parseColor("#cac8bd"))
                        .setPositiveTextColor(Color.parseColor("#3980F4"))
                        .setButtonCenter(false)
                        .setButtonSize(14)
                        .setCancleable(true)
                        .setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(int which) {
                                // Order matters: this screen finishes, the stored login is
                                // cleared, LoginActivity is started from MainActivity's static
                                // instance, and then MainActivity is finished so no logged-in
                                // screen stays on the back stack; getInstence must be non-null
                                // here.
                                if (1 == which) {
                                    finish();
                                    UserInfoUtil.clearLogin(SettingActivity.this);
                                    HelpUtils.startActivityNoFinsh(MainActivity.getInstence, LoginActivity.class);
                                    MainActivity.getInstence.finish();
                                }
                            }
                        })
                        .create(100)
                        .show();
                break;
        }

    }

    @OnClick(R.id.pushkaiguan)
    public void onViewClicked() {
        // Flag 1 means push is off, so this tap turns it on.
        if (1 == kaiguan) {
            Glide.with(this).load(R.drawable.pushopen).into(pushkaiguan);
            TApplication.getInstance();
            Log.e("~",TApplication.pushService.getDeviceId());
            TApplication.getInstance();
            // The push service's device id is saved so other code can read it; the off branch
            // writes "0" to the same key instead.
            HelpUtils.setValue("userinfo", "deviceid",TApplication.pushService.getDeviceId(), this);
            kaiguan = 0;
            set("1");
        } else {
            Glide.with(this).load(R.drawable.pushclose).into(pushkaiguan);
            kaiguan=1;
            HelpUtils.setValue("userinfo","deviceid","0",this);
            set("0");
        }
    }
    /**
     * The parameter shadows the int field: it is the string "1" or "0" sent to the server, not the
     * switch flag.
     */
    private void set(String kaiguan){
        // Each request carries a fresh timestamp, a 10-character random nonce and a signature
        // computed over both.
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String sign = HelpUtils.getSignature(timestamp, nonce);
        HttpServiceClientJava.getInstance().UpdateDingyueDy(
                UserInfoUtil.getUid(SettingActivity.this),kaiguan,
                sign, timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R s) {
                        // State 0 is success and stays silent; any other state shows the server's
                        // message.
                        if(s.getState()!=0) {
                            Toast.makeText(SettingActivity.this, s.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception message; the switch image and flag
                        // set before the call keep their new values.
                        Toast.makeText(SettingActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Holds the version-check mission built by the latest successful upgrade response.
     */
    private DownloadBuilder builder;
    private void getMyAPK() {
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String sign = HelpUtils.getSignature(timestamp, nonce);
        HttpServiceClientJava.getInstance().AppUpgrade(sign, timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AppUpgrade>() {
                    @Override
                    public void onNext(AppUpgrade apkModel) {
                       // A non-zero state skips the version check and toasts the server's message.
                       if(apkModel.getState()==0){
                           try {
                               // An empty version number ends the check with no message.
                               if(StringUtil.isEmpty(apkModel.getData().getVersionNo())){
                               }else {
                                   // Dots are removed and the digits parsed as numbers, e.g.
                                   // server "1.0.3" gives 103 against installed "1.0.2" giving
                                   // 102, so the upgrade is offered; an equal or lower value shows
                                   // the up-to-date toast. A version that does not parse throws
                                   // and lands in the catch below.
                                   if (Double.parseDouble(apkModel.getData().getVersionNo().replace(".", "")) > Double.parseDouble(HelpUtils.getVerName(SettingActivity.this).replace(".",""))) {
                                       builder = AllenVersionChecker
                                               .getInstance()
                                               .requestVersion()
                                               .setRequestUrl("https://www.baidu.com")
                                               .request(new RequestVersionListener() {
                                                   @Override
                                                   public UIData onRequestVersionSuccess(String result) {
                                                       return crateUIData("版本升级", apkModel.getData().getRemarks() , apkModel.getData().getAppUrl());
                                                   }

                                                   @Override
                                                   public void onRequestVersionFailure(String message) {

                                                   }
                                               });
                                       // The custom dialog replaces the library's own, the file is
                                       // downloaded again even if already present, and no progress
                                       // dialog is shown; executeMission then starts the flow.
                                       builder.setCustomVersionDialogListener(createCustomDialogTwo());
                                       builder.setForceRedownload(true);
                                       builder.setShowDownloadingDialog(false);
                                       builder.executeMission(SettingActivity.this);
                                   }else {
                                       ToastUtil.toast(SettingActivity.this,"当前已是最新版本");
                                   }
                               }

                           }catch (Exception e){
                               // Parse errors and any other exception end here with only a stack
                               // trace and no message to the user.
                               e.printStackTrace();
                           }
                       }else{
                           ToastUtil.toast(SettingActivity.this,apkModel.getMessage());
                       }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Network failures show a warning toast with an icon and the exception
                        // message.
                        Toasty.warning(SettingActivity.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * The listener receives the UIData built by crateUIData and fills the custom layout's title
     * and message views from it; touching outside dismisses the dialog.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            TextView tv_title = baseDialog.findViewById(R.id.tv_title);
            tv_title.setText(versionBundle.getTitle());
            textView.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }

    /**
     * The version argument becomes the dialog title and the title argument becomes its content
     * text.
     */
    private UIData crateUIData(String version, String title, String url) {
        UIData uiData = UIData.create();
        uiData.setTitle(version);
        uiData.setDownloadUrl(url);
        uiData.setContent(title);
        return uiData;
    }



}
