/*
 * Wraps a list of DataBean entries, each an id, a name and a price, inside the same Message,
 * State, Success and SumNumber envelope used across the package. Unlike RewardDetails it has no
 * data-binding annotations, so it is a plain holder read through its getters.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class RewardObjList {
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Null until set, so callers must check it before looping over the entries.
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
        private String RewardObjID;
        private String RewardObjName;
        /**
         * Kept as a String, so a total over entries needs each Price parsed first, and an unset
         * one is null.
         */
        private String Price;

        public String getRewardObjID() {
            return RewardObjID;
        }

        public void setRewardObjID(String RewardObjID) {
            this.RewardObjID = RewardObjID;
        }

        public String getRewardObjName() {
            return RewardObjName;
        }

        public void setRewardObjName(String RewardObjName) {
            this.RewardObjName = RewardObjName;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }
    }
}
