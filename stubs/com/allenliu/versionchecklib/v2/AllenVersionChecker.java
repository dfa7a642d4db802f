/*
 * Stand-in for AllenVersionChecker of the versionchecklib library
 * (com.allenliu.versionchecklib.v2), which no registry serves: the entry of the chain
 * getInstance().requestVersion().setRequestUrl(url).request(listener), which gives the
 * DownloadBuilder that checks, asks and downloads.
 */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }
}
