/*
 * Models the reply for the user's message list: the shared envelope of count, success flag,
 * message and state code, with Data as a list of DataBean rows. Each row carries a title, a body
 * and a creation time as plain strings with no parsing.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 我的消息（Mtype：1系统消息，2服务消息）
 */
public class MyMessage {
    /**
     * SumNumber : 1
     * Success : true
     * Message : success
     * State : 0
     * Data : [{"MesTitle":"提现成功","MesContent":"您的提现申请已通过","CreateTime":"2018-09-10 10:20"}]
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Null when the reply omits Data, so callers handle a null list separately from an empty one.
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
         * MesTitle : 提现成功
         * MesContent : 您的提现申请已通过
         * CreateTime : 2018-09-10 10:20
         */

        private String MesTitle;
        private String MesContent;
        /**
         * Timestamp kept as display text down to the minute in the sample, so any sorting or
         * reformatting needs a parse first.
         */
        private String CreateTime;

        public String getMesTitle() {
            return MesTitle;
        }

        public void setMesTitle(String MesTitle) {
            this.MesTitle = MesTitle;
        }

        public String getMesContent() {
            return MesContent;
        }

        public void setMesContent(String MesContent) {
            this.MesContent = MesContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
