/*
 * Holds a result object with a success flag, a message, a state code, a count and one DataBean.
 * DataBean carries a list of focus-picture entries, a list of article entries, and three strings
 * for sharing text and a company link. The nested bean types share names with those in
 * ProjectShouyeList but are separate classes with different field types, for example int rather
 * than string IDs and sizes in the article bean.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 装修首页
 */

public class RenovationShouyeList {

    /**
     * A single object, null until setData is called.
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
        private List<FousPicListModelBean> FousPicListModel;
        private List<DecorateArticleListModelBean> DecorateArticleListModel;
        /**
         * These three fields have no access modifier, so code in the same package can read and
         * write them directly without going through the setters.
         */
        String ShareTitle;
        String ShareContent;
        String DecorateCompanylink;

        public String getShareTitle() {
            return ShareTitle;
        }

        public void setShareTitle(String shareTitle) {
            ShareTitle = shareTitle;
        }

        public String getShareContent() {
            return ShareContent;
        }

        public void setShareContent(String shareContent) {
            ShareContent = shareContent;
        }

        public String getDecorateCompanylink() {
            return DecorateCompanylink;
        }

        public void setDecorateCompanylink(String decorateCompanylink) {
            DecorateCompanylink = decorateCompanylink;
        }

        public List<FousPicListModelBean> getFousPicListModel() {
            return FousPicListModel;
        }

        public void setFousPicListModel(List<FousPicListModelBean> FousPicListModel) {
            this.FousPicListModel = FousPicListModel;
        }

        public List<DecorateArticleListModelBean> getDecorateArticleListModel() {
            return DecorateArticleListModel;
        }

        public void setDecorateArticleListModel(List<DecorateArticleListModelBean> DecorateArticleListModel) {
            this.DecorateArticleListModel = DecorateArticleListModel;
        }

        /**
         * Its sharing fields belong to each picture entry and are separate from DataBean's
         * ShareTitle and ShareContent; setting one never sets the other.
         */
        public static class FousPicListModelBean {
            private String ShareTitle;//分享标题
            private String ShareContent;//分享摘要

            public String getShareTitle() {
                return ShareTitle;
            }

            public void setShareTitle(String shareTitle) {
                ShareTitle = shareTitle;
            }

            public String getShareContent() {
                return ShareContent;
            }

            public void setShareContent(String shareContent) {
                ShareContent = shareContent;
            }
            /**
             * These fields are declared after the methods above them, which Java permits, so their
             * position has no effect.
             */
            private String FocusPicID;
            private String ArticlePic;
            private String ArticleUrl;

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

            public String getArticleUrl() {
                return ArticleUrl;
            }

            public void setArticleUrl(String ArticleUrl) {
                this.ArticleUrl = ArticleUrl;
            }
        }

        /**
         * Unlike ProjectShouyeList's bean of the same name, the ID and sizes here are ints, so
         * code moving values between the two must convert them.
         */
        public static class DecorateArticleListModelBean {
            private String ShareTitle;//分享标题
            private String ShareContent;//分享摘要

            public String getShareTitle() {
                return ShareTitle;
            }

            public void setShareTitle(String shareTitle) {
                ShareTitle = shareTitle;
            }

            public String getShareContent() {
                return ShareContent;
            }

            public void setShareContent(String shareContent) {
                ShareContent = shareContent;
            }
            /**
             * An int ID, 0 when unset, which callers cannot tell apart from an explicit zero.
             */
            private int ID;
            private String ArticleTitle;
            private String ArticlePic;
            private String ArticleUrl;
            /**
             * Sizes are ints; in int arithmetic 1080 / 720 is 1, so cast to double to get a ratio
             * of 1.5, and guard against a height of 0 first.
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
                // this. is needed because the parameter shares the field's name; without it the
                // field would keep its default of 0.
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
}
