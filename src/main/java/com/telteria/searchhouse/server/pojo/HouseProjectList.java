/*
 * Holds the recommended-projects list response: the common envelope of SumNumber, Success, Message
 * and State with a List of DataBean entries. Each entry holds only a project ID and a name. Values
 * pass through the setters and getters unchanged.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 推荐类楼盘
 */

public class HouseProjectList  {


    /**
     * SumNumber : 2
     * Success : true
     * Message : success
     * State : 0
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Data stays null until setData runs, and getData returns the same list, not a copy.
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
         * ProjectID : 12
         */

        private String ProjectID;
        /**
         * ProjectID is text, 12 in the sample, so it needs Integer.parseInt to become a number; a
         * non-numeric value would throw NumberFormatException.
         */
        private String ProjectName;

        public String getProjectID() {
            return ProjectID;
        }

        public void setProjectID(String projectID) {
            ProjectID = projectID;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }


    }
}
