/*
 * Models the nearby-stores reply: the shared envelope plus a list of DataBean rows, each giving a
 * store's id, name, logo path, address, distance and rating. All row values, including the
 * numeric-looking distance and rating, are Strings passed through plain accessors, so any display
 * math happens in callers.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 附近门店（Distance为距离，除以10000后按km显示；StoreStar为评分）
 */
public class NearStore {
    /**
     * SumNumber : 1
     * Success : true
     * Message : success
     * State : 0
     * Data : [{"StoreID":"3","StoreName":"旗舰店","StoreLogo":"Pictures/logo.jpg","StoreAddress":"人民路88号","Distance":"25000","StoreStar":"4.5"}]
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * May be null when the reply omits Data; stores keep the server's order, as nothing here sorts
     * them by distance.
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
        /**
         * StoreID : 3
         * StoreName : 旗舰店
         * StoreLogo : Pictures/logo.jpg
         * StoreAddress : 人民路88号
         * Distance : 25000
         * StoreStar : 4.5
         */

        private String StoreID;
        private String StoreName;
        /**
         * Logo location as sent, a relative path in the sample, not a full URL by itself.
         */
        private String StoreLogo;
        private String StoreAddress;
        /**
         * Text such as "25000" in the sample; Double.parseDouble throws on null or empty input, so
         * guard before converting.
         */
        private String Distance;
        /**
         * Rating as text, e.g. "4.5", so a rating bar needs Float.parseFloat with the same null
         * and empty guard.
         */
        private String StoreStar;

        public String getStoreID() {
            return StoreID;
        }

        public void setStoreID(String StoreID) {
            this.StoreID = StoreID;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getStoreLogo() {
            return StoreLogo;
        }

        public void setStoreLogo(String StoreLogo) {
            this.StoreLogo = StoreLogo;
        }

        public String getStoreAddress() {
            return StoreAddress;
        }

        public void setStoreAddress(String StoreAddress) {
            this.StoreAddress = StoreAddress;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String Distance) {
            this.Distance = Distance;
        }

        public String getStoreStar() {
            return StoreStar;
        }

        public void setStoreStar(String StoreStar) {
            this.StoreStar = StoreStar;
        }
    }
}
