/*
 * Carries one user's record as a single DataBean inside the Message, State, Success and SumNumber
 * envelope shared across the package. The DataBean holds account, name, sex, email, birthday,
 * city, role, invitation code, IsDingyueDy, withdrawal and UWechat fields. It also holds three
 * pairs of Total and Balance figures, for Decorate, NewHouse and ProjectCooperation. Every field,
 * numeric-looking ones included, is a String whose plain getter and setter return and store it
 * unchanged.
 */
package com.telteria.searchhouse.server.pojo;

public class UserDetail {
    /**
     * A single bean, not a list; null until set, so getData() needs a check before any user field
     * is read.
     */
    private DataBean Data;
    private int SumNumber;
    /**
     * Starts false, with State and SumNumber at 0, in an instance that nothing has filled.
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
     * Plain holder with no data-binding parent; each setter changes only the field it names.
     */
    public static class DataBean {
        /**
         * A String here, while XiaoshouList.DataBean holds Uid as an int, so matching the two
         * means converting one side.
         */
        private String Uid;  // 用户id

        public String getRoleID() {
            return RoleID;
        }

        public void setRoleID(String roleID) {
            RoleID = roleID;
        }

        private String RoleID;  // 角色id

        private String InvitationCode;
        private String UAccount;
        /**
         * The three UBalance fields and the three UTotal fields below are Strings, so summing or
         * comparing amounts starts with parsing, and a never-set value is null rather than 0.
         */
        private String UBalanceDecorate;
        private String UBalanceNewHouse;
        private String UBalanceProjectCooperation;
        private String UBirthday;
        private String UCityID;
        private String UCityName;
        private String UEmail;
        private String UHeadSculpture;
        private String URealName;
        private String URoleName;
        private String USex;
        private String UTotalDecorate;
        private String UTotalNewHouse;
        private String UTotalProjectCooperation;
        /**
         * Kept as text, not a boolean, so a check on it is a string comparison made by the caller.
         */
        private String IsDingyueDy;
        /**
         * WithdrawaDataStr and WithdrawaType, which is declared further down, are stored as given;
         * nothing here parses the Str value or checks it against the type.
         */
        private String WithdrawaDataStr;
        /**
         * Independent of UWechatRealName; setting one does not set the other.
         */
        private String UWechatOpenID;

        public String getWithdrawaType() {
            return WithdrawaType;
        }

        public void setWithdrawaType(String withdrawaType) {
            WithdrawaType = withdrawaType;
        }

        private String WithdrawaType;

        public String getWithdrawaDataStr() {
            return WithdrawaDataStr;
        }

        public void setWithdrawaDataStr(String withdrawaDataStr) {
            WithdrawaDataStr = withdrawaDataStr;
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

        public String getUTotalDecorate() {
            return UTotalDecorate;
        }

        public void setUTotalDecorate(String UTotalDecorate) {
            this.UTotalDecorate = UTotalDecorate;
        }

        public String getUTotalNewHouse() {
            return UTotalNewHouse;
        }

        public void setUTotalNewHouse(String UTotalNewHouse) {
            this.UTotalNewHouse = UTotalNewHouse;
        }

        public String getUTotalProjectCooperation() {
            return UTotalProjectCooperation;
        }

        public void setUTotalProjectCooperation(String UTotalProjectCooperation) {
            this.UTotalProjectCooperation = UTotalProjectCooperation;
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

        public String getInvitationCode() {
            return InvitationCode;
        }

        public void setInvitationCode(String InvitationCode) {
            this.InvitationCode = InvitationCode;
        }

        public String getUCityID() {
            return UCityID;
        }

        public void setUCityID(String UCityID) {
            this.UCityID = UCityID;
        }

        public String getUid() {
            return Uid;
        }

        public void setUid(String uid) {
            Uid = uid;
        }

        public String getIsDingyueDy() {
            return IsDingyueDy;
        }

        public void setIsDingyueDy(String isDingyueDy) {
            IsDingyueDy = isDingyueDy;
        }

        public String getUWechatRealName() {
            return UWechatRealName;
        }

        public void setUWechatRealName(String UWechatRealName) {
            this.UWechatRealName = UWechatRealName;
        }

        /**
         * Declared after its accessors, like RoleID and WithdrawaType; Java resolves fields
         * regardless of their order in the class body, so moving these declarations changes
         * nothing.
         */
        private String UWechatRealName;

        public String getUWechatOpenID() {
            return UWechatOpenID;
        }

        public void setUWechatOpenID(String UWechatOpenID) {
            this.UWechatOpenID = UWechatOpenID;
        }
    }
}
