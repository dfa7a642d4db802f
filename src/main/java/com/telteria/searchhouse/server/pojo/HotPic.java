/*
 * Holds a list response for picture-and-article entries: the same status envelope of SumNumber,
 * Success, Message and State, with a List of DataBean entries. Each entry carries an article link,
 * a picture link, an int ID and a creation time. Setters store values unchanged and getters return
 * them, with no validation.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 热门图文 HotPic
 */
public class HotPic {

    /**
     * SumNumber : 2
     * Success : true
     * Message : success
     * State : 0
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Data stays null until setData runs, and getData hands back this same list rather than a
     * copy.
     */
    private List<DataBean> Data;

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int sumNumber) {
        SumNumber = sumNumber;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * ID : 12
         * CreateTime : 2018-01-30 17:01:07
         */

        private String ArticleUrl;
        /**
         * ID is an int here, unlike the String IDs of HongbaoList entries, so values from the two
         * cannot be compared without converting one side.
         */
        private int ID;
        private String PicUrl;
        /**
         * CreateTime holds the date and the time to the second as text, as in the sample; nothing
         * here parses it.
         */
        private String CreateTime;

        public String getArticleUrl() {
            return ArticleUrl;
        }

        public void setArticleUrl(String articleUrl) {
            ArticleUrl = articleUrl;
        }

        public int getID() {
            return ID;
        }

        public void setID(int id) {
            ID = id;
        }

        public String getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(String picUrl) {
            PicUrl = picUrl;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}
