/*
 * Maps the reply for one store: the usual envelope of State, Message, Success and SumNumber around
 * a DataBean that describes the store itself. The DataBean holds the store's ID, name,
 * description, logo, opening hours, phone, address and business nature, all kept as Strings, plus
 * a list of ShopownerListBean entries for the people attached to it. Each layer is a passive
 * holder with getters and setters and no validation, so values arrive exactly as set.
 */
package com.telteria.searchhouse.server.pojo;

import java.util.List;

public class CityStore {

    private DataBean Data;
    /**
     * SumNumber is a count field of the envelope; nothing here ties it to the size of
     * ShopownerList.
     */
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int SumNumber) {
        this.SumNumber = SumNumber;
    }

    /**
     * Success and State are stored separately and nothing here keeps them consistent.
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

    public static class DataBean {

        /**
         * StoreID is text, not a number, so equality must use equals.
         */
        private String StoreID;
        private String StoreDesc;
        private String StoreName;
        private String StoreLogo;
        /**
         * BusinessHours is free text; no times are parsed from it.
         */
        private String BusinessHours;
        /**
         * StoreTel is a String, which keeps leading zeros and separators intact.
         */
        private String StoreTel;
        private String StoreAddress;
        private String BusinessNature;
        /**
         * Stays null until set; the getter and setter pass the same list reference, so edits to a
         * returned list show up in this bean.
         */
        private List<ShopownerListBean> ShopownerList;

        public String getStoreID() {
            return StoreID;
        }

        /**
         * The lowercase parameter lets the plain assignment reach the field without this, unlike
         * the other setters.
         */
        public void setStoreID(String storeID) {
            StoreID = storeID;
        }

        public String getStoreDesc() {
            return StoreDesc;
        }

        public void setStoreDesc(String StoreDesc) {
            this.StoreDesc = StoreDesc;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getStoreLogo() {
            return StoreLogo;
        }

        public void setStoreLogo(String StoreLogo) {
            this.StoreLogo = StoreLogo;
        }

        public String getBusinessHours() {
            return BusinessHours;
        }

        public void setBusinessHours(String BusinessHours) {
            this.BusinessHours = BusinessHours;
        }

        public String getStoreTel() {
            return StoreTel;
        }

        public void setStoreTel(String StoreTel) {
            this.StoreTel = StoreTel;
        }

        public String getStoreAddress() {
            return StoreAddress;
        }

        public void setStoreAddress(String StoreAddress) {
            this.StoreAddress = StoreAddress;
        }

        public String getBusinessNature() {
            return BusinessNature;
        }

        public void setBusinessNature(String BusinessNature) {
            this.BusinessNature = BusinessNature;
        }

        public List<ShopownerListBean> getShopownerList() {
            return ShopownerList;
        }

        public void setShopownerList(List<ShopownerListBean> ShopownerList) {
            this.ShopownerList = ShopownerList;
        }

        /**
         * One person linked to the store: role, user ID, sex, account, real name, head picture and
         * working time, all as Strings with no parsing.
         */
        public static class ShopownerListBean {

            private String RoleName;
            private String Uid;
            private String USex;
            private String UAccount;
            private String URealName;
            private String UHeadSculpture;
            private String UWorkingTime;

            public String getRoleName() {
                return RoleName;
            }

            public void setRoleName(String RoleName) {
                this.RoleName = RoleName;
            }

            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }

            public String getUSex() {
                return USex;
            }

            public void setUSex(String USex) {
                this.USex = USex;
            }

            public String getUAccount() {
                return UAccount;
            }

            public void setUAccount(String UAccount) {
                this.UAccount = UAccount;
            }

            public String getURealName() {
                return URealName;
            }

            public void setURealName(String URealName) {
                this.URealName = URealName;
            }

            public String getUHeadSculpture() {
                return UHeadSculpture;
            }

            public void setUHeadSculpture(String UHeadSculpture) {
                this.UHeadSculpture = UHeadSculpture;
            }

            public String getUWorkingTime() {
                return UWorkingTime;
            }

            public void setUWorkingTime(String UWorkingTime) {
                this.UWorkingTime = UWorkingTime;
            }


        }
    }
}
