/*
 * Holds one parsed value; url stays null when the JSON has no url key.
 */
package com.telteria.searchhouse.push;

/**
 * 推送通知附带的自定义参数（extraMap的JSON），有url时点击通知打开该网页，否则打开消息列表
 * 例：{"url":"https://www.homefinder.example/CompanyDy/8"}
 */
public class pushmodel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
