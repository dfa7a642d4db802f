/*
 * Turns image URLs and content URIs into Bitmaps, and writes Bitmaps to the public Pictures
 * folder. getBitmap does the network read with 10-second timeouts, and both other URL methods only
 * call it. save2Album names the file by the MD5 of the URL and then asks the media scanner to
 * index it. Of the two URI readers, getBitmapFormUri decodes twice so it can downsample and throws
 * on failure, while getBitmapFromUri decodes at full size and returns null on failure.
 */
package com.telteria.searchhouse.views.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具。网络相关的方法都要在子线程里调用。
 */
public class ImageUtils {

    /**
     * 多图上传时压缩到的最长边（像素）
     */
    private static final int MAX_SIDE = 1024;

    /**
     * 下载网络图片；失败返回 null
     */
    public static Bitmap getBitmap(String url) {
        HttpURLConnection conn = null;
        try {
            // A URL whose scheme is not HTTP-based fails the cast and, like every other failure
            // here, ends in the catch below.
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            try {
                // Data that is not a decodable image makes decodeStream return null, and that null
                // is returned as is.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static Bitmap urlToBitMap(String url) {
        return getBitmap(url);
    }

    public static Bitmap url2bitmap(Context context, String url) {
        return getBitmap(url);
    }

    /**
     * 保存到相册（Pictures 目录），文件名取自图片地址的 MD5，同一张图再存会覆盖；
     * 存好后通知媒体库。bitmap 为 null 或写入失败返回 false。
     */
    public static boolean save2Album(Context context, Bitmap bitmap, String url) {
        if (bitmap == null) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, MD5Util.getMD5(url) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // scanFile runs asynchronously with no callback, so true means the file was written, not
        // that it is indexed yet.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }

    /**
     * 读取本地图片并按 2 的幂缩小到最长边不超过 MAX_SIDE；读不出时抛 IOException
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // For example, a 4000x3000 image gives 4000, then 2000, then 1000, which is not over 1024;
        // sample is 4 and the result is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // A fresh Options clears inJustDecodeBounds, so the second pass decodes pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        // The first stream was used up by the bounds pass, so the URI is opened again.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + uri);
        }
        return bitmap;
    }

    /**
     * 读取本地图片（如裁剪结果）原图；失败返回 null
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
