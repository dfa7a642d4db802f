/*
 * Models the result of a new-house detail request as a tree of plain getter and setter beans. An
 * envelope with a success flag, message, state code and count wraps one DataBean. The DataBean
 * holds a main record, a group of planning figures, an extra block with its own list, a picture
 * list and a second list of entries. Nothing here fetches, parses, validates or computes: each
 * setter stores its argument and each getter returns the stored reference. The nested beans extend
 * BaseObservable and their getters carry @Bindable, so a layout can bind to any level of the tree.
 */
package com.telteria.searchhouse.server.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * Unlike its nested beans, this class does not extend BaseObservable, so it has no
 * notifyPropertyChanged of its own. A layout bound to it sees its values as they were read when it
 * was bound.
 */
public class NewHouseDetail {

    /**
     * Null until setData is called. The getter returns this same object rather than a copy, so
     * edits made through it are seen by every holder of this NewHouseDetail.
     */
    private DataBean Data;
    /**
     * Plain int, so it reads 0 when never set.
     */
    private int SumNumber;
    /**
     * Defaults to false, so an instance that was never filled reads as unsuccessful.
     */
    private boolean Success;
    private String Message;
    /**
     * Stored and returned as a bare int with no checking of its range; it is 0 when never set.
     */
    private int State;

    @Bindable
    public DataBean getData() {
        return Data;
    }

    /**
     * Setters throughout this file only assign the field and never call notifyPropertyChanged. A
     * bound view is therefore not told of a change and shows the new value only when the binding
     * is evaluated again.
     */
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

    /**
     * Boolean getters use the is prefix, and data binding still names the property success.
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
     * Extending BaseObservable gives this bean, and each bean nested in it, its own
     * addOnPropertyChangedCallback and notifyPropertyChanged. Each part of the detail can
     * therefore be bound as a separate variable.
     */
    public static class DataBean extends BaseObservable {

        private HoseDetailBean HoseDetail;
        private ProjectGuihuaBean ProjectGuihua;
        private ProjectOtherBean ProjectOther;
        /**
         * Both lists are null until set, not empty, so code that loops over them must check for
         * null first. The getters hand out the stored list itself, and adding to or removing from
         * it changes this bean.
         */
        private List<HousePicsBean> HousePics;
        private List<HouseHuxingsBean> HouseHuxings;

        @Bindable
        public HoseDetailBean getHoseDetail() {
            return HoseDetail;
        }

        /**
         * Stores the reference as given. Replacing the whole record here does not notify a layout
         * already bound to the old one.
         */
        public void setHoseDetail(HoseDetailBean HoseDetail) {
            this.HoseDetail = HoseDetail;
        }

        @Bindable
        public ProjectGuihuaBean getProjectGuihua() {
            return ProjectGuihua;
        }

        public void setProjectGuihua(ProjectGuihuaBean ProjectGuihua) {
            this.ProjectGuihua = ProjectGuihua;
        }

        @Bindable
        public ProjectOtherBean getProjectOther() {
            return ProjectOther;
        }

        public void setProjectOther(ProjectOtherBean ProjectOther) {
            this.ProjectOther = ProjectOther;
        }

        @Bindable
        public List<HousePicsBean> getHousePics() {
            return HousePics;
        }

        public void setHousePics(List<HousePicsBean> HousePics) {
            this.HousePics = HousePics;
        }

        @Bindable
        public List<HouseHuxingsBean> getHouseHuxings() {
            return HouseHuxings;
        }

        public void setHouseHuxings(List<HouseHuxingsBean> HouseHuxings) {
            this.HouseHuxings = HouseHuxings;
        }

        public static class HoseDetailBean extends BaseObservable {

