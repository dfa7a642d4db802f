/*
 * Carries a list of customer rows inside a response envelope made of a count, a success flag, a
 * message and a state code. Each DataBean row is a flat set of values whose getters return the
 * stored field and whose setters overwrite it, with no checks or derived values.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class DecorateCustomerList {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Null until setData runs; SumNumber is set separately and is never compared with this list's
     * size, so the two can differ.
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
         * 0 is both the unset default and a value the setter accepts, so it cannot mark a missing
         * ID.
         */
        private int DecorateCustomerID;
        private String CustomerName;
        private String CustomerHeadSculpture;
        private int CustomerSex;
        private String CustomerPhone;
        private int State;
        private String ProjectName;
        private String ReportingTime;
        /**
         * A String identifier, unlike the int DecorateCustomerID, so comparisons need equals and
         * any numeric use needs a parse.
         */
        private String ReportingUid;

        public String getReportingUid() {
            return ReportingUid;
        }

        /**
         * Works without this. only because the parameter name differs from the field; renaming the
         * parameter to ReportingUid would make the line assign the parameter to itself and leave
         * the field null.
         */
        public void setReportingUid(String reportingUid) {
            ReportingUid = reportingUid;
        }

        /**
         * Declared between methods, which changes nothing in Java; as an int it reads 0 until
         * setIsSee runs.
         */
        private int IsSee;

        public int getIsSee() {
            return IsSee;
        }

        public void setIsSee(int isSee) {
            IsSee = isSee;
        }

        public int getDecorateCustomerID() {
            return DecorateCustomerID;
        }

        public void setDecorateCustomerID(int DecorateCustomerID) {
            this.DecorateCustomerID = DecorateCustomerID;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public String getCustomerHeadSculpture() {
            return CustomerHeadSculpture;
        }

        public void setCustomerHeadSculpture(String CustomerHeadSculpture) {
            this.CustomerHeadSculpture = CustomerHeadSculpture;
        }

        public int getCustomerSex() {
            return CustomerSex;
        }

        public void setCustomerSex(int CustomerSex) {
            this.CustomerSex = CustomerSex;
        }

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public void setCustomerPhone(String CustomerPhone) {
            this.CustomerPhone = CustomerPhone;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public String getReportingTime() {
            return ReportingTime;
        }

        public void setReportingTime(String ReportingTime) {
            this.ReportingTime = ReportingTime;
        }
    }
}
