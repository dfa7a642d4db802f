/*
 * Carries a list of customer rows in the count, success flag, message and state envelope, with
 * getters marked @Bindable for Android data binding. Only the nested DataBean extends
 * BaseObservable, and every setter just assigns its field without calling notifyPropertyChanged.
 */
package com.telteria.searchhouse.server.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class GonghaiList {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    private List<DataBean> Data;

    @Bindable
    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int SumNumber) {
        this.SumNumber = SumNumber;
    }

    /**
     * For a boolean getter the is prefix is dropped as well, so isSuccess yields BR.success.
     */
    @Bindable
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    @Bindable
    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    @Bindable
    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    /**
     * Returns the list as stored, possibly null; the annotation does not turn it into an
     * observable list.
     */
    @Bindable
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * BaseObservable supplies addOnPropertyChangedCallback and notifyPropertyChanged to each row;
     * nothing in this class calls the notify methods.
     */
    public static class DataBean extends BaseObservable {

        /**
         * 0 is the default and a legal value, so a fresh row cannot be told apart from one with ID
         * 0.
         */
        private int HouseCustomerID;
        private String CustomerName;
        private String CustomerHeadSculpture;
        private int CustomerSex;
        private String CustomerPhone;
        private int State;
        private String ProjectName;
        private String ReportingTime;
        /**
         * Int identifier kept apart from HouseCustomerID; no code here relates the two.
         */
        private int ExsitID;

        @Bindable
        public int getHouseCustomerID() {
            return HouseCustomerID;
        }

        /**
         * Assigns only; listeners registered on this row receive no callback when the value
         * changes.
         */
        public void setHouseCustomerID(int HouseCustomerID) {
            this.HouseCustomerID = HouseCustomerID;
        }

        @Bindable
        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        @Bindable
        public String getCustomerHeadSculpture() {
            return CustomerHeadSculpture;
        }

        public void setCustomerHeadSculpture(String CustomerHeadSculpture) {
            this.CustomerHeadSculpture = CustomerHeadSculpture;
        }

        @Bindable
        public int getCustomerSex() {
            return CustomerSex;
        }

        public void setCustomerSex(int CustomerSex) {
            this.CustomerSex = CustomerSex;
        }

        @Bindable
        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public void setCustomerPhone(String CustomerPhone) {
            this.CustomerPhone = CustomerPhone;
        }

        @Bindable
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        @Bindable
        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        @Bindable
        public String getReportingTime() {
            return ReportingTime;
        }

        public void setReportingTime(String ReportingTime) {
            this.ReportingTime = ReportingTime;
        }

        @Bindable
        public int getExsitID() {
            return ExsitID;
        }

        public void setExsitID(int ExsitID) {
            this.ExsitID = ExsitID;
        }
    }
}
