/*
 * Models the reply listing the users that the current user recommended: the shared envelope plus a
 * list of DataBean rows, one per user. Each row holds an id, real name, avatar path, role name,
 * account and registration time. Every value is a String with plain accessors, so ids and times
 * need parsing before numeric or date use.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 我推荐的用户（SumNumber为推荐总人数）
 */
public class MyRecommendUsers {
    /**
     * SumNumber : 1
     * Success : true
     * Message : success
     * State : 0
     * Data : [{"Uid":"25","URealName":"张三","UHeadSculpture":"Pictures/head.jpg","RoleName":"经纪人","UAccount":"13800138000","URegisterTime":"2018-09-10"}]
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Holds only the rows sent in this reply and may be null; nothing here ties its size to
     * SumNumber, which is read separately.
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
         * Uid : 25
         * URealName : 张三
         * UHeadSculpture : Pictures/head.jpg
         * RoleName : 经纪人
         * UAccount : 13800138000
         * URegisterTime : 2018-09-10
         */

        private String Uid;
        private String URealName;
        /**
         * Avatar location as sent, a relative path in the sample, so it is not a full URL on its
         * own.
         */
        private String UHeadSculpture;
        private String RoleName;
        private String UAccount;
        private String URegisterTime;

        /**
         * Returns the id as text, e.g. "25"; numeric use needs Integer.parseInt, which throws
         * NumberFormatException for a null or empty value.
         */
        public String getUid() {
            return Uid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
        }

        public String getURealName() {
            return URealName;
        }

        public void setURealName(String URealName) {
            this.URealName = URealName;
        }

        public String getUHeadSculpture() {
            return UHeadSculpture;
        }

        public void setUHeadSculpture(String UHeadSculpture) {
            this.UHeadSculpture = UHeadSculpture;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public String getUAccount() {
            return UAccount;
        }

        public void setUAccount(String UAccount) {
            this.UAccount = UAccount;
        }

        public String getURegisterTime() {
            return URegisterTime;
        }

        public void setURegisterTime(String URegisterTime) {
            this.URegisterTime = URegisterTime;
        }
    }
}
