/*
 * Models the reply listing reward applications: the common envelope of count, success flag,
 * message and int state, with Data as a list of DataBean rows. Each row is a set of plain String
 * properties, so no number or date parsing happens here and every value arrives as the server sent
 * it.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 成交奖励申请记录（State："2"初审未通过，"4"终审未通过）
 */
public class JiangliList {
    /**
     * SumNumber : 1
     * Success : true
     * Message : success
     * State : 0
     * Data : [{"JiangliID":"12","ProjectName":"阳光花园","Price":"500.00","CreateTime":"2018-09-10","State":"2","ChushenRemrks":"成交单据不清晰","ZhongshenRemarks":""}]
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * May be null when the reply carries no Data; SumNumber is a separate field and nothing here
     * derives it from this list's size.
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
         * JiangliID : 12
         * ProjectName : 阳光花园
         * Price : 500.00
         * CreateTime : 2018-09-10
         * State : 2
         * ChushenRemrks : 成交单据不清晰
         * ZhongshenRemarks :
         */

        private String JiangliID;
        private String ProjectName;
        /**
         * Amount kept as text, "500.00" in the sample, so it needs parsing before any arithmetic.
         */
        private String Price;
        private String CreateTime;
        /**
         * Row State is a String while the envelope State is an int, so compare it as text, e.g.
         * "2".equals(getState()).
         */
        private String State;
        /**
         * Remarks from the two review stages; in the sample the second is an empty string, not
         * null, when no remark exists.
         */
        private String ChushenRemrks;
        private String ZhongshenRemarks;

        public String getJiangliID() {
            return JiangliID;
        }

        public void setJiangliID(String JiangliID) {
            this.JiangliID = JiangliID;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getChushenRemrks() {
            return ChushenRemrks;
        }

        public void setChushenRemrks(String ChushenRemrks) {
            this.ChushenRemrks = ChushenRemrks;
        }

        public String getZhongshenRemarks() {
            return ZhongshenRemarks;
        }

        public void setZhongshenRemarks(String ZhongshenRemarks) {
            this.ZhongshenRemarks = ZhongshenRemarks;
        }
    }
}
