/*
 * Stand-in for RequestVersionListener of the versionchecklib library
 * (com.allenliu.versionchecklib.v2), which no registry serves: gets the answer of the version
 * request, on the main thread.
 */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    /** The body the version URL answered. Returns what the update dialog shows, or null for no update. */
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