            /**
             * Plain int, so it is 0 until set.
             */
            private int NewHousesID;
            private String ProjectName;
            private String SharePic;
            private int ProjectState;
            private String HouseTypeName;
            private String AreaInterval;
            private String TotalPrice;
            /**
             * Held as int here, while the list entry in NewHouseShouyeList keeps AveragePrice as a
             * String. A value with decimals or text fits that one but not this one.
             */
            private int AveragePrice;
            private String ProjectLabel;
            /**
             * Both dates are plain Strings with no parsing or format check, so any ordering or
             * comparison of them is left to the caller.
             */
            private String KaipanDate;
            private String JiaofangDate;
            private String Kaifashang;
            private String ProjectDesc;//楼盘介绍
            private String ProjectAddress;//楼盘地址
            /**
             * Kept as Strings, so a map position needs parsing first. Double.parseDouble throws
             * NullPointerException on null and NumberFormatException on text that is not a number,
             * such as an empty string.
             */
            private String AddressLatitude;//纬度lat
            private String AddressLongitude;//经度lng
            /**
             * These flags are ints rather than booleans, and this class attaches no meaning to any
             * value; it only stores what it is given.
             */
            private int IsFavorite;
            private int IsTop;
            private String ProjectPhone;

            public String getProjectPhone() {
                return ProjectPhone;
            }

            /**
             * The parameter is lower-case, so the bare field name on the left already refers to
             * the field and needs no this prefix.
             */
            public void setProjectPhone(String projectPhone) {
                ProjectPhone = projectPhone;
            }

            @Bindable
            public int getNewHousesID() {
                return NewHousesID;
            }

            public void setNewHousesID(int NewHousesID) {
                this.NewHousesID = NewHousesID;
            }

            @Bindable
            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            @Bindable
            public int getProjectState() {
                return ProjectState;
            }

            public void setProjectState(int ProjectState) {
                this.ProjectState = ProjectState;
            }

            @Bindable
            public String getHouseTypeName() {
                return HouseTypeName;
            }

            public void setHouseTypeName(String HouseTypeName) {
                this.HouseTypeName = HouseTypeName;
            }

            @Bindable
            public int getAveragePrice() {
                return AveragePrice;
            }

            public void setAveragePrice(int AveragePrice) {
                this.AveragePrice = AveragePrice;
            }

            @Bindable
            public String getAreaInterval() {
                return AreaInterval;
            }

            public void setAreaInterval(String AreaInterval) {
                this.AreaInterval = AreaInterval;
            }

            @Bindable
            public String getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(String TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            @Bindable
            public String getProjectLabel() {
                return ProjectLabel;
            }

            public void setProjectLabel(String ProjectLabel) {
                this.ProjectLabel = ProjectLabel;
            }

            @Bindable
            public String getKaipanDate() {
                return KaipanDate;
            }

            public void setKaipanDate(String KaipanDate) {
                this.KaipanDate = KaipanDate;
            }

            @Bindable
            public String getJiaofangDate() {
                return JiaofangDate;
            }

            public void setJiaofangDate(String JiaofangDate) {
                this.JiaofangDate = JiaofangDate;
            }

            @Bindable
            public String getKaifashang() {
                return Kaifashang;
            }

            public void setKaifashang(String Kaifashang) {
                this.Kaifashang = Kaifashang;
            }

            @Bindable
            public String getProjectDesc() {
                return ProjectDesc;
            }

            public void setProjectDesc(String ProjectDesc) {
                this.ProjectDesc = ProjectDesc;
            }

            @Bindable
            public String getProjectAddress() {
                return ProjectAddress;
            }

            public void setProjectAddress(String ProjectAddress) {
                this.ProjectAddress = ProjectAddress;
            }

            @Bindable
            public int getIsTop() {
                return IsTop;
            }

            public void setIsTop(int IsTop) {
                this.IsTop = IsTop;
            }

            @Bindable
            public String getAddressLongitude() {
                return AddressLongitude;
            }

            public void setAddressLongitude(String AddressLongitude) {
                this.AddressLongitude = AddressLongitude;
            }

            @Bindable
            public String getAddressLatitude() {
                return AddressLatitude;
            }

            public void setAddressLatitude(String AddressLatitude) {
                this.AddressLatitude = AddressLatitude;
            }

            @Bindable
            public int getIsFavorite() {
                return IsFavorite;
            }

            public void setIsFavorite(int IsFavorite) {
                this.IsFavorite = IsFavorite;
            }

            @Bindable
            public String getSharePic() {
                return SharePic;
            }

            public void setSharePic(String SharePic) {
                this.SharePic = SharePic;
            }
        }

        /**
         * Holds eleven planning figures, all Strings, so units and formatting stay exactly as
         * stored. Nothing here converts, totals or checks them, and each is null until set.
         */
        public static class ProjectGuihuaBean extends BaseObservable {

