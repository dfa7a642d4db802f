/*
 * Holds a list response of search words: the common envelope of SumNumber, Success, Message and
 * State plus a List of DataBean entries. Each entry is one word with an int ID and a creation date
 * string. The class only stores and returns what its setters receive.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 热门搜索
 */
public class HotWords {
    /**
     * SumNumber : 2
     * Success : true
     * Message : success
     * State : 0
     * Data : [{"ID":2,"WordsContent":"楼市","CreateTime":"2017-05-31"},{"ID":1,"WordsContent":"房子","CreateTime":"2017-06-07"}]
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * In the sample the entry with ID 2 comes before the one with ID 1, so list order is whatever
     * the response gives and is not sorted by ID here; Data stays null until set.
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
         * ID : 2
         * WordsContent : 楼市
         * CreateTime : 2017-05-31
         */

        private int ID;
        private String WordsContent;
        /**
         * CreateTime is a date string with no time part in the sample, and it is never parsed
         * here.
         */
        private String CreateTime;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getWordsContent() {
            return WordsContent;
        }

        public void setWordsContent(String WordsContent) {
            this.WordsContent = WordsContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
