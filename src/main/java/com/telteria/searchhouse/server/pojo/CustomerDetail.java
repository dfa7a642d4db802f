/*
 * Carries one detailed record as plain mutable state: an outer envelope with a count, a success
 * flag, a message, a state code and a single DataBean payload. DataBean holds the record's scalar
 * values plus a list of follow-up entries, and each entry holds its own list of picture entries,
 * giving three levels of static nested classes. Every getter returns its field as stored and every
 * setter overwrites it, so nothing is computed and calls may come in any order. A fresh instance
 * reads 0, false or null until it is populated.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class CustomerDetail {

    /**
     * A single object, not a list as in the list-shaped holders; it stays null until setData runs,
     * so getData().getCustomerName() on an unpopulated instance throws NullPointerException.
     */
    private DataBean Data;
    /**
     * Nothing here derives it from the payload; it reads exactly what was last set, or 0.
     */
    private int SumNumber;
    /**
     * Stored apart from State and Message, and no method keeps the three consistent, so a true
     * value here says nothing about the other two.
     */
    private boolean Success;
    private String Message;
    /**
     * Envelope state code; DataBean has its own State field, and setting one never changes the
     * other.
     */
    private int State;

    public DataBean getData() {
        return Data;
    }

    /**
     * Keeps the reference it is given, so changes the caller later makes through that DataBean are
     * visible via getData; passing null clears the payload.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    /**
     * Static nested, so it is built without an outer instance, as new CustomerDetail.DataBean(),
     * and holds no link back to any envelope.
     */
    public static class DataBean {

        private String CustomerName;
        private String CustomerHeadSculpture;
        /**
         * Plain int code with no range check; every int value is accepted, and 0 doubles as the
         * unset default.
         */
        private int CustomerSex;
        private String CustomerPhone;
        private int State;
        private String ListingInfo;
        /**
         * ID and name are stored side by side with nothing linking them, so setting one leaves the
         * other unchanged; the same holds for the exhibition hall and style pairs.
         */
        private String DecorateTypeID;
        private String DecorateTypeName;
        private int PetitionMethod;
        private String ExhibitionHallID;
        private String ExhibitionHallName;
        /**
         * As a double it defaults to 0.0, so an unset budget and a budget of zero look the same to
         * any reader.
         */
        private double CustomerBudget;
        private String DecorateStyleID;
        private String DecorateStyleName;
        /**
         * Each time value is kept as an unparsed String; ordering two of them, for example
         * ReportingTime before InviteTime, needs parsing by the caller, since nothing here checks
         * the format.
         */
        private String ReportingTime;
        private String ReportingRemark;
        private String ExpectedPetitionTime;
        private String InviteTime;
        private String InviteRemark;
        private String CustomerPetitionTime;
        private String PetitionRemark;
        private String IntentionRemark;
        private String IntentionTime;
        private String ChengjiaoRemark;
        private String ChengjiaoTime;
        private String CommunityName;
        private String HouseNumber;
        private String RoomsHalls;
        /**
         * Area is text rather than a number, so arithmetic on it needs a parse that fails on
         * non-numeric or null content.
         */
        private String HousingArea;
        /**
         * Null until set; a null list and an empty list are different states, and a loop over
         * getDecorateFollowupsModel() must guard against the null one.
         */
        private List<DecorateFollowupsModelBean> DecorateFollowupsModel;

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

        public String getListingInfo() {
            return ListingInfo;
        }

        public void setListingInfo(String ListingInfo) {
            this.ListingInfo = ListingInfo;
        }

        public String getDecorateTypeID() {
            return DecorateTypeID;
        }

        public void setDecorateTypeID(String DecorateTypeID) {
            this.DecorateTypeID = DecorateTypeID;
        }

        public String getDecorateTypeName() {
            return DecorateTypeName;
        }

        public void setDecorateTypeName(String DecorateTypeName) {
            this.DecorateTypeName = DecorateTypeName;
        }

        public int getPetitionMethod() {
            return PetitionMethod;
        }

        public void setPetitionMethod(int PetitionMethod) {
            this.PetitionMethod = PetitionMethod;
        }

        public String getExhibitionHallID() {
            return ExhibitionHallID;
        }

        public void setExhibitionHallID(String ExhibitionHallID) {
            this.ExhibitionHallID = ExhibitionHallID;
        }

        public String getExhibitionHallName() {
            return ExhibitionHallName;
        }

        public void setExhibitionHallName(String ExhibitionHallName) {
            this.ExhibitionHallName = ExhibitionHallName;
        }

        public double getCustomerBudget() {
            return CustomerBudget;
        }

        public void setCustomerBudget(double CustomerBudget) {
            this.CustomerBudget = CustomerBudget;
        }

        public String getDecorateStyleID() {
            return DecorateStyleID;
        }

        public void setDecorateStyleID(String DecorateStyleID) {
            this.DecorateStyleID = DecorateStyleID;
        }

        public String getDecorateStyleName() {
            return DecorateStyleName;
        }

        public void setDecorateStyleName(String DecorateStyleName) {
            this.DecorateStyleName = DecorateStyleName;
        }

        public String getReportingTime() {
            return ReportingTime;
        }

        public void setReportingTime(String ReportingTime) {
            this.ReportingTime = ReportingTime;
        }

        public String getReportingRemark() {
            return ReportingRemark;
        }

        public void setReportingRemark(String ReportingRemark) {
            this.ReportingRemark = ReportingRemark;
        }

        public String getExpectedPetitionTime() {
            return ExpectedPetitionTime;
        }

        public void setExpectedPetitionTime(String ExpectedPetitionTime) {
            this.ExpectedPetitionTime = ExpectedPetitionTime;
        }

        public String getInviteTime() {
            return InviteTime;
        }

        public void setInviteTime(String InviteTime) {
            this.InviteTime = InviteTime;
        }

        public String getInviteRemark() {
            return InviteRemark;
        }

        public void setInviteRemark(String InviteRemark) {
            this.InviteRemark = InviteRemark;
        }

        public String getCustomerPetitionTime() {
            return CustomerPetitionTime;
        }

        public void setCustomerPetitionTime(String CustomerPetitionTime) {
            this.CustomerPetitionTime = CustomerPetitionTime;
        }

        public String getPetitionRemark() {
            return PetitionRemark;
        }

        public void setPetitionRemark(String PetitionRemark) {
            this.PetitionRemark = PetitionRemark;
        }

        public String getIntentionRemark() {
            return IntentionRemark;
        }

        public void setIntentionRemark(String IntentionRemark) {
            this.IntentionRemark = IntentionRemark;
        }

        public String getIntentionTime() {
            return IntentionTime;
        }

        public void setIntentionTime(String IntentionTime) {
            this.IntentionTime = IntentionTime;
        }

        public String getChengjiaoRemark() {
            return ChengjiaoRemark;
        }

        public void setChengjiaoRemark(String ChengjiaoRemark) {
            this.ChengjiaoRemark = ChengjiaoRemark;
        }

        public String getChengjiaoTime() {
            return ChengjiaoTime;
        }

        public void setChengjiaoTime(String ChengjiaoTime) {
            this.ChengjiaoTime = ChengjiaoTime;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public String getHouseNumber() {
            return HouseNumber;
        }

        public void setHouseNumber(String HouseNumber) {
            this.HouseNumber = HouseNumber;
        }

        public String getRoomsHalls() {
            return RoomsHalls;
        }

        public void setRoomsHalls(String RoomsHalls) {
            this.RoomsHalls = RoomsHalls;
        }

        public String getHousingArea() {
            return HousingArea;
        }

        public void setHousingArea(String HousingArea) {
            this.HousingArea = HousingArea;
        }

        public List<DecorateFollowupsModelBean> getDecorateFollowupsModel() {
            return DecorateFollowupsModel;
        }

        /**
         * Stores the caller's list object itself, so adding to that list after this call also
         * changes what the getter returns.
         */
        public void setDecorateFollowupsModel(List<DecorateFollowupsModelBean> DecorateFollowupsModel) {
            this.DecorateFollowupsModel = DecorateFollowupsModel;
        }

        /**
         * One follow-up entry; being static, it carries no reference to the DataBean whose list
         * contains it.
         */
        public static class DecorateFollowupsModelBean {

            private int DecorateFollowupID;
            private String FollowupContent;
            /**
             * Pictures for this entry, null until set; each picture holds its own FollowupID, and
             * nothing compares it with DecorateFollowupID.
             */
            private List<DecorateFoollPicBean> DecorateFoollPic;

            public int getDecorateFollowupID() {
                return DecorateFollowupID;
            }

            public void setDecorateFollowupID(int DecorateFollowupID) {
                this.DecorateFollowupID = DecorateFollowupID;
            }

            public String getFollowupContent() {
                return FollowupContent;
            }

            public void setFollowupContent(String FollowupContent) {
                this.FollowupContent = FollowupContent;
            }

            public List<DecorateFoollPicBean> getDecorateFoollPic() {
                return DecorateFoollPic;
            }

            public void setDecorateFoollPic(List<DecorateFoollPicBean> DecorateFoollPic) {
                this.DecorateFoollPic = DecorateFoollPic;
            }

            /**
             * Innermost holder, named from outside as
             * CustomerDetail.DataBean.DecorateFollowupsModelBean.DecorateFoollPicBean.
             */
            public static class DecorateFoollPicBean {

                private int ID;
                /**
                 * Stored independently of the entry whose list holds this picture; any int is
                 * accepted here.
                 */
                private int FollowupID;
                private String PicUrl;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getPicUrl() {
                    return PicUrl;
                }

                public void setPicUrl(String PicUrl) {
                    this.PicUrl = PicUrl;
                }

                public int getFollowupID() {
                    return FollowupID;
                }

                /**
                 * The lowercase parameter does not shadow the field, unlike the other setters,
                 * where this. is what separates the field from a parameter of the same name.
                 */
                public void setFollowupID(int followupID) {
                    this.FollowupID = followupID;
                }
            }
        }
    }
}
