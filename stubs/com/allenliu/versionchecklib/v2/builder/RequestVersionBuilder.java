/*
 * Stand-in for RequestVersionBuilder of the versionchecklib library
 * (com.allenliu.versionchecklib.v2), which no registry serves: the URL to ask for the latest
 * version, and the listener for its answer.
 */
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    private String requestUrl;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    /** The mission; DownloadBuilder.executeMission sends the request. */
    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(requestUrl, listener);
    }
}
