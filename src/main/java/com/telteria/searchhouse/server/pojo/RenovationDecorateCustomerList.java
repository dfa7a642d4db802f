/*
 * Holds a list of customer records in a result object with a success flag, a message, a state code
 * and a count. Each DataBean carries the customer's type, name, phone and head picture, the
 * project's name and int ID, a state, an IsSee value, and the reporting user and time. The Data
 * field is declared below its accessors, which Java permits, so its position has no effect.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

//报备
public class RenovationDecorateCustomerList {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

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

    /**
     * Stored as passed, not copied, and null until setData is called, so check it before
     * iterating.
     */
    private List<DataBean> Data;

    public static class DataBean {

        private int CustomerType;
        private String CustomerName;
        private String CustomerPhone;
        private String ProjectName;
        private int State;
        /**
         * Held as an int rather than a boolean, so any int can be stored; this class does not
         * limit it to 0 and 1.
         */
        private int IsSee;
        private String ReportingUid;
        /**
         * An int project key, 0 when never set, which callers cannot tell apart from an explicit
         * 0.
         */
        private  int ProjectID;
        /**
         * The reporting time stays a raw string; no parsing or format check happens here.
         */
        private String ReportingTime;

        public String getCustomerHeadSculpture() {
            return CustomerHeadSculpture;
        }

        public void setCustomerHeadSculpture(String customerHeadSculpture) {
            CustomerHeadSculpture = customerHeadSculpture;
        }

        private String CustomerHeadSculpture;

        public String getReportingUid() {
            return ReportingUid;
        }

        public void setReportingUid(String reportingUid) {
            // Bare-name assignment relies on the lower-case parameter; the same pattern is used in
            // setIsSee, setProjectID and setReportingTime.
            ReportingUid = reportingUid;
        }

        public int getIsSee() {
            return IsSee;
        }

        public void setIsSee(int isSee) {
            IsSee = isSee;
        }

        public int getCustomerType() {
            return CustomerType;
        }

        public void setCustomerType(int CustomerType) {
            this.CustomerType = CustomerType;
        }

        public int getProjectID() {
            return ProjectID;
        }

        public void setProjectID(int projectID) {
            ProjectID = projectID;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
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

        public void setReportingTime(String reportingTime) {
            ReportingTime = reportingTime;
        }
    }
}
