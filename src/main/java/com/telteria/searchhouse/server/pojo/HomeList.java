/*
 * Carries one DataBean payload that groups four separate lists of article-like entries, inside the
 * same count, success flag, message and state envelope. Each nested class is a flat holder of
 * Strings whose accessors store and return values unchanged. The four lists are independent: each
 * starts null, is set through its own setter, and no entry refers to an entry in another list, so
 * a reader handles each missing list on its own.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class HomeList {

    /**
     * Single object payload; null until setData, so reading any of the four lists through it needs
     * a null check first.
     */
    private DataBean Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    public static class DataBean {
        /**
         * The field shares its name with the nested class CompanyArticleModel below; Java keeps
         * type and variable names in separate namespaces, so the element type here still resolves
         * to that class.
         */
        private List<CompanyArticleModel> CompanyArticleModel;
        private List<FocusPicListBean> FocusPicList;
        private List<CompanyDynamicsListBean> CompanyDynamicsList;
        private List<ArticleListBean> ArticleList;

        /**
         * The fully qualified element type names the same nested class that the short name would
         * resolve to in this type position.
         */
        public List<com.telteria.searchhouse.server.pojo.HomeList.DataBean.CompanyArticleModel> getCompanyArticleModel() {
            return CompanyArticleModel;
        }

        public void setCompanyArticleModel(List<com.telteria.searchhouse.server.pojo.HomeList.DataBean.CompanyArticleModel> companyArticleModel) {
            // In an expression the simple name resolves to the field, since a variable wins over a
            // type of the same name, so this assigns the list field rather than failing to
            // compile.
            CompanyArticleModel = companyArticleModel;
        }

        public List<FocusPicListBean> getFocusPicList() {
            return FocusPicList;
        }

        public void setFocusPicList(List<FocusPicListBean> FocusPicList) {
            this.FocusPicList = FocusPicList;
        }

        public List<CompanyDynamicsListBean> getCompanyDynamicsList() {
            return CompanyDynamicsList;
        }

        public void setCompanyDynamicsList(List<CompanyDynamicsListBean> CompanyDynamicsList) {
            this.CompanyDynamicsList = CompanyDynamicsList;
        }

        public List<ArticleListBean> getArticleList() {
            return ArticleList;
        }

        public void setArticleList(List<ArticleListBean> ArticleList) {
            this.ArticleList = ArticleList;
        }

        /**
         * Unlike CompanyDynamicsListBean, it carries ShareTitle and ShareContent alongside the
         * article address and picture.
         */
        public static class FocusPicListBean {

            private String ArticleUrl;
            private String FocusPicID;
            private String ArticlePic;
            private String ShareTitle;
            private String ShareContent;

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

            public String getArticleUrl() {
                return ArticleUrl;
            }

            public void setArticleUrl(String ArticleUrl) {
                this.ArticleUrl = ArticleUrl;
            }

            public String getFocusPicID() {
                return FocusPicID;
            }

            public void setFocusPicID(String FocusPicID) {
                this.FocusPicID = FocusPicID;
            }

            public String getArticlePic() {
                return ArticlePic;
            }

            public void setArticlePic(String ArticlePic) {
                this.ArticlePic = ArticlePic;
            }
        }

        /**
         * Its four String fields are split around the methods; declaration order has no effect in
         * Java.
         */
        public static class CompanyDynamicsListBean {

            private String ArticleUrl;
            private String ArticleTime;

            public String getArticleTime() {
                return ArticleTime;
            }

            /**
             * No this. is needed because the parameter is lowercase; giving it the field's exact
             * name would make the line a self-assignment.
             */
            public void setArticleTime(String articleTime) {
                ArticleTime = articleTime;
            }

            public String getArticleUrl() {
                return ArticleUrl;
            }

            public void setArticleUrl(String ArticleUrl) {
                this.ArticleUrl = ArticleUrl;
            }

            private String CompanyDynamicsID;
            private String ArticleTitle;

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
        }

        /**
         * Has the same fields as FocusPicListBean except that ID replaces FocusPicID and
         * ArticleTitle is added; the two share no supertype, so one cannot be passed where the
         * other is expected.
         */
        public static class ArticleListBean {

            private String ArticleUrl;
            /**
             * ID is a String here, while HehuorenList.DataBean uses an int ID, so the two cannot
             * be compared without conversion.
             */
            private String ID;
            private String ArticleTitle;
            private String ArticlePic;
            private String ShareTitle;
            private String ShareContent;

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

            public String getArticleUrl() {
                return ArticleUrl;
            }

            public void setArticleUrl(String ArticleUrl) {
                this.ArticleUrl = ArticleUrl;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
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
        }

        /**
         * Its fields have no access modifier, unlike the private fields elsewhere, so any class in
         * this package can read or write them directly and bypass the setters.
         */
        public static class CompanyArticleModel {

            /**
             * Null like the other three fields until setID or a direct write from within the
             * package assigns it.
             */
            String ID;
            String ArticleTitle;
            String ArticlePic;
            String ArticleUrl;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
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
        }
    }
}
