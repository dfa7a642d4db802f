package com.telteria.searchhouse.server;

public class Globals {
    /**
     * Both links are built once, when Globals is first loaded, so a later change to
     * HttpServiceClientJava.URLRoot does not reach them.
     */
    public static String YINSI = HttpServiceClientJava.URLRoot + "HPage/Privacy";
    public static String USER = HttpServiceClientJava.URLRoot + "HPage/User";

    public static String CALL_CENTER = "https://www.support-center.example/chat.html";

    public static String SHARE = "carhome/articleshow?id=";

    public static int WIDTH = 0;
    /**
     * 默认的纬经度
     */
    public static double latitude = 39.916527;
    public static double longitude = 116.397128;

    public static String SearchStr = "";
    /**
     * These start as empty strings, not null.
     */
    public static String P = "";
    public static String C = "";
    public static String A = "";
    public static String JD = "";
    public static String WD = "";
    //对应于微信开放平台上申请的APPID
    public static String APP_KEY = "YOUR_WECHAT_APP_ID";

}
