/*
 * Each getter reads one fixed key of the private userinfo file through get, and isLogin turns the
 * islogin key into a boolean. The keys and the file name must match those written through
 * HelpUtils.setValue; a mismatch reads back as an empty string instead of failing. clearLogin is
 * the only method here that writes.
 */
package com.telteria.searchhouse.views.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读取 HelpUtils.setValue("userinfo", key, value, context) 存下的用户信息。
 * 没存过的键返回 ""。
 */
public class UserInfoUtil {

    /**
     * Must equal the name that writers pass to HelpUtils.setValue.
     */
    private static final String FILE = "userinfo";

    private static String get(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    public static boolean isLogin(Context context) {
        // Only the exact string "1" counts as signed in; "0", "true" and a missing key all mean
        // signed out.
        return "1".equals(get(context, "islogin"));
    }

    /**
     * 退出登录：清空用户信息，只留下与设备有关的推送设备号（deviceid）和隐私协议同意标记（isyes）
     */
    public static void clearLogin(Context context) {
        // Both values are read before the clear, because the clear removes them from the file.
        String deviceId = get(context, "deviceid");
        String isYes = get(context, "isyes");
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit();
        // SharedPreferences.Editor applies clear before the puts of the same edit, whatever the
        // call order, so the two puts below survive.
        editor.clear();
        editor.putString("deviceid", deviceId);
        editor.putString("isyes", isYes);
        // apply saves in the background, but readers in this process see the change at once.
        editor.apply();
    }

    public static String getUid(Context context) {
        return get(context, "id");
    }

    public static String getRoleId(Context context) {
        return get(context, "roleId");
    }

    public static String getroloname(Context context) {
        return get(context, "roloname");
    }

    public static String getWorkName(Context context) {
        return get(context, "workname");
    }

    public static String getCityId(Context context) {
        return get(context, "cityid");
    }

    public static String getCity(Context context) {
        return get(context, "city");
    }

    public static String getHeader(Context context) {
        return get(context, "head");
    }

    public static String getNickName(Context context) {
        return get(context, "nickname");
    }

    /**
     * 登录账号（手机号）
     */
    public static String getUserName(Context context) {
        return get(context, "username");
    }

    /**
     * 提现用的真实姓名
     */
    public static String getRelName(Context context) {
        return get(context, "relname");
    }

    public static String getSex(Context context) {
        return get(context, "sex");
    }

    public static String getBirthdat(Context context) {
        return get(context, "birthday");
    }

    public static String getEmail(Context context) {
        return get(context, "emali");
    }

    public static String getInvitationCode(Context context) {
        return get(context, "invcode");
    }

    /**
     * Each balance has a plain key and a key ending in T, and the two are read independently.
     */
    public static String getBalanceDecorate(Context context) {
        return get(context, "balancedecorate");
    }

    public static String getBalanceDecorateT(Context context) {
        return get(context, "balancedecorateT");
    }

    public static String getBalanceNewHouse(Context context) {
        return get(context, "balancenewhouse");
    }

    public static String getBalanceNewHouseT(Context context) {
        return get(context, "balancenewhouseT");
    }

    /**
     * This key has no balance prefix, unlike the other balance keys.
     */
    public static String getBalanceProjectCooperation(Context context) {
        return get(context, "projectcooperation");
    }

    public static String getBalanceProjectCooperationT(Context context) {
        return get(context, "projectcooperationT");
    }

    /**
     * 推送设备号；关闭推送时为 "0"
     */
    public static String getDriceid(Context context) {
        // This is the same deviceid key that clearLogin keeps across sign-out.
        return get(context, "deviceid");
    }

    public static String getOpenId(Context context) {
        return get(context, "openid");
    }

    /**
     * 是否订阅了推送："0" 未订阅
     */
    public static String getPushdy(Context context) {
        return get(context, "pushdy");
    }

    /**
     * 推送提示框是否已弹过："1" 已弹过
     */
    public static String getFirstShowPush(Context context) {
        return get(context, "pushdialg");
    }
}
