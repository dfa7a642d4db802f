/*
 * Runs once per process start. It records itself as a static singleton, prepares the image loader,
 * and starts push registration only when the stored privacy consent flag is already set.
 * registerPush is public so the splash screen can call it after first consent. Its success
 * callback writes the push device id into the userinfo preferences.
 */
package com.telteria.searchhouse;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.telteria.searchhouse.views.utils.HelpUtils;

public class TApplication extends Application {

    /**
     * Null until onCreate runs; getInstance returns this field as it is.
     */
    private static TApplication instance;

    /**
     * 当前用户的角色 id（"28"、"29" ...），MainActivity 启动时从 UserInfoUtil.getRoleId 取
     */
    public static String RoleId = "";

    /**
     * Stays null until registerPush runs, so it is null for a user who has not yet agreed.
     */
    public static CloudPushService pushService;

    public static TApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // ShowImgActivity shows pictures through Universal Image Loader, which must be set up first
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // 用户在启动页同意隐私协议后（SplashActivity 写入 isyes=1）才初始化推送；
        // 首次同意时由 SplashActivity 直接调用 registerPush()
        if ("1".equals(getSharedPreferences("userinfo", MODE_PRIVATE).getString("isyes", ""))) {
            registerPush();
        }
    }

    /**
     * 初始化推送并注册设备；成功后把设备号存为 deviceid（UserInfoUtil.getDriceid 读取，登录时上报）
     */
    public void registerPush() {
        // The factory is initialised before the service is fetched from it and registered.
        PushServiceFactory.init(this);
        pushService = PushServiceFactory.getCloudPushService();
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i("TApplication", "push register success, deviceId: " + pushService.getDeviceId());
                HelpUtils.setValue("userinfo", "deviceid", pushService.getDeviceId(), TApplication.this);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("TApplication", "push register failed: " + errorCode + " " + errorMessage);
            }
        });
    }
}
