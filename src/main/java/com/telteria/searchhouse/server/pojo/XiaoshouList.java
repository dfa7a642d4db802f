/*
 * Holds the common Message, State, Success and SumNumber envelope, with Data as a list of DataBean
 * entries that each carry only a real name and an int Uid. Getters at both levels are @Bindable,
 * but only DataBean extends BaseObservable, and no setter notifies listeners.
 */
package com.telteria.searchhouse.server.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class XiaoshouList {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Null until set, so a caller must check it before binding or iterating the entries.
     */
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
        private String URealName;
        /**
         * An int here but a String in UserDetail.DataBean; an entry never given a Uid reads 0.
         */
        private int Uid;

        @Bindable
        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }

        @Bindable
        public String getURealName() {
            return URealName;
        }

        public void setURealName(String URealName) {
            this.URealName = URealName;
        }
    }
}
