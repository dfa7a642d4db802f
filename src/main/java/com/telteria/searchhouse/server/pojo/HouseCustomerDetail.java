/*
 * Holds the detail response for one house customer: the usual envelope of SumNumber, Success,
 * Message and State around a single DataBean, not a list. DataBean carries contact fields, visit,
 * invite, reporting, intention and Chengjiao times and remarks, FenLiu records, several
 * label-plus-ID pairs and a list of follow-ups, each follow-up with its own list of pictures.
 * DataBean and both nested follow-up types extend the data-binding BaseObservable and mark most
 * getters @Bindable so layouts can bind to them. No setter sends a change notification, so a bound
 * view shows the values read when the binding evaluates.
 */
package com.telteria.searchhouse.server.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * Unlike DataBean, the outer class does not extend BaseObservable, so nothing here can notify a
 * binding when envelope fields change.
 */
public class HouseCustomerDetail {
    /**
     * SumNumber is kept as received; with Data holding a single record, nothing here checks it
     * against anything.
     */
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Data is a single DataBean rather than a list, and it stays null until setData runs.
     */
    private DataBean Data;

    @Bindable
    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int sumNumber) {
        SumNumber = sumNumber;
    }

    @Bindable
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    @Bindable
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @Bindable
    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    @Bindable
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean extends BaseObservable{

        private String CustomerName;
        private String CustomerPhone;
        private String CustomerHeadSculpture;
        /**
         * CustomerSex, like the other int fields, reads 0 when setCustomerSex never runs, so 0
         * cannot be told apart from an absent value.
         */
        private int  CustomerSex;
        /**
         * PetitionMethod is an int code, and this class never maps its values to text.
         */
        private int PetitionMethod;//到访方式
        private String CustomerPetitionTime;//跟进客户 CustomerPetitionTime 客户到访时间
        private String ChengjiaoTime;//跟进客户 ChengjiaoTime 客户成交时间
        private String InviteTime;//跟进客户 InviteTime 客户邀约时间
        private int HouseProjectID;//楼盘ID字段 HouseProjectID 楼盘ID，

        private String ReportingRemark;

        private String FenliuName;//提交分流记录时分流接收人

        private String FenLiuRemarks;

        private String FenLiuTime;
        private String FenLiuType;
        private String ZhuboName;

        public String getFenLiuType() {
            return FenLiuType;
        }

        public void setFenLiuType(String fenLiuType) {
            FenLiuType = fenLiuType;
        }

        public String getFenLiuTime() {
            return FenLiuTime;
        }

        public void setFenLiuTime(String fenLiuTime) {
            FenLiuTime = fenLiuTime;
        }

        public String getZhuboName() {
            return ZhuboName;
        }

        public void setZhuboName(String zhuboName) {
            ZhuboName = zhuboName;
        }

        /**
         * FenliuName is spelled with a lower-case l, while the other FenLiu fields use a capital
         * L; each accessor follows its own field's spelling, so keep both spellings as they are.
         */
        public String getFenliuName() {
            return FenliuName;
        }

        public void setFenliuName(String fenliuName) {
            FenliuName = fenliuName;
        }

        public String getFenLiuRemarks() {
            return FenLiuRemarks;
        }

        public void setFenLiuRemarks(String fenLiuRemarks) {
            FenLiuRemarks = fenLiuRemarks;
        }

        @Bindable
        public String getReportingTime() {
            return ReportingTime;
        }

        public void setReportingTime(String reportingTime) {
            ReportingTime = reportingTime;
        }

        /**
         * ReportingTime is declared after its accessors; Java allows this, and the getter above
         * already returns this field.
         */
        private String ReportingTime;

        private String IntentionRemark;
        private String IntentionTime;

        private String ExpectedPetitionTime;//跟进客户 ExpectedPetitionTime 预计到访时间
        private String InviteRemark;//电话通知到访备注
        private String PetitionRemark;//现场到访情况反馈

        /**
         * Stays null until set; getNewHouseFollowupsModel returns the stored list itself, so
         * changes a caller makes to it show up here.
         */
        private List<NewHouseFollowupsModelBean> NewHouseFollowupsModel;

        /**
         * HouseCustomerID is an int here, while HouseCustomerList.DataBean keeps the same ID as a
         * String, so moving from a list row to a detail needs parsing, e.g. the text 59 becomes
         * the int 59 through Integer.parseInt.
         */
        private int HouseCustomerID;
        private String ProjectName;

        /**
         * Huxing and HuxingID, and likewise JiaofangDateTime, CustomerOccupation, CustomerFamily,
         * CustomerEstate, CustomerArea and CustomerAge with their ID fields, each pair a text
         * value with an int ID set through separate setters; nothing here keeps a label and its ID
         * in step.
         */
        private String Huxing;
        private int HuxingID;
        private String RenovationType;
        private String JiaofangDateTime;
        private int  JiaofangDateTimeID;

        /**
         * UnitPrice and TotalPrice are kept as strings, so they are shown as received and are
         * never summed or compared numerically here.
         */
        private String UnitPrice;
        private String TotalPrice;
        /**
         * YujiPetitionDate is a separate field from ExpectedPetitionTime and is set on its own;
         * neither is derived from the other.
         */
        private String YujiPetitionDate;

        private String CustomerOccupation;
        private int  CustomerOccupationID;
        private String CustomerFamily;
        private int  CustomerFamilyID;
        private String CustomerEstate;
        private int  CustomerEstateID;
        private String CustomerArea;
        private int  CustomerAreaID;
        private String CustomerAge;
        private int  CustomerAgeID;
        private String ChengjiaoRemark;
        /**
         * This State belongs to the customer record and is independent of the envelope State on
         * the outer class, although both are ints read through getState.
         */
        private int State;

        @Bindable
        public int getHouseCustomerID() {
            return HouseCustomerID;
        }

        public void setHouseCustomerID(int houseCustomerID) {
            HouseCustomerID = houseCustomerID;
        }

        @Bindable
        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String customerName) {
            CustomerName = customerName;
        }

        @Bindable
        public String getCustomerHeadSculpture() {
            return CustomerHeadSculpture;
        }

        public void setCustomerHeadSculpture(String customerHeadSculpture) {
            CustomerHeadSculpture = customerHeadSculpture;
        }

        @Bindable
        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            CustomerPhone = customerPhone;
        }

        @Bindable
        public int getCustomerSex() {
            return CustomerSex;
        }

        /**
         * setCustomerSex, like every setter in this file, only assigns its field; no setter reads
         * another field, so the order of setter calls does not matter.
         */
        public void setCustomerSex(int customerSex) {
            CustomerSex = customerSex;
        }

        @Bindable
        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        @Bindable
        public String getCustomerAge() {
            return CustomerAge;
        }

        public void setCustomerAge(String customerAge) {
            CustomerAge = customerAge;
        }

        @Bindable
        public int getCustomerAgeID() {
            return CustomerAgeID;
        }

        public void setCustomerAgeID(int customerAgeID) {
            CustomerAgeID = customerAgeID;
        }

        @Bindable
        public String getCustomerOccupation() {
            return CustomerOccupation;
        }

        public void setCustomerOccupation(String customerOccupation) {
            CustomerOccupation = customerOccupation;
        }

        @Bindable
        public int getCustomerOccupationID() {
            return CustomerOccupationID;
        }

        public void setCustomerOccupationID(int customerOccupationID) {
            CustomerOccupationID = customerOccupationID;
        }

        @Bindable
        public String getCustomerFamily() {
            return CustomerFamily;
        }

        public void setCustomerFamily(String customerFamily) {
            CustomerFamily = customerFamily;
        }

        @Bindable
        public int getCustomerFamilyID() {
            return CustomerFamilyID;
        }

        public void setCustomerFamilyID(int customerFamilyID) {
            CustomerFamilyID = customerFamilyID;
        }

        @Bindable
        public String getCustomerEstate() {
            return CustomerEstate;
        }

        public void setCustomerEstate(String customerEstate) {
            CustomerEstate = customerEstate;
        }

        @Bindable
        public int getCustomerEstateID() {
            return CustomerEstateID;
        }

        public void setCustomerEstateID(int customerEstateID) {
            CustomerEstateID = customerEstateID;
        }

        @Bindable
        public String getCustomerArea() {
            return CustomerArea;
        }

        public void setCustomerArea(String customerArea) {
            CustomerArea = customerArea;
        }

        @Bindable
        public int getCustomerAreaID() {
            return CustomerAreaID;
        }

        public void setCustomerAreaID(int customerAreaID) {
            CustomerAreaID = customerAreaID;
        }

        @Bindable
        public String getHuxing() {
            return Huxing;
        }

        public void setHuxing(String huxing) {
            Huxing = huxing;
        }

        @Bindable
        public int getHuxingID() {
            return HuxingID;
        }

        public void setHuxingID(int huxingID) {
            HuxingID = huxingID;
        }

        @Bindable
        public String getRenovationType() {
            return RenovationType;
        }

        public void setRenovationType(String renovationType) {
            RenovationType = renovationType;
        }

        @Bindable
        public String getJiaofangDateTime() {
            return JiaofangDateTime;
        }

        public void setJiaofangDateTime(String jiaofangDateTime) {
            JiaofangDateTime = jiaofangDateTime;
        }

        @Bindable
        public int getJiaofangDateTimeID() {
            return JiaofangDateTimeID;
        }

        public void setJiaofangDateTimeID(int jiaofangDateTimeID) {
            JiaofangDateTimeID = jiaofangDateTimeID;
        }

        @Bindable
        public String getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            UnitPrice = unitPrice;
        }

        @Bindable
        public String getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            TotalPrice = totalPrice;
        }

        @Bindable
        public int getPetitionMethod() {
            return PetitionMethod;
        }

        public void setPetitionMethod(int petitionMethod) {
            PetitionMethod = petitionMethod;
        }

        @Bindable
        public String getYujiPetitionDate() {
            return YujiPetitionDate;
        }

        public void setYujiPetitionDate(String yujiPetitionDate) {
            YujiPetitionDate = yujiPetitionDate;
        }

        @Bindable
        public int getHouseProjectID() {
            return HouseProjectID;
        }

        public void setHouseProjectID(int houseProjectID) {
            HouseProjectID = houseProjectID;
        }

        @Bindable
        public String getReportingRemark() {
            return ReportingRemark;
        }

        public void setReportingRemark(String reportingRemark) {
            ReportingRemark = reportingRemark;
        }

        @Bindable
        public String getInviteTime() {
            return InviteTime;
        }

        public void setInviteTime(String inviteTime) {
            InviteTime = inviteTime;
        }

        @Bindable
        public String getExpectedPetitionTime() {
            return ExpectedPetitionTime;
        }

        public void setExpectedPetitionTime(String expectedPetitionTime) {
            ExpectedPetitionTime = expectedPetitionTime;
        }

        @Bindable
        public String getInviteRemark() {
            return InviteRemark;
        }

        public void setInviteRemark(String inviteRemark) {
            InviteRemark = inviteRemark;
        }

        @Bindable
        public String getCustomerPetitionTime() {
            return CustomerPetitionTime;
        }

        public void setCustomerPetitionTime(String customerPetitionTime) {
            CustomerPetitionTime = customerPetitionTime;
        }

        @Bindable
        public String getPetitionRemark() {
            return PetitionRemark;
        }

        public void setPetitionRemark(String petitionRemark) {
            PetitionRemark = petitionRemark;
        }

        @Bindable
        public String getIntentionRemark() {
            return IntentionRemark;
        }

        public void setIntentionRemark(String intentionRemark) {
            IntentionRemark = intentionRemark;
        }

        @Bindable
        public String getIntentionTime() {
            return IntentionTime;
        }

        public void setIntentionTime(String intentionTime) {
            IntentionTime = intentionTime;
        }

        @Bindable
        public String getChengjiaoRemark(){
            return ChengjiaoRemark;
        }

        public void setChengjiaoRemark(String chengjiaoRemark) {
            ChengjiaoRemark = chengjiaoRemark;
        }

        @Bindable
        public String getChengjiaoTime() {
            return ChengjiaoTime;
        }

        public void setChengjiaoTime(String chengjiaoTime) {
            ChengjiaoTime = chengjiaoTime;
        }

        @Bindable
        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }




        private String CustomerGrade;//楼盘客户分级

        public String getCustomerGrade() {
            return CustomerGrade;
        }

        public void setCustomerGrade(String customerGrade) {
            CustomerGrade = customerGrade;
        }

        @Bindable
        public List<NewHouseFollowupsModelBean> getNewHouseFollowupsModel() {
            return NewHouseFollowupsModel;
        }

        public void setNewHouseFollowupsModel(List<NewHouseFollowupsModelBean> newHouseFollowupsModel) {
            NewHouseFollowupsModel = newHouseFollowupsModel;
        }

        /**
         * Holds one follow-up: its ID, its text content and its pictures. It extends
         * BaseObservable like DataBean and likewise sends no change notifications from its
         * setters.
         */
        public static class NewHouseFollowupsModelBean extends BaseObservable{
            /**
             * NewHouseFollowupID : 1
             * FollowupContent : 接了
             */

            private int NewHouseFollowupID;
            private String FollowupContent;
            /**
             * Stays null until set; in the sample a picture's FollowupID 1 matches the follow-up's
             * NewHouseFollowupID 1, but nothing here checks that each picture belongs to the
             * follow-up holding it.
             */
            private List<NewHouseFoollPicBean> NewHouseFoollPic;

            @Bindable
            public int getNewHouseFollowupID() {
                return NewHouseFollowupID;
            }

            public void setNewHouseFollowupID(int NewHouseFollowupID) {
                this.NewHouseFollowupID = NewHouseFollowupID;
            }

            @Bindable
            public String getFollowupContent() {
                return FollowupContent;
            }

            public void setFollowupContent(String FollowupContent) {
                this.FollowupContent = FollowupContent;
            }

            @Bindable
            public List<NewHouseFoollPicBean> getNewHouseFoollPic() {
                return NewHouseFoollPic;
            }

            public void setNewHouseFoollPic(List<NewHouseFoollPicBean> NewHouseFoollPic) {
                this.NewHouseFoollPic = NewHouseFoollPic;
            }

            /**
             * Holds one picture of a follow-up: its own ID, the ID of its follow-up and the
             * picture address as text.
             */
            public static class NewHouseFoollPicBean extends BaseObservable {
                /**
                 * ID : 20
                 * FollowupID : 1
                 */

                private int ID;
                private int FollowupID;
                private String PicUrl;

                @Bindable
                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                @Bindable
                public String getPicUrl() {
                    return PicUrl;
                }

                public void setPicUrl(String PicUrl) {
                    this.PicUrl = PicUrl;
                }

                @Bindable
                public int getFollowupID() {
                    return FollowupID;
                }

                /**
                 * Only records the number; this call does not move the picture into another
                 * follow-up's list.
                 */
                public void setFollowupID(int FollowupID) {
                    this.FollowupID = FollowupID;
                }
            }
        }
    }
}
