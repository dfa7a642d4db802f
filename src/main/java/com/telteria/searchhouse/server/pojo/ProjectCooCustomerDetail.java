/*
 * Holds one customer record, with its project, location, deal, picture and follow-up details,
 * inside a result object that also carries a success flag, a message, a state code and a count.
 * Callers read getData() for the single DataBean and then walk its two lists: ProjectPicModel for
 * pictures, and ProjectFollowupsModel, where each follow-up holds its own picture list. Nothing
 * here validates or converts values, so every field keeps exactly what its setter received. Fields
 * that are never set stay at Java defaults: null for objects, 0 for ints and false for the
 * boolean. The outer State and DataBean's State are separate fields and can hold different values.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

/**
 * 方案公司报备客户页面
 */

public class ProjectCooCustomerDetail {

    /**
     * A single object rather than a list, unlike ProjectWorksList and
     * RenovationDecorateCustomerList; it is null until setData is called, so check it before
     * dereferencing.
     */
    private DataBean Data;
    /**
     * Stored as given; nothing in this class ties it to the contents of Data.
     */
    private int SumNumber;
    /**
     * Defaults to false when never set, so an object nobody filled in reads as a failed result.
     */
    private boolean Success;
    private String Message;
    /**
     * Result-level code, distinct from DataBean's own State; setting one never changes the other.
     */
    private int State;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        // The parameter shadows the field of the same name, so this. is what makes the assignment
        // reach the field; without it the line would assign the parameter to itself.
        this.Data = Data;
    }

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int SumNumber) {
        this.SumNumber = SumNumber;
    }

    /**
     * Boolean getters use the is prefix, so under JavaBeans naming this property is success, not
     * isSuccess.
     */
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
     * A static nested class, so it is built without an outer instance and named as
     * ProjectCooCustomerDetail.DataBean; the other DataBean classes in this package are unrelated
     * types.
     */
    public static class DataBean {

        /**
         * A plain int, with 0 as the unset value; no mapping from the number to a meaning lives in
         * this class.
         */
        private int CustomerType;
        private String CustomerName;//客户名称
        private String CustomerPhone;//客户手机
        private String CustomerPosition;//客户地址
        private String ProjectName;//项目名称
        private String ProjectProvince;//项目省份
        private String ProjectCity;//项目城市
        private String ProjectArea;//项目地区
        private String ProjectAddress;//详细地址
        /**
         * Coordinates are kept as text, so parse them (for example with Double.parseDouble) before
         * any numeric use, and expect null when they were never set.
         */
        private String Longitude;//经度
        private String Latitude;//纬度
        private String Kaifashang;
        private String ProjectVolume;//项目方名称
        private int ProductType;//产品类别
        private String Pricesection;
        /**
         * An int, so a value that was never set and an explicit zero look the same to callers.
         */
        private int Taoshu;
        private String ProjectDes;
        private String CompanyName;//公司名称
        private String CustomerLevel;
        private String BusinessArea;
        private String HeldItems;
        /**
         * Times are carried as raw strings; no parsing or format check happens here.
         */
        private String CustomerPetitionTime;
        private String PetitionRemark;
        private String ChengjiaoTime;//成交时间
        private String ChengjiaoRemark;//成交备注
        /**
         * Per-record state, independent of the State field on the enclosing result object.
         */
        private int State;//客户状态
        private String NoRemark;
        /**
         * The list reference is stored as passed, not copied, so later changes to the caller's
         * list show through getProjectPicModel; it is null until set, so guard before iterating.
         */
        private List<ProjectPicModelBean> ProjectPicModel;//工地照片
        private List<ProjectFollowupsModelBean> ProjectFollowupsModel;

        /**
         * Methods may use a field that is declared further down the class, so the
         * CustomerHeadSculpture field below these accessors still backs them.
         */
        public String getCustomerHeadSculpture() {
            return CustomerHeadSculpture;
        }

        public void setCustomerHeadSculpture(String customerHeadSculpture) {
            // The parameter differs from the field only in letter case, so the bare name here is
            // the field; renaming the parameter to CustomerHeadSculpture would make this line
            // assign the parameter to itself and leave the field null.
            CustomerHeadSculpture = customerHeadSculpture;
        }

        private String CustomerHeadSculpture;

        public int getCustomerType() {
            return CustomerType;
        }

        public void setCustomerType(int CustomerType) {
            this.CustomerType = CustomerType;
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

        public String getCustomerPosition() {
            return CustomerPosition;
        }

        public void setCustomerPosition(String CustomerPosition) {
            this.CustomerPosition = CustomerPosition;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public String getProjectProvince() {
            return ProjectProvince;
        }

        public void setProjectProvince(String ProjectProvince) {
            this.ProjectProvince = ProjectProvince;
        }

        public String getProjectCity() {
            return ProjectCity;
        }

        public void setProjectCity(String ProjectCity) {
            this.ProjectCity = ProjectCity;
        }

        public String getProjectArea() {
            return ProjectArea;
        }

        public void setProjectArea(String ProjectArea) {
            this.ProjectArea = ProjectArea;
        }

        public String getProjectAddress() {
            return ProjectAddress;
        }

        public void setProjectAddress(String ProjectAddress) {
            this.ProjectAddress = ProjectAddress;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getKaifashang() {
            return Kaifashang;
        }

        public void setKaifashang(String Kaifashang) {
            this.Kaifashang = Kaifashang;
        }

        public String getProjectVolume() {
            return ProjectVolume;
        }

        public void setProjectVolume(String ProjectVolume) {
            this.ProjectVolume = ProjectVolume;
        }

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
            this.ProductType = ProductType;
        }

        public String getPricesection() {
            return Pricesection;
        }

        public void setPricesection(String Pricesection) {
            this.Pricesection = Pricesection;
        }

        public int getTaoshu() {
            return Taoshu;
        }

        public void setTaoshu(int Taoshu) {
            this.Taoshu = Taoshu;
        }

        public String getProjectDes() {
            return ProjectDes;
        }

        public void setProjectDes(String ProjectDes) {
            this.ProjectDes = ProjectDes;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCustomerLevel() {
            return CustomerLevel;
        }

        public void setCustomerLevel(String CustomerLevel) {
            this.CustomerLevel = CustomerLevel;
        }

        public String getBusinessArea() {
            return BusinessArea;
        }

        public void setBusinessArea(String BusinessArea) {
            this.BusinessArea = BusinessArea;
        }

        public String getHeldItems() {
            return HeldItems;
        }

        public void setHeldItems(String HeldItems) {
            this.HeldItems = HeldItems;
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

        public String getChengjiaoTime() {
            return ChengjiaoTime;
        }

        public void setChengjiaoTime(String ChengjiaoTime) {
            this.ChengjiaoTime = ChengjiaoTime;
        }

        public String getChengjiaoRemark() {
            return ChengjiaoRemark;
        }

        public void setChengjiaoRemark(String ChengjiaoRemark) {
            this.ChengjiaoRemark = ChengjiaoRemark;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getNoRemark() {
            return NoRemark;
        }

        public void setNoRemark(String NoRemark) {
            this.NoRemark = NoRemark;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this object's state.
         */
        public List<ProjectPicModelBean> getProjectPicModel() {
            return ProjectPicModel;
        }

        public void setProjectPicModel(List<ProjectPicModelBean> ProjectPicModel) {
            this.ProjectPicModel = ProjectPicModel;
        }

        public List<ProjectFollowupsModelBean> getProjectFollowupsModel() {
            return ProjectFollowupsModel;
        }

        public void setProjectFollowupsModel(List<ProjectFollowupsModelBean> ProjectFollowupsModel) {
            this.ProjectFollowupsModel = ProjectFollowupsModel;
        }

        /**
         * One picture entry: an int ID plus two string forms of the image, ImgUrl and ImgBase,
         * each of which may be null independently of the other.
         */
        public static class ProjectPicModelBean {

            private int ProjectPicID;
            private String ImgUrl;
            private String ImgBase;

            public int getProjectPicID() {
                return ProjectPicID;
            }

            public void setProjectPicID(int projectPicID) {
                // The bare-name assignment works only because the parameter starts lower-case, as
                // in setCustomerHeadSculpture.
                ProjectPicID = projectPicID;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getImgBase() {
                return ImgBase;
            }

            public void setImgBase(String imgBase) {
                ImgBase = imgBase;
            }
        }

        /**
         * One follow-up entry whose pictures nest inside it, so a reader goes from DataBean to
         * follow-up to picture in three levels.
         */
        public static class ProjectFollowupsModelBean {

            private int ProjectFollowupID;
            private String FollowupContent;
            /**
             * Null until set, and may be null for one follow-up while another has pictures; check
             * each entry separately.
             */
            private List<ProjiectFoollPicBean> ProjiectFoollPic;

            public int getProjectFollowupID() {
                return ProjectFollowupID;
            }

            public void setProjectFollowupID(int ProjectFollowupID) {
                this.ProjectFollowupID = ProjectFollowupID;
            }

            public String getFollowupContent() {
                return FollowupContent;
            }

            public void setFollowupContent(String FollowupContent) {
                this.FollowupContent = FollowupContent;
            }

            public List<ProjiectFoollPicBean> getProjiectFoollPic() {
                return ProjiectFoollPic;
            }

            public void setProjiectFoollPic(List<ProjiectFoollPicBean> projiectFoollPic) {
                ProjiectFoollPic = projiectFoollPic;
            }

            /**
             * Each picture carries its own FollowupID, but in this model nesting is what places a
             * picture under a follow-up; nothing in this class compares the two values.
             */
            public static class ProjiectFoollPicBean {
              private int ID;
                private String PicUrl;
                private int FollowupID;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getPicUrl() {
                    return PicUrl;
                }

                public void setPicUrl(String picUrl) {
                    PicUrl = picUrl;
                }

                public int getFollowupID() {
                    return FollowupID;
                }

                public void setFollowupID(int followupID) {
                    // Relies on the lower-case parameter name for the bare-name assignment, like
                    // the other mixed-case setters in this file.
                    FollowupID = followupID;
                }
            }
        }
    }
}
