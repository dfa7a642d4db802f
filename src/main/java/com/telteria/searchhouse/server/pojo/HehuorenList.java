/*
 * Carries a list of entries, each an int ID and a picture address String, in the count, success
 * flag, message and state envelope; accessors only store and return values.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class HehuorenList {

    private int SumNumber;
    private boolean Success;
    private String Message;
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

        /**
         * Defaults to 0 until set, and the setter accepts any int, including negatives.
         */
        private int ID;
        private String PicUrl;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * Returns the String as stored, null if setPicUrl was never called.
         */
        public String getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
        }
    }
}
