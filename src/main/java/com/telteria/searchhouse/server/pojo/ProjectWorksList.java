/*
 * Holds a list of work entries in a result object that also carries a success flag, a message, a
 * state code and a count. Each DataBean has an int ID, a title, a picture, a link and an int
 * picture width and height.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 方案代表作品列表
 */

public class ProjectWorksList {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Null until set; SumNumber is stored separately and is not computed from this list's size.
     */
    private List<DataBean> Data;

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int SumNumber) {
        this.SumNumber = SumNumber;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int ID;
        private String ArticleTitle;
        private String ArticlePic;
        private String ArticleUrl;
        /**
         * Sizes are ints that default to 0, so guard against a zero height before dividing; also
         * in int arithmetic 750 / 400 is 1, so cast to double to get 1.875.
         */
        private int PicWidth;
        private int PicHeight;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getArticleTitle() {
            return ArticleTitle;
        }

        public void setArticleTitle(String ArticleTitle) {
            this.ArticleTitle = ArticleTitle;
        }

        public String getArticlePic() {
            return ArticlePic;
        }

        public void setArticlePic(String ArticlePic) {
            this.ArticlePic = ArticlePic;
        }

        public String getArticleUrl() {
            return ArticleUrl;
        }

        public void setArticleUrl(String ArticleUrl) {
            this.ArticleUrl = ArticleUrl;
        }

        public int getPicWidth() {
            return PicWidth;
        }

        public void setPicWidth(int PicWidth) {
            this.PicWidth = PicWidth;
        }

        public int getPicHeight() {
            return PicHeight;
        }

        public void setPicHeight(int PicHeight) {
            this.PicHeight = PicHeight;
        }
    }
}
