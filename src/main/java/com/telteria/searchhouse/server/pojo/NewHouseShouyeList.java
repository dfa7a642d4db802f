/*
 * Models the result of a list request in the same envelope shape as the detail result: success
 * flag, message, state code and count. Its data holds two lists, one of picture entries and one of
 * house entries. Every class here is a plain bean without data binding. Each setter stores its
 * argument and each getter returns the stored reference.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class NewHouseShouyeList {

    /**
     * Null until set. SumNumber and State read 0, and Success reads false, when never set.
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

    /**
     * Both lists are null rather than empty until their setters run, so callers that build views
     * from them must check for null.
     */
    public static class DataBean {

        private List<FousPicListModelBean> FousPicListModel;

        private List<HouseListModelBean> HouseListModel;

        public List<FousPicListModelBean> getFousPicListModel() {
            return FousPicListModel;
        }

        public void setFousPicListModel(List<FousPicListModelBean> FousPicListModel) {
            this.FousPicListModel = FousPicListModel;
        }

        public List<HouseListModelBean> getHouseListModel() {
            return HouseListModel;
        }

        public void setHouseListModel(List<HouseListModelBean> HouseListModel) {
            this.HouseListModel = HouseListModel;
        }

        /**
         * The class name is spelled FousPicListModelBean while its id field is FocusPicID; both
         * spellings are used as they stand by any caller.
         */
        public static class FousPicListModelBean {

            private int FocusPicID;
            private String ArticlePic;
            private String ArticleUrl;

            public int getFocusPicID() {
                return FocusPicID;
            }

            public void setFocusPicID(int FocusPicID) {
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
         * Shares several field names with the detail record, such as NewHousesID, ProjectName and
         * ProjectState, and adds MaingraphUrl. NewHousesID is an int here as it is in the detail
         * record.
         */
        public static class HouseListModelBean {

            private int NewHousesID;
            private String HouseTypeName;
            private String ProjectName;
            private int ProjectState;
            private String MaingraphUrl;
            /**
             * A plain int flag that defaults to 0; this class assigns no meaning to its values.
             */
            private int IsTop;
            private String ProjectAddress;
            private String TotalPrice;
            private String AreaInterval;
            private String ProjectLabel;
            /**
             * A String here, while the detail record holds AveragePrice as an int, so moving the
             * value from one bean to the other needs a conversion.
             */
            private String AveragePrice;

            public int getNewHousesID() {
                return NewHousesID;
            }

            public void setNewHousesID(int NewHousesID) {
                this.NewHousesID = NewHousesID;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            public String getMaingraphUrl() {
                return MaingraphUrl;
            }

            public void setMaingraphUrl(String MaingraphUrl) {
                this.MaingraphUrl = MaingraphUrl;
            }

            public int getProjectState() {
                return ProjectState;
            }

            public void setProjectState(int ProjectState) {
                this.ProjectState = ProjectState;
            }

            public String getHouseTypeName() {
                return HouseTypeName;
            }

            public void setHouseTypeName(String HouseTypeName) {
                this.HouseTypeName = HouseTypeName;
            }

            public String getAveragePrice() {
                return AveragePrice;
            }

            public void setAveragePrice(String AveragePrice) {
                this.AveragePrice = AveragePrice;
            }

            public String getAreaInterval() {
                return AreaInterval;
            }

            public void setAreaInterval(String AreaInterval) {
                this.AreaInterval = AreaInterval;
            }

            public String getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(String TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public String getProjectLabel() {
                return ProjectLabel;
            }

            public void setProjectLabel(String ProjectLabel) {
                this.ProjectLabel = ProjectLabel;
            }

            public String getProjectAddress() {
                return ProjectAddress;
            }

            public void setProjectAddress(String ProjectAddress) {
                this.ProjectAddress = ProjectAddress;
            }

            public int getIsTop() {
                return IsTop;
            }

            public void setIsTop(int IsTop) {
                this.IsTop = IsTop;
            }
        }
    }
}
