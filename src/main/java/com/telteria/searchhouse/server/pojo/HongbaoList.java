/*
 * Holds one list response as plain fields: a status envelope of SumNumber, Success, Message and
 * State wrapping a List of DataBean entries, each describing one Hongbao item. Values enter only
 * through the setters and leave through the getters, with no checks, conversion or derived fields
 * in between. Field names are spelled exactly as the keys in the sample payload below, capitals
 * included, so they match the response only while that spelling is kept.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 红包 Hongbao_List
 */
public class HongbaoList {

    /**
     * SumNumber : 3
     * Success : true
     * Message : success
     * State : 0
     * Data : [{"ID":1,"HongbaoName":"超级大红包","HongbaoPic":"超级大红包图片","HongbaoType":"超级大红包分类","HongbaoPrice":"883元","StartTime":"2017-06-12","EndTime":"2017-06-12","State":0,"Hongbaorule":"超级大红包扫描规则","HongbaoUrl":"超级大红包地址"},{"ID":3,"HongbaoName":"小气红包","HongbaoPic":"小气红包图片","HongbaoType":"小气红包分类","HongbaoPrice":"88元","StartTime":"2017-05-01","EndTime":"2017-05-03","State":3,"Hongbaorule":"小气红包扫描规则","HongbaoUrl":"小气红包地址"},{"ID":5,"HongbaoName":"大众脸型","HongbaoPic":"大众脸型图片","HongbaoType":"大众脸型分类","HongbaoPrice":"88元","StartTime":"2017-05-26","EndTime":"2017-06-08","State":1,"Hongbaorule":"大众脸型扫描规则","HongbaoUrl":"大众脸型地址"}]
     */

    private int SumNumber;
    /**
     * Until setSuccess runs this is false, the Java default, so an object that was never filled
     * reads the same as a failed response.
     */
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Stays null until setData is called; in the sample SumNumber is 3 and Data holds three
     * entries, but nothing here checks that the two agree.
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * ID : 1
         * HongbaoName : 超级大红包
         * HongbaoPic : 超级大红包图片
         * HongbaoType : 超级大红包分类
         * HongbaoPrice : 883元
         * StartTime : 2017-06-12
         * EndTime : 2017-06-12
         * State : 0
         * Hongbaorule : 超级大红包扫描规则
         * HongbaoUrl : 超级大红包地址
         */

        private String ID;
        private String HongbaoName;
        private String HongbaoPic;
        private String HongbaoType;
        /**
         * HongbaoPrice is display text with a unit after the figure in the sample, not a number,
         * so arithmetic needs the suffix stripped first.
         */
        private String HongbaoPrice;
        /**
         * StartTime and EndTime are kept as unparsed strings; any ordering or range check between
         * them is left to callers.
         */
        private String StartTime;
        private String EndTime;
        /**
         * This State belongs to the entry and is separate from the envelope State; the sample
         * entries carry 0, 3 and 1, and this class gives those values no meaning.
         */
        private int State;
        private String Hongbaorule;
        private String HongbaoUrl;

        /**
         * ID is held as text although the sample shows a number, so compare it with equals, and
         * use Integer.parseInt where a number is needed, e.g. "1" becomes 1.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getHongbaoName() {
            return HongbaoName;
        }

        public void setHongbaoName(String HongbaoName) {
            this.HongbaoName = HongbaoName;
        }

        public String getHongbaoPic() {
            return HongbaoPic;
        }

        public void setHongbaoPic(String HongbaoPic) {
            this.HongbaoPic = HongbaoPic;
        }

        public String getHongbaoType() {
            return HongbaoType;
        }

        public void setHongbaoType(String HongbaoType) {
            this.HongbaoType = HongbaoType;
        }

        public String getHongbaoPrice() {
            return HongbaoPrice;
        }

        public void setHongbaoPrice(String HongbaoPrice) {
            this.HongbaoPrice = HongbaoPrice;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getHongbaorule() {
            return Hongbaorule;
        }

        public void setHongbaorule(String Hongbaorule) {
            this.Hongbaorule = Hongbaorule;
        }

        public String getHongbaoUrl() {
            return HongbaoUrl;
        }

        public void setHongbaoUrl(String HongbaoUrl) {
            this.HongbaoUrl = HongbaoUrl;
        }
    }
}
