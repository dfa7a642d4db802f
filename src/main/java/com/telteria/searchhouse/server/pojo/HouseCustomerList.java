/*
 * Holds a customer list response: the common envelope of SumNumber, Success, Message and State
 * with a List of DataBean rows. Each row is a short summary of one customer, with name, sex,
 * phone, head picture, project, state, reporting time, reporter and an IsSee int. Unlike
 * HouseCustomerDetail, every row field except IsSee is a String, including the IDs and codes.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class HouseCustomerList {


    /**
     * SumNumber : 1
     * Success : true
     * Message : success
     * State : 0
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Data stays null until setData runs; getData returns that same list, so callers that sort or
     * filter it in place change this response.
     */
    private List<DataBean> Data;

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int sumNumber) {
        SumNumber = sumNumber;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * HouseCustomerID : 59
         * CustomerName : 测试统计数据
         * CustomerSex : 1
         * State : 1
         * ReportingTime : 2017-09-07 10:58:50
         * IsSee : 1
         */

        private String HouseCustomerID;
        private String CustomerHeadSculpture;
        private String CustomerName;
        /**
         * The sample shows CustomerSex 1 and State 1, but here both are Strings, so checks compare
         * text, e.g. "1".equals(getCustomerSex()), not ==.
         */
        private String CustomerSex;
        private String CustomerPhone;
        private String State;
        private String ProjectName;
        private String ReportingTime;
        /**
         * ReportingUid is kept as a String identifier and is not linked to any other field here.
         */
        private String ReportingUid;
        /**
         * IsSee is the only int in the row; it reads 0 when never set, the same as an explicit 0,
         * and the sample shows 1.
         */
        private int IsSee;

        public int getIsSee() {
            return IsSee;
        }

        public void setIsSee(int isSee) {
            IsSee = isSee;
        }

        public String getReportingUid() {
            return ReportingUid;
        }

        public void setReportingUid(String reportingUid) {
            ReportingUid = reportingUid;
        }

        public String getHouseCustomerID() {
            return HouseCustomerID;
        }

        public void setHouseCustomerID(String houseCustomerID) {
            HouseCustomerID = houseCustomerID;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String customerName) {
            CustomerName = customerName;
        }

        public String getCustomerHeadSculpture() {
            return CustomerHeadSculpture;
        }

        public void setCustomerHeadSculpture(String customerHeadSculpture) {
            CustomerHeadSculpture = customerHeadSculpture;
        }

        public String getCustomerSex() {
            return CustomerSex;
        }

        public void setCustomerSex(String customerSex) {
            CustomerSex = customerSex;
        }

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            CustomerPhone = customerPhone;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        public String getReportingTime() {
            return ReportingTime;
        }

        public void setReportingTime(String reportingTime) {
            ReportingTime = reportingTime;
        }
    }
}
