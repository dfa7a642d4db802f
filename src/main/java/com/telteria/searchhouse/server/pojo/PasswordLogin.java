/*
 * Models the result of a password login request in the shared envelope of success flag, message,
 * state code and count. Its DataBean carries the user's account, profile, city, role and balance
 * values, all as Strings. No method does more than store or return a field.
 */
package com.telteria.searchhouse.server.pojo;

public class PasswordLogin {

    /**
     * Null until set. Whatever reads the user's profile must check for null before calling its
     * getters.
     */
    private DataBean Data;
    private int SumNumber;
    /**
     * Defaults to false, so an unfilled result reads as a failed login.
     */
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
     * Every field is a String, including ids and balances. Comparisons need equals rather than ==,
     * and arithmetic needs parsing first, which throws on null or on text that is not a number.
     * The accessors are declared in a different order from the fields, starting with RoleID and
     * IsDingyueDy.
     */
    public static class DataBean {

        /**
         * The id is a String rather than a number, so leading zeros or other non-digit characters
         * are kept as given.
         */
        private String Uid;
        private String UAccount;
        private String URealName;
        private String USex;
        private String UHeadSculpture;
        private String UEmail;
        private String UBirthday;
        private String UCityName;
        private String URoleName;
        /**
         * Three balance values held as text. Adding or comparing them requires parsing each one
         * first.
         */
        private String UBalanceDecorate;
        private String UBalanceNewHouse;
        private String UBalanceProjectCooperation;
        /**
         * UCityID and RoleID are Strings alongside the name fields UCityName and URoleName. An id
         * and its name are set independently, and nothing keeps the two in step.
         */
        private String UCityID;
        private String RoleID;
        private String IsDingyueDy;

        public String getRoleID() {
            return RoleID;
        }

        public void setRoleID(String RoleID) {
            this.RoleID = RoleID;
        }

        public String getIsDingyueDy() {
            return IsDingyueDy;
        }

        public void setIsDingyueDy(String IsDingyueDy) {
            this.IsDingyueDy = IsDingyueDy;
        }

        public String getUid() {
            return Uid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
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

        public String getUSex() {
            return USex;
        }

        public void setUSex(String USex) {
            this.USex = USex;
        }

        public String getUHeadSculpture() {
            return UHeadSculpture;
        }

        public void setUHeadSculpture(String UHeadSculpture) {
            this.UHeadSculpture = UHeadSculpture;
        }

        public String getUEmail() {
            return UEmail;
        }

        public void setUEmail(String UEmail) {
            this.UEmail = UEmail;
        }

        public String getUBirthday() {
            return UBirthday;
        }

        public void setUBirthday(String UBirthday) {
            this.UBirthday = UBirthday;
        }

        public String getUCityName() {
            return UCityName;
        }

        public void setUCityName(String UCityName) {
            this.UCityName = UCityName;
        }

        public String getURoleName() {
            return URoleName;
        }

        public void setURoleName(String URoleName) {
            this.URoleName = URoleName;
        }

        public String getUBalanceDecorate() {
            return UBalanceDecorate;
        }

        public void setUBalanceDecorate(String UBalanceDecorate) {
            this.UBalanceDecorate = UBalanceDecorate;
        }

        public String getUBalanceNewHouse() {
            return UBalanceNewHouse;
        }

        public void setUBalanceNewHouse(String UBalanceNewHouse) {
            this.UBalanceNewHouse = UBalanceNewHouse;
        }

        public String getUBalanceProjectCooperation() {
            return UBalanceProjectCooperation;
        }

        public void setUBalanceProjectCooperation(String UBalanceProjectCooperation) {
            this.UBalanceProjectCooperation = UBalanceProjectCooperation;
        }

        public String getUCityID() {
            return UCityID;
        }

        public void setUCityID(String UCityID) {
            this.UCityID = UCityID;
        }
    }
}
