/*
 * Builds a web page message or an image message and passes it to send. On every call, send creates
 * an API object, registers it with Globals.APP_KEY and then posts the request. Every scene value
 * except 1 goes to a chat. Thumbnails come from thumb as a 150x150 JPEG.
 */
package com.telteria.searchhouse.views.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.telteria.searchhouse.server.Globals;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享。scene：0 发给好友，1 发到朋友圈。
 * 注册用的是项目唯一的微信 AppID Globals.APP_KEY（调用处传入的 appId 写法不一，不再使用）。
 */
public class WxShareUtils {

    private static final int THUMB_SIZE = 150;

    public static void shareWeb(Context context, String appId, String webUrl, String title, String content, Bitmap bitmap, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // 缩略图还没下载好时（null）不带缩略图
        if (bitmap != null) {
            msg.thumbData = thumb(bitmap);
        }
        send(context, "webpage", msg, scene);
    }

    public static void shareImg(Context context, String appId, int scene, Bitmap bitmap) {
        // The full bitmap goes into WXImageObject and thumb also reads it, so bitmap must not be
        // null here, unlike in shareWeb.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap);
        send(context, "img", msg, scene);
    }

    private static void send(Context context, String type, WXMediaMessage msg, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Globals.APP_KEY, true);
        api.registerApp(Globals.APP_KEY);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type plus the current milliseconds, for example "img12345", so
        // separate shares get different ids.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] thumb(Bitmap bitmap) {
        // Scaling to a square ignores the aspect ratio, so a 600x300 image is stretched to
        // 150x150.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The thumbnail is compressed as JPEG at quality 85, and those bytes become thumbData.
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
