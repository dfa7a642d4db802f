/*
 * Carries a list of project entries, each a String ID and name plus a longitude and latitude,
 * inside the count, success flag, message and state envelope; accessors only store and return
 * values.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class HProjectList {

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
         * String ID, so lookups by it need equals.
         */
        private String ProjectID;
        private String ProjectName;
        /**
         * Coordinates default to 0.0, which is also a valid longitude and latitude, so an entry
         * with no location set looks like one at that exact point; the setters do no range check
         * either, so values beyond ±180 or ±90 are kept.
         */
        private double AddressLongitude;
        private double AddressLatitude;

        public String getProjectID() {
            return ProjectID;
        }

        public void setProjectID(String ProjectID) {
            this.ProjectID = ProjectID;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public double getAddressLongitude() {
            return AddressLongitude;
        }

        public void setAddressLongitude(double AddressLongitude) {
            this.AddressLongitude = AddressLongitude;
        }

        public double getAddressLatitude() {
            return AddressLatitude;
        }

        public void setAddressLatitude(double AddressLatitude) {
            this.AddressLatitude = AddressLatitude;
        }
    }
}
