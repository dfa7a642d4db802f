/*
 * Models a result whose Data is a list of brand entries, each with an int id, a name and a picture
 * address, inside the shared envelope of count, success flag, message and state. Every setter
 * stores its argument and every getter returns the stored reference.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class ProjectBrands {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Unlike the other envelopes, Data here is a List of entries rather than a single object. It
     * is null, not empty, until set.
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

    /**
     * BrandId is an int, so it reads 0 when never set. BrandName and BrandPic read null in that
     * case.
     */
    public static class DataBean {

        private int BrandId;
        private String BrandName;
        private String BrandPic;

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getBrandPic() {
            return BrandPic;
        }

        public void setBrandPic(String BrandPic) {
            this.BrandPic = BrandPic;
        }
    }
}
