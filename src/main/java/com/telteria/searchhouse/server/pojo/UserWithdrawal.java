/*
 * Wraps a list of DataBean withdrawal records inside the package's common Message, State, Success
 * and SumNumber envelope, with plain getters and setters and no data binding. Each record holds
 * its price, content, method, creation time and its own State, all as Strings.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class UserWithdrawal {
    private int SumNumber;
    private boolean Success;
    private String Message;
    /**
     * The envelope State is an int and is separate from DataBean.State, which is a String.
     */
    private int State;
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
        private String CreateTime;
        /**
         * A record's getState() returns this String, while the wrapper's getState() returns the
         * int, so the two are not interchangeable.
         */
        private String State;
        private String WithdrawaMethod;
        private String WithdrawalContent;
        /**
         * A String, so totalling withdrawals needs each value parsed, and an unset one is null
         * rather than 0.
         */
        private String WithdrawalPrice;

        public String getWithdrawalPrice() {
            return WithdrawalPrice;
        }

        public void setWithdrawalPrice(String WithdrawalPrice) {
            this.WithdrawalPrice = WithdrawalPrice;
        }

        public String getWithdrawalContent() {
            return WithdrawalContent;
        }

        public void setWithdrawalContent(String WithdrawalContent) {
            this.WithdrawalContent = WithdrawalContent;
        }

        public String getWithdrawaMethod() {
            return WithdrawaMethod;
        }

        public void setWithdrawaMethod(String WithdrawaMethod) {
            this.WithdrawaMethod = WithdrawaMethod;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }
    }
}
