/*
 * Appends "/" to the external storage root so that callers can add a file name directly.
 */
package com.telteria.searchhouse.views.utils;

import android.os.Environment;

public class SDCardUtils {

    /**
     * SD 卡根目录，以 "/" 结尾；拍照文件放在这里
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
