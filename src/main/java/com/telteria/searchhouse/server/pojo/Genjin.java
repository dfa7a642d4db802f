/*
 * Carries one follow-up record, its note text and its picture string, through plain getters and
 * setters with no checks, so either value may be null.
 */
package com.telteria.searchhouse.server.pojo;

/**
 * 跟进记录：跟进内容和图片（多张图片的base64用逗号分隔）
 * 例：FollowupContent : 客户已到访  FollowupPics : /9j/4AAQ...,/9j/4AAQ...
 */
public class Genjin {
    private String FollowupContent;
    private String FollowupPics;

    public String getFollowupContent() {
        return FollowupContent;
    }

    public void setFollowupContent(String FollowupContent) {
        this.FollowupContent = FollowupContent;
    }

    public String getFollowupPics() {
        return FollowupPics;
    }

    public void setFollowupPics(String FollowupPics) {
        this.FollowupPics = FollowupPics;
    }
}
