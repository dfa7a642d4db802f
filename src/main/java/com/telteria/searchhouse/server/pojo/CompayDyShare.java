/*
 * Maps a reply whose DataBean holds an integer ID, an article title, a description and a picture
 * path, inside the usual envelope fields. Getters carry @Bindable so data binding generates
 * property IDs for them, and the nested DataBean extends BaseObservable so layouts can observe it.
 */
package com.telteria.searchhouse.server.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CompayDyShare {


    /**
     * Data : {"CompanyDyID":8,"FxArticleTitle":"记录Code","FxArticleDesc":" Code is Everything ！","FxPic":"Pictures/2018-09/52620666-e940-4d19-b024-bb6888c2d0e6.jpg32dcc7d5-0b17-4e58-95ba-64ca11707c6a.jpg"}
     * SumNumber : 0
     * Success : true
     * Message :
     * State : 0
     */

    private DataBean Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    @Bindable
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    @Bindable
    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int SumNumber) {
        this.SumNumber = SumNumber;
    }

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
     * The setters only assign and never call notifyPropertyChanged, so a bound view sees new
     * values only after a notify call on this object.
     */
    public static class DataBean extends BaseObservable {
        /**
         * CompanyDyID : 8
         * FxArticleTitle : 记录Code
         * FxArticleDesc :  Code is Everything ！
         * FxPic : Pictures/2018-09/52620666-e940-4d19-b024-bb6888c2d0e6.jpg32dcc7d5-0b17-4e58-95ba-64ca11707c6a.jpg
         */

        private int CompanyDyID;
        private String FxArticleTitle;
        private String FxArticleDesc;
        /**
         * The sample value is a relative path, not a full URL.
         */
        private String FxPic;

        /**
         * Being an int, it reads 0 until set.
         */
        @Bindable
        public int getCompanyDyID() {
            return CompanyDyID;
        }

        public void setCompanyDyID(int CompanyDyID) {
            this.CompanyDyID = CompanyDyID;
        }

        @Bindable
        public String getFxArticleTitle() {
            return FxArticleTitle;
        }

        public void setFxArticleTitle(String FxArticleTitle) {
            this.FxArticleTitle = FxArticleTitle;
        }

        @Bindable
        public String getFxArticleDesc() {
            return FxArticleDesc;
        }

        public void setFxArticleDesc(String FxArticleDesc) {
            this.FxArticleDesc = FxArticleDesc;
        }

        @Bindable
        public String getFxPic() {
            return FxPic;
        }

        public void setFxPic(String FxPic) {
            this.FxPic = FxPic;
        }
    }
}
