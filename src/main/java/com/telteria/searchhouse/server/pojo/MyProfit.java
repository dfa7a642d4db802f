/*
 * Models the reply for earnings details: the shared envelope with count, success flag, message and
 * state code, plus a list of DataBean rows. Each row gives when the entry was created, what it was
 * for and its amount. Values pass through plain getters and setters without conversion.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 我的收益明细
 */
public class MyProfit {
    /**
     * SumNumber : 1
     * Success : true
     * Message : success
     * State : 0
     * Data : [{"CreateTime":"2018-09-10","ProfitContent":"推荐客户成交奖励","ProfitPrice":"+200.00"}]
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Null if the reply omits Data; rows keep the server's order, since nothing here sorts them.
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
         * CreateTime : 2018-09-10
         * ProfitContent : 推荐客户成交奖励
         * ProfitPrice : +200.00
         */

        private String CreateTime;
        private String ProfitContent;
        /**
         * The amount is text that includes its sign, "+200.00" in the sample, so a numeric value
         * needs parsing; BigDecimal and Double.parseDouble both accept the leading plus.
         */
        private String ProfitPrice;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getProfitContent() {
            return ProfitContent;
        }

        public void setProfitContent(String ProfitContent) {
            this.ProfitContent = ProfitContent;
        }

        public String getProfitPrice() {
            return ProfitPrice;
        }

        public void setProfitPrice(String ProfitPrice) {
            this.ProfitPrice = ProfitPrice;
        }
    }
}
