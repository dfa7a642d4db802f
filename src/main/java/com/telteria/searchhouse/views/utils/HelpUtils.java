/*
 * Static helpers whose only fields are a fixed character set, one shared SecureRandom and a
 * compiled phone pattern. getSignature hashes its time argument followed by its nonce, so a
 * request signed with values from getTime and getRandomString must send those same two strings.
 * The other methods wrap Android calls.
 */
package com.telteria.searchhouse.views.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.security.SecureRandom;
import java.util.regex.Pattern;

public class HelpUtils {

    /**
     * The set has sixty-two characters, and nextInt(62) draws each one with equal chance.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 时间戳：从 1970 年起的秒数
     */
    public static String getTime() {
        // Integer division drops the milliseconds; for example, 12999 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 随机字符串（字母和数字），用作请求的 nonce
     */
    public static String getRandomString(int length) {
        // A length of 0 gives an empty string. A negative length throws from the StringBuilder
        // constructor.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 请求签名：MD5(时间戳 + 随机串)，32 位小写
     */
    public static String getSignature(String time, String nonce) {
        // Order matters: time "12" and nonce "ab" hash the text "12ab", not "ab12".
        return MD5Util.getMD5(time + nonce);
    }

    /**
     * 存到名为 name 的 SharedPreferences，UserInfoUtil 从 "userinfo" 读回
     */
    public static void setValue(String name, String key, String value, Context context) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a read of the same file in this process
        // already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static void startActivityNoFinsh(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivityFinsh(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /**
     * 打开拨号界面并填好号码
     */
    public static void call(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets this start from a context that is not an Activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开短信界面，收件人为 phone
     */
    public static void sendSMS(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isMobileNO(String mobile) {
        // The null check returns false instead of throwing. matches needs the whole string to fit
        // the pattern; for example, "13800000009" passes and "12800000009" fails on its second
        // digit.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 当前版本名，如 "2.1.0"
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 除法，保留 scale 位小数，四舍五入
     */
    public static double div(double v1, double v2, int scale) {
        return Arith.div(v1, v2, scale);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 10 dp at density
        // 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
