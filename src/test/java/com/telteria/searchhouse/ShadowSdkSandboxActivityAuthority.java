package com.telteria.searchhouse;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The tab hubs (MainActivity and the line hubs) embed screens through LocalActivityManager, whose
 * launch asks whether the Intent is an SDK-sandbox activity; Robolectric's package manager can't
 * answer that, and no screen of this app is one.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {

    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