            private String AreaCovered;//占地面积
            private String BuiltArea;//建筑面积
            private String Plotratio;//容积率
            private String Greeningrate;//绿化率
            private String Households;//栋/户
            private String CarsNumber;//停车位
            /**
             * The spelling ParkingrRatio carries into the accessor names, so a binding expression
             * or a caller must use that same spelling.
             */
            private String ParkingrRatio;//车位比
            private String PropertyPeriod;//产权年限
            private String PropertyFee;//物业费
            private String SupplyElectricity;//供电
            private String SupplyWater;//供水

            @Bindable
            public String getAreaCovered() {
                return AreaCovered;
            }

            public void setAreaCovered(String AreaCovered) {
                this.AreaCovered = AreaCovered;
            }

            @Bindable
            public String getBuiltArea() {
                return BuiltArea;
            }

            public void setBuiltArea(String BuiltArea) {
                this.BuiltArea = BuiltArea;
            }

            @Bindable
            public String getPlotratio() {
                return Plotratio;
            }

            public void setPlotratio(String Plotratio) {
                this.Plotratio = Plotratio;
            }

            @Bindable
            public String getGreeningrate() {
                return Greeningrate;
            }

            public void setGreeningrate(String Greeningrate) {
                this.Greeningrate = Greeningrate;
            }

            @Bindable
            public String getHouseholds() {
                return Households;
            }

            public void setHouseholds(String Households) {
                this.Households = Households;
            }

            @Bindable
            public String getCarsNumber() {
                return CarsNumber;
            }

            public void setCarsNumber(String CarsNumber) {
                this.CarsNumber = CarsNumber;
            }

            @Bindable
            public String getParkingrRatio() {
                return ParkingrRatio;
            }

            public void setParkingrRatio(String ParkingrRatio) {
                this.ParkingrRatio = ParkingrRatio;
            }

            @Bindable
            public String getPropertyPeriod() {
                return PropertyPeriod;
            }

            public void setPropertyPeriod(String PropertyPeriod) {
                this.PropertyPeriod = PropertyPeriod;
            }

            @Bindable
            public String getPropertyFee() {
                return PropertyFee;
            }

            public void setPropertyFee(String PropertyFee) {
                this.PropertyFee = PropertyFee;
            }

            @Bindable
            public String getSupplyElectricity() {
                return SupplyElectricity;
            }

            public void setSupplyElectricity(String SupplyElectricity) {
                this.SupplyElectricity = SupplyElectricity;
            }

            @Bindable
            public String getSupplyWater() {
                return SupplyWater;
            }

            public void setSupplyWater(String SupplyWater) {
                this.SupplyWater = SupplyWater;
            }
        }

        /**
         * Pairs one ProjectTokeToolBean with a list of ProjectCaseListBean. Either part is null
         * until its setter is called.
         */
        public static class ProjectOtherBean extends BaseObservable {

            private ProjectTokeToolBean ProjectTokeTool;
            /**
             * The list is stored by reference, and it is null rather than empty when never set.
             */
            private List<ProjectCaseListBean> ProjectCaseList;

            @Bindable
            public ProjectTokeToolBean getProjectTokeTool() {
                return ProjectTokeTool;
            }

            public void setProjectTokeTool(ProjectTokeToolBean ProjectTokeTool) {
                this.ProjectTokeTool = ProjectTokeTool;
            }

            @Bindable
            public List<ProjectCaseListBean> getProjectCaseList() {
                return ProjectCaseList;
            }

            public void setProjectCaseList(List<ProjectCaseListBean> ProjectCaseList) {
                this.ProjectCaseList = ProjectCaseList;
            }

            /**
             * Seven String fields in a selling group, a video group and BillPic. VideoUrl and
             * BillPic are stored without any check that they hold a usable address.
             */
            public static class ProjectTokeToolBean extends BaseObservable {

                private String SellingTitle;
                private String SellingInfo;
                private String SellingDesc;
                private String VideoTitle;
                private String VideoInfo;
                private String VideoUrl;
                private String BillPic;

                @Bindable
                public String getBillPic() {
                    return BillPic;
                }

                /**
                 * Uses a lower-case parameter, so the bare BillPic on the left is the field.
                 */
                public void setBillPic(String billPic) {
                    BillPic = billPic;
                }

