/*
 * Models the intent-progress reply for one decoration customer: an envelope of count, success
 * flag, message and state code wrapped around a single DataBean. The DataBean holds four stages,
 * each as a string flag plus a string time. Every member is a plain getter and setter with no
 * validation or conversion, so callers compare the flag strings and handle null or empty times
 * themselves.
 */
package com.telteria.searchhouse.server.pojo;

/**
 * 装修客户意向进度：量房、报价、意向金、签约，每项一个标志（"1"为已完成）和时间
 */
public class IntendedProgressList {
    /**
     * SumNumber : 0
     * Success : true
     * Message : success
     * State : 0
     * Data : {"IsMeasuringRoom":"1","MeasuringRoomTime":"2018-09-10","IsOfferPrice":"1","OfferPriceTime":"2018-09-12","IsIntentionMoney":"0","IntentionMoneyTime":"","IsSignContract":"0","SignContractTime":""}
     */

    private int SumNumber;
    /**
     * Primitive fields start as false and 0, so a reply lacking these keys reads as failed with
     * state 0 rather than as null.
     */
    private boolean Success;
    private String Message;
    private int State;
    /**
     * A single object, not a list; it stays null when the reply has no Data, so check getData()
     * before reading any stage.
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
     * Flags are Strings, so testing a stage is a string comparison such as
     * "1".equals(getIsOfferPrice()), which also returns false for a null flag instead of throwing.
     */
    public static class DataBean {
        /**
         * IsMeasuringRoom : 1
         * MeasuringRoomTime : 2018-09-10
         * IsOfferPrice : 1
         * OfferPriceTime : 2018-09-12
         * IsIntentionMoney : 0
         * IntentionMoneyTime :
         * IsSignContract : 0
         * SignContractTime :
         */

        private String IsMeasuringRoom;
        /**
         * Times are free-form text; in the sample, a stage whose flag is 0, such as the deposit,
         * carries an empty time rather than null.
         */
        private String MeasuringRoomTime;
        private String IsOfferPrice;
        private String OfferPriceTime;
        private String IsIntentionMoney;
        private String IntentionMoneyTime;
        private String IsSignContract;
        private String SignContractTime;

        public String getIsMeasuringRoom() {
            return IsMeasuringRoom;
        }

        public void setIsMeasuringRoom(String IsMeasuringRoom) {
            this.IsMeasuringRoom = IsMeasuringRoom;
        }

        public String getMeasuringRoomTime() {
            return MeasuringRoomTime;
        }

        public void setMeasuringRoomTime(String MeasuringRoomTime) {
            this.MeasuringRoomTime = MeasuringRoomTime;
        }

        public String getIsOfferPrice() {
            return IsOfferPrice;
        }

        public void setIsOfferPrice(String IsOfferPrice) {
            this.IsOfferPrice = IsOfferPrice;
        }

        public String getOfferPriceTime() {
            return OfferPriceTime;
        }

        public void setOfferPriceTime(String OfferPriceTime) {
            this.OfferPriceTime = OfferPriceTime;
        }

        public String getIsIntentionMoney() {
            return IsIntentionMoney;
        }

        public void setIsIntentionMoney(String IsIntentionMoney) {
            this.IsIntentionMoney = IsIntentionMoney;
        }

        public String getIntentionMoneyTime() {
            return IntentionMoneyTime;
        }

        public void setIntentionMoneyTime(String IntentionMoneyTime) {
            this.IntentionMoneyTime = IntentionMoneyTime;
        }

        public String getIsSignContract() {
            return IsSignContract;
        }

        public void setIsSignContract(String IsSignContract) {
            this.IsSignContract = IsSignContract;
        }

        public String getSignContractTime() {
            return SignContractTime;
        }

        public void setSignContractTime(String SignContractTime) {
            this.SignContractTime = SignContractTime;
        }
    }
}
