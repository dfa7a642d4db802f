/*
 * Maps an app-upgrade reply: the same envelope fields as BaseResponse (State, Message, Success,
 * SumNumber) plus a nested DataBean with a version, a download link and remarks. Field names
 * follow the keys of the sample reply, case included, and every property has a plain getter and
 * setter with no checks.
 */
package com.telteria.searchhouse.server.pojo;

public class AppUpgrade {


    /**
     * Data : {"VersionNo":"x.x.x","AppUrl":"http://app.example","Remarks":"这里是llist结构，一条一行"}
     * SumNumber : 0
     * Success : true
     * Message :
     * State : 0
     */

    private DataBean Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    /**
     * State 0 means success in the reply format noted in BaseResponse.
     */
    private int State;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    /**
     * VersionNo is a String, so comparing it with an installed version is left to the caller;
     * Remarks is one String, not a list.
     */
    public static class DataBean {
        /**
         * VersionNo : x.x.x
         * AppUrl : http://app.example
         * Remarks : 这里是llist结构，一条一行
         */

        private String VersionNo;
        private String AppUrl;
        private String Remarks;
        public String getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(String VersionNo) {
            this.VersionNo = VersionNo;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }
    }
}
