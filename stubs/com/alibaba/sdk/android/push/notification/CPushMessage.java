/*
 * Stand-in for CPushMessage of the Aliyun push SDK (com.alibaba.sdk.android.push), which no
 * registry serves: a pushed message (not a notification) as the app's receiver gets it.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String title;
    private final String content;

    public CPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
