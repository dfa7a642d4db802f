/*
 * Carries a list of article entries inside the usual envelope of count, success flag, message and
 * state code. Each DataBean keeps every value as a String, with accessors that store and return it
 * unchanged.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class DynamicsList {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Holds the list reference passed to setData, not a copy, so later edits to that list show
     * through getData.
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

        private String ArticleTime;
        private String ArticleTitle;
        /**
         * String identifier, so matching two entries needs equals rather than ==.
         */
        private String CompanyDynamicsID;
        private String ArticleUrl;
        /**
         * Kept as text; reading it as a count takes Integer.parseInt, which throws
         * NumberFormatException for null or non-numeric values.
         */
        private String ReadNum;
        /**
         * Nothing here interprets this String; what counts as set depends entirely on the text the
         * caller compares it with.
         */
        private String IsRecommend;
        private String ShareTitle;
        private String ShareContent;

        public String getArticleTime() {
            return ArticleTime;
        }

        public void setArticleTime(String ArticleTime) {
            this.ArticleTime = ArticleTime;
        }

        public String getCompanyDynamicsID() {
            return CompanyDynamicsID;
        }

        public void setCompanyDynamicsID(String CompanyDynamicsID) {
            this.CompanyDynamicsID = CompanyDynamicsID;
        }

        public String getArticleTitle() {
            return ArticleTitle;
        }

        public void setArticleTitle(String ArticleTitle) {
            this.ArticleTitle = ArticleTitle;
        }

        /**
         * Returned as stored, with no check that it is a well-formed address.
         */
        public String getArticleUrl() {
            return ArticleUrl;
        }

        public void setArticleUrl(String ArticleUrl) {
            this.ArticleUrl = ArticleUrl;
        }

        public String getReadNum() {
            return ReadNum;
        }

        public void setReadNum(String ReadNum) {
            this.ReadNum = ReadNum;
        }

        public String getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(String IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getShareTitle() {
            return ShareTitle;
        }

        public void setShareTitle(String ShareTitle) {
            this.ShareTitle = ShareTitle;
        }

        public String getShareContent() {
            return ShareContent;
        }

        public void setShareContent(String ShareContent) {
            this.ShareContent = ShareContent;
        }
    }
}
