/*
 * Holds a result object with a success flag, a message, a state code, a count and one DataBean.
 * DataBean groups four lists: two of article entries that share one element type, one of
 * focus-picture entries and one of brand entries. Each list is stored by reference and stays null
 * until set, so readers must check before iterating. IDs and picture sizes here are strings,
 * unlike the int fields of the similar classes in this package, so any numeric use needs parsing
 * first.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 方案首页
 */

public class ProjectShouyeList {

    /**
     * A single object, not a list; null until setData is called.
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
         * Both article lists use DecorateArticleListModelBean and differ only in field name;
         * nothing in this class decides which entries go into which.
         */
        private List<DecorateArticleListModelBean> DecorateArticleListModel;
        private List<DecorateArticleListModelBean> DecorateArticleListModel1;
        private List<FousPicListModelBean> FousPicListModel;

        private List<BrandListModelBean> BrandListModel;//品牌

        public List<DecorateArticleListModelBean> getDecorateArticleListModel1() {
            return DecorateArticleListModel1;
        }

        public void setDecorateArticleListModel1(List<DecorateArticleListModelBean> decorateArticleListModel1) {
            // Assigns by bare name, relying on its lower-case parameter, while
            // setDecorateArticleListModel uses this. because its parameter matches the field name
            // exactly.
            DecorateArticleListModel1 = decorateArticleListModel1;
        }

        public List<FousPicListModelBean> getFousPicListModel() {
            return FousPicListModel;
        }

        public void setFousPicListModel(List<FousPicListModelBean> fousPicListModel) {
            FousPicListModel = fousPicListModel;
        }

        public List<DecorateArticleListModelBean> getDecorateArticleListModel() {
            return DecorateArticleListModel;
        }

        public void setDecorateArticleListModel(List<DecorateArticleListModelBean> DecorateArticleListModel) {
            this.DecorateArticleListModel = DecorateArticleListModel;
        }

        public List<BrandListModelBean> getBrandListModel() {
            return BrandListModel;
        }

        public void setBrandListModel(List<BrandListModelBean> brandListModel) {
            BrandListModel = brandListModel;
        }



        /**
         * A focus-picture entry with a string ID, a picture, a link and two sharing texts; it
         * lacks the article bean's title and size fields, so the two types are not
         * interchangeable.
         */
        public static class FousPicListModelBean {

            /**
             * A string ID, unlike the int IDs in ProjectWorksList.DataBean, so compare values with
             * equals rather than ==.
             */
            private String FocusPicID;
            private String ArticlePic;
            private String ArticleUrl;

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

        public static class DecorateArticleListModelBean {

            /**
             * Also a string; code that receives IDs from the int-based classes must convert before
             * comparing.
             */
            private String ID;
            private String ArticleTitle;
            private String ArticlePic;
            private String ArticleUrl;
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
             * Width and height are strings here, so parse them before layout math; for example
             * "750" and "400" give a ratio of 750.0 / 400 = 1.875 only after Integer.parseInt and
             * a cast to double.
             */
            private String PicWidth;
            private String PicHeight;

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

            public String getPicWidth() {
                return PicWidth;
            }

            public void setPicWidth(String PicWidth) {
                this.PicWidth = PicWidth;
            }

            public String getPicHeight() {
                return PicHeight;
            }

            public void setPicHeight(String PicHeight) {
                this.PicHeight = PicHeight;
            }
        }

        /**
         * A brand entry whose ID, name and picture are all strings, null when unset.
         */
        public static class BrandListModelBean {

            private String BrandId;
            private String BrandName;
            private String BrandPic;

            public String getBrandId() {
                return BrandId;
            }

            public void setBrandId(String brandId) {
                // Bare-name assignment relies on the lower-case parameter; a parameter named
                // BrandId would shadow the field and the value would be lost.
                BrandId = brandId;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String brandName) {
                BrandName = brandName;
            }

            public String getBrandPic() {
                return BrandPic;
            }

            public void setBrandPic(String brandPic) {
                BrandPic = brandPic;
            }
        }


    }
}
