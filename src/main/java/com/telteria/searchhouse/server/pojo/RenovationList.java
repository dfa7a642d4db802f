/*
 * Holds lookup lists in a result object with a success flag, a message, a state code and a count.
 * DataBean carries three lists of decoration types, city exhibition halls and decoration styles,
 * and each entry pairs an int ID with a name. The sample in the comment above shows the expected
 * shape, with each field name matching a key letter for letter, including the capitals. Lists are
 * stored by reference and start out null.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

//工地列表
public class RenovationList {


    /**
     * Data : {"DecorateTypeList":[{"DecorateTypeID":1,"DecorateTypeName":"客厅装修"},{"DecorateTypeID":2,"DecorateTypeName":"卧室装修"},{"DecorateTypeID":3,"DecorateTypeName":"厨卫装修"},{"DecorateTypeID":4,"DecorateTypeName":"书房装修"},{"DecorateTypeID":5,"DecorateTypeName":"月子中心"},{"DecorateTypeID":6,"DecorateTypeName":"更多"}],"CityExhibitionHallList":[{"CityExhibitionHallID":1,"ExhibitionHallName":"城市展厅"},{"CityExhibitionHallID":2,"ExhibitionHallName":"直营"},{"CityExhibitionHallID":3,"ExhibitionHallName":"品牌专场"},{"CityExhibitionHallID":4,"ExhibitionHallName":"主题专场1田园"}],"DecorateStyleList":[{"DecorateStyleID":1,"DecorateStyleName":"北欧风格"},{"DecorateStyleID":2,"DecorateStyleName":"时尚简约"},{"DecorateStyleID":4,"DecorateStyleName":"浪漫粉色系"},{"DecorateStyleID":5,"DecorateStyleName":""}]}
     * SumNumber : 0
     * Success : true
     * Message :
     * State : 1
     */

    private DataBean Data;
    /**
     * Stored as given, not derived from the lists; in the sample it is 0 while DecorateTypeList
     * holds six entries.
     */
    private int SumNumber;
    private boolean Success;
    private String Message;
    /**
     * In the sample a successful result carries State 1, but this class enforces no pairing
     * between State and Success.
     */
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
         * IDs are not list positions: in the sample, type IDs 1 to 6 sit at indexes 0 to 5, so
         * index equals ID minus 1 there, but nothing here guarantees that offset.
         */
        private List<DecorateTypeListBean> DecorateTypeList;
        private List<CityExhibitionHallListBean> CityExhibitionHallList;
        /**
         * Style IDs in the sample run 1, 2, 4, 5, so the entry with ID 4 sits at index 2; look
         * entries up by ID rather than by position.
         */
        private List<DecorateStyleListBean> DecorateStyleList;

        public List<DecorateTypeListBean> getDecorateTypeList() {
            return DecorateTypeList;
        }

        public void setDecorateTypeList(List<DecorateTypeListBean> DecorateTypeList) {
            this.DecorateTypeList = DecorateTypeList;
        }

        public List<CityExhibitionHallListBean> getCityExhibitionHallList() {
            return CityExhibitionHallList;
        }

        public void setCityExhibitionHallList(List<CityExhibitionHallListBean> CityExhibitionHallList) {
            this.CityExhibitionHallList = CityExhibitionHallList;
        }

        public List<DecorateStyleListBean> getDecorateStyleList() {
            return DecorateStyleList;
        }

        public void setDecorateStyleList(List<DecorateStyleListBean> DecorateStyleList) {
            this.DecorateStyleList = DecorateStyleList;
        }

        /**
         * An entry of the type list; its int ID is 0 when unset, and its name is null.
         */
        public static class DecorateTypeListBean {
            /**
             * DecorateTypeID : 1
             * DecorateTypeName : 客厅装修
             */

            private int DecorateTypeID;
            private String DecorateTypeName;

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public void setDecorateTypeID(int DecorateTypeID) {
                this.DecorateTypeID = DecorateTypeID;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(String DecorateTypeName) {
                this.DecorateTypeName = DecorateTypeName;
            }
        }

        /**
         * An entry of the exhibition-hall list with the same int-ID-plus-name shape as the type
         * entry, but a separate class, so the two cannot be assigned to each other.
         */
        public static class CityExhibitionHallListBean {
            /**
             * CityExhibitionHallID : 1
             * ExhibitionHallName : 城市展厅
             */

            private int CityExhibitionHallID;
            private String ExhibitionHallName;

            public int getCityExhibitionHallID() {
                return CityExhibitionHallID;
            }

            public void setCityExhibitionHallID(int CityExhibitionHallID) {
                this.CityExhibitionHallID = CityExhibitionHallID;
            }

            public String getExhibitionHallName() {
                return ExhibitionHallName;
            }

            public void setExhibitionHallName(String ExhibitionHallName) {
                this.ExhibitionHallName = ExhibitionHallName;
            }
        }

        /**
         * An entry of the style list, shaped like the other two entry types; the sample shows its
         * IDs need not be contiguous.
         */
        public static class DecorateStyleListBean {
            /**
             * DecorateStyleID : 1
             * DecorateStyleName : 北欧风格
             */

            private int DecorateStyleID;
            private String DecorateStyleName;

            public int getDecorateStyleID() {
                return DecorateStyleID;
            }

            public void setDecorateStyleID(int DecorateStyleID) {
                this.DecorateStyleID = DecorateStyleID;
            }

            public String getDecorateStyleName() {
                return DecorateStyleName;
            }

            public void setDecorateStyleName(String DecorateStyleName) {
                this.DecorateStyleName = DecorateStyleName;
            }
        }
    }
}
