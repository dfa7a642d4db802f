/*
 * Holds a result envelope whose Data is a list of DataBean records, plus the Message, State,
 * Success and SumNumber fields that every wrapper in this package repeats. The outer getters and
 * every DataBean getter carry @Bindable so data-binding layouts can reference them by BR id, but
 * only DataBean extends BaseObservable. No accessor transforms or validates anything: each setter
 * stores its argument and each getter returns the field, so values read back exactly as they were
 * written or filled in.
 */
package com.telteria.searchhouse.server.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class RewardDetails {
    /**
     * Null until set; a filled empty list and a never-set field are different states for a caller
     * iterating it.
     */
    private List<DataBean> Data;
    private String Message;
    private int State;
    private boolean Success;
    private int SumNumber;

    @Bindable
    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int sumNumber) {
        SumNumber = sumNumber;
    }

    @Bindable
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    @Bindable
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @Bindable
    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    @Bindable
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean extends BaseObservable {
        /**
         * Every DataBean field, ID and ProfitPrice included, is a String, so any numeric use means
         * parsing by the caller, and an unset field reads null rather than 0.
         */
        private String CreateTime;
        private String Cuid;
        private String ID;
        private String IsFy;
        private String ProfitPrice;
        private String ProjectName;
        private String UAccount;
        private String URealName;

        /**
         * Setters in this class assign without calling notifyPropertyChanged, so a bound view
         * shows a new value only when its binding is re-evaluated for another reason.
         */
        @Bindable
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        @Bindable
        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        @Bindable
        public String getURealName() {
            return URealName;
        }

        public void setURealName(String URealName) {
            this.URealName = URealName;
        }

        @Bindable
        public String getUAccount() {
            return UAccount;
        }

        public void setUAccount(String UAccount) {
            this.UAccount = UAccount;
        }

        @Bindable
        public String getProfitPrice() {
            return ProfitPrice;
        }

        public void setProfitPrice(String profitPrice) {
            ProfitPrice = profitPrice;
        }

        @Bindable
        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        @Bindable
        public String getCuid() {
            return Cuid;
        }

        public void setCuid(String cuid) {
            Cuid = cuid;
        }

        @Bindable
        public String getIsFy() {
            return IsFy;
        }

        public void setIsFy(String isFy) {
            IsFy = isFy;
        }
    }
}
