/*
 * Wraps a list of DataBean article entries inside the package's common Message, State, Success and
 * SumNumber envelope. Each entry has a title, a picture, a link, an int ID and an int picture
 * width and height. The class uses plain getters and setters with no data-binding support.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class ShejishiList {
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Null until set, so an instance filled from an empty list and one never filled differ here.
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
        private String ArticlePic;
        private String ArticleTitle;
        private String ArticleUrl;
        /**
         * The three int fields read 0 when never set, unlike the String fields, which read null.
         */
        private int ID;
        /**
         * A caller sizing an image from PicWidth and PicHeight must allow either one to be 0; a
         * height-over-width ratio with PicWidth 0 would divide by zero.
         */
        private int PicHeight;
        private int PicWidth;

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
