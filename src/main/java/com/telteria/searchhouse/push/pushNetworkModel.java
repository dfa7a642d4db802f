/*
 * Mirrors a JSON response envelope, with status fields at the top level and the payload in the
 * nested DataBean. Field names keep the keys' capitalisation so they match by name. Getters and
 * setters only read and write fields, and a missing key leaves 0, false or null.
 */
package com.telteria.searchhouse.push;

/**
 * 公司动态详情（Home/CompanyDyDetai）
 */
public class pushNetworkModel {
    /**
     * SumNumber : 0
     * Success : true
     * Message : success
     * State : 0
     * Data : {"CompanyDyID":8,"ArticleTitle":"记录Code","ArticleUrl":"https://www.homefinder.example/CompanyDy/8"}
     */

    private int SumNumber;
    /**
     * The class never checks Success or State itself, so callers decide what counts as a failure.
     */
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Null when the response carries no Data object, so callers check it before reading the
     * article fields.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static, so instances need no enclosing pushNetworkModel and can be created on their own.
     */
    public static class DataBean {
        /**
         * CompanyDyID : 8
         * ArticleTitle : 记录Code
         * ArticleUrl : https://www.homefinder.example/CompanyDy/8
         */

        private int CompanyDyID;
        private String ArticleTitle;
        /**
         * Kept as a plain string and not validated here.
         */
        private String ArticleUrl;

        public int getCompanyDyID() {
            return CompanyDyID;
        }

        public void setCompanyDyID(int CompanyDyID) {
            this.CompanyDyID = CompanyDyID;
        }

        public String getArticleTitle() {
            return ArticleTitle;
        }

        public void setArticleTitle(String ArticleTitle) {
            this.ArticleTitle = ArticleTitle;
        }

        public String getArticleUrl() {
            return ArticleUrl;
        }

        public void setArticleUrl(String ArticleUrl) {
            this.ArticleUrl = ArticleUrl;
        }
    }
}