                @Bindable
                public String getSellingTitle() {
                    return SellingTitle;
                }

                public void setSellingTitle(String SellingTitle) {
                    this.SellingTitle = SellingTitle;
                }

                @Bindable
                public String getSellingInfo() {
                    return SellingInfo;
                }

                public void setSellingInfo(String SellingInfo) {
                    this.SellingInfo = SellingInfo;
                }

                @Bindable
                public String getSellingDesc() {
                    return SellingDesc;
                }

                public void setSellingDesc(String SellingDesc) {
                    this.SellingDesc = SellingDesc;
                }

                @Bindable
                public String getVideoTitle() {
                    return VideoTitle;
                }

                public void setVideoTitle(String VideoTitle) {
                    this.VideoTitle = VideoTitle;
                }

                @Bindable
                public String getVideoInfo() {
                    return VideoInfo;
                }

                public void setVideoInfo(String VideoInfo) {
                    this.VideoInfo = VideoInfo;
                }

                @Bindable
                public String getVideoUrl() {
                    return VideoUrl;
                }

                public void setVideoUrl(String VideoUrl) {
                    this.VideoUrl = VideoUrl;
                }
            }

            /**
             * One entry of ProjectCaseList. All six fields are Strings, so a value such as the
             * time or the satisfaction figure needs parsing before any arithmetic.
             */
            public static class ProjectCaseListBean extends BaseObservable {

                private String CName;
                private String CEmploymentTime;
                private String CSatisfaction;
                private String CWeChat;
                private String CPhone;
                private String HeadSculpture;

                @Bindable
                public String getHeadSculpture() {
                    return HeadSculpture;
                }

                /**
                 * The parameter is lower-case, so the bare HeadSculpture on the left is the field.
                 */
                public void setHeadSculpture(String headSculpture) {
                    HeadSculpture = headSculpture;
                }

                @Bindable
                public String getCName() {
                    return CName;
                }

                public void setCName(String CName) {
                    this.CName = CName;
                }

                @Bindable
                public String getCEmploymentTime() {
                    return CEmploymentTime;
                }

                public void setCEmploymentTime(String CEmploymentTime) {
                    this.CEmploymentTime = CEmploymentTime;
                }

                @Bindable
                public String getCSatisfaction() {
                    return CSatisfaction;
                }

                public void setCSatisfaction(String CSatisfaction) {
                    this.CSatisfaction = CSatisfaction;
                }

                @Bindable
                public String getCWeChat() {
                    return CWeChat;
                }

                public void setCWeChat(String CWeChat) {
                    this.CWeChat = CWeChat;
                }

                @Bindable
                public String getCPhone() {
                    return CPhone;
                }

                public void setCPhone(String CPhone) {
                    this.CPhone = CPhone;
                }
            }
        }

        /**
         * Wraps a single picture address. A list of these keeps whatever order it was given, and
         * nothing here sorts or deduplicates it.
         */
        public static class HousePicsBean extends BaseObservable {

            private String PicUrl;

            @Bindable
            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String PicUrl) {
                this.PicUrl = PicUrl;
            }
        }

        /**
         * Entry of the HouseHuxings list: a name, an area String, an int IsState and a picture
         * address. IsState is a bare int with no meaning assigned to its values here.
         */
        public static class HouseHuxingsBean extends BaseObservable {

            private String HuxingName;
            private String HuxingArea;
            private int IsState;
            private String HuxingPicUrl;

            @Bindable
            public String getHuxingName() {
                return HuxingName;
            }

            public void setHuxingName(String HuxingName) {
                this.HuxingName = HuxingName;
            }

            @Bindable
            public String getHuxingArea() {
                return HuxingArea;
            }

            public void setHuxingArea(String HuxingArea) {
                this.HuxingArea = HuxingArea;
            }

            @Bindable
            public int getIsState() {
                return IsState;
            }

            public void setIsState(int IsState) {
                this.IsState = IsState;
            }

            @Bindable
            public String getHuxingPicUrl() {
                return HuxingPicUrl;
            }

            public void setHuxingPicUrl(String HuxingPicUrl) {
                this.HuxingPicUrl = HuxingPicUrl;
            }
        }
    }
}
