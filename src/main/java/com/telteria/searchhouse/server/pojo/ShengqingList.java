/*
 * Holds an envelope whose Data is a list of DataBean entries. Each entry has a customer name and
 * phone, a project name, a time string and two int fields, ID and ShenheState. Getters at both
 * levels carry @Bindable for data-binding layouts, but only DataBean extends BaseObservable. Every
 * setter stores its argument with no check and no change notification.
 */
package com.telteria.searchhouse.server.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * Not observable itself, so layouts bound to its getters are not told about later setter calls.
 */
public class ShengqingList {
    private String Message;
    private int State;
    private boolean Success;
    private int SumNumber;
    private List<DataBean> Data;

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
        private String CustomerName;
        private String CustomerPhone;
        /**
         * ID and ShenheState are ints and read 0 until set, so a stored 0 cannot be told apart
         * from a missing value.
         */
        private int ID;
        private String ProjectName;
        private int ShenheState;
        /**
         * Kept as a String, so any ordering by time is left to the caller, who must parse it.
         */
        private String ShenqingTime;

        @Bindable
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        @Bindable
        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        @Bindable
        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public void setCustomerPhone(String CustomerPhone) {
            this.CustomerPhone = CustomerPhone;
        }

        @Bindable
        public int getShenheState() {
            return ShenheState;
        }

        public void setShenheState(int ShenheState) {
            this.ShenheState = ShenheState;
        }

        @Bindable
        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        @Bindable
        public String getShenqingTime() {
            return ShenqingTime;
        }

        public void setShenqingTime(String ShenqingTime) {
            this.ShenqingTime = ShenqingTime;
        }
    }
}
