/*
 * Holds the favorite-houses list response: the common envelope of SumNumber, Success, Message and
 * State around a List of DataBean entries, one per new-house project. Each entry stores text as
 * received, including IDs, prices, areas and flags, so any numeric use needs parsing by the
 * caller. Setters only assign and getters only return.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class HouseMyFavorite {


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
     * Data stays null until setData runs; in the sample SumNumber is 2, and nothing here ties it
     * to the number of entries.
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

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * NewHousesID : 13
         * ProjectState : 升值楼盘
         * HouseTypeName : 其他
         * AveragePrice : 8000元/平米
         * AreaInterval : 180
         * ProjectLabel : 在售
         * TotalPrice : 345万
         */

        private String NewHousesID;
        private String ProjectName;
        private String MaingraphUrl;
        private String ProjectState;
        private String HouseTypeName;
        /**
         * AveragePrice and TotalPrice hold display text with units in the sample, so
         * Double.parseDouble would throw NumberFormatException on them as given; the unit has to
         * be stripped first.
         */
        private String AveragePrice;
        /**
         * AreaInterval is 180 in the sample, a bare number kept as text; Integer.parseInt works on
         * that form but not on text with a unit.
         */
        private String AreaInterval;
        private String ProjectLabel;
        private String ProjectAddress;
        private String TotalPrice;
        /**
         * IsTop is a String, not a boolean, so callers compare its text rather than test it
         * directly.
         */
        private String IsTop;

        /**
         * NewHousesID is text (13 in the sample), so it must be parsed before any numeric
         * comparison.
         */
        public String getNewHousesID() {
            return NewHousesID;
        }

        public void setNewHousesID(String newHousesID) {
            NewHousesID = newHousesID;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        public String getMaingraphUrl() {
            return MaingraphUrl;
        }

        public void setMaingraphUrl(String maingraphUrl) {
            MaingraphUrl = maingraphUrl;
        }

        public String getProjectState() {
            return ProjectState;
        }

        public void setProjectState(String projectState) {
            ProjectState = projectState;
        }

        public String getHouseTypeName() {
            return HouseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            HouseTypeName = houseTypeName;
        }

        public String getAveragePrice() {
            return AveragePrice;
        }

        public void setAveragePrice(String averagePrice) {
            AveragePrice = averagePrice;
        }

        public String getAreaInterval() {
            return AreaInterval;
        }

        public void setAreaInterval(String areaInterval) {
            AreaInterval = areaInterval;
        }

        public String getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            TotalPrice = totalPrice;
        }

        public String getProjectLabel() {
            return ProjectLabel;
        }

        public void setProjectLabel(String projectLabel) {
            ProjectLabel = projectLabel;
        }

        public String getProjectAddress() {
            return ProjectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            ProjectAddress = projectAddress;
        }

        public String getIsTop() {
            return IsTop;
        }

        public void setIsTop(String isTop) {
            IsTop = isTop;
        }
    }
}
