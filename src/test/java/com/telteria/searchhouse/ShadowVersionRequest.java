package com.telteria.searchhouse;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The upgrade check (MainActivity, SettingActivity) pings a fixed outside host through the
 * version checker before it shows the house service's upgrade data; in tests it answers at once,
 * so no test reaches outside this machine.
 */
@Implements(DownloadBuilder.class)
public class ShadowVersionRequest {

    @Implementation
    protected static String get(String url) {
        return "ok";
    }
}
