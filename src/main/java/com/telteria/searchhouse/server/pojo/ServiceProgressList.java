/*
 * Holds an envelope whose Data is one DataBean rather than a list, alongside the Message, State,
 * Success and SumNumber fields repeated across the package. The DataBean has six pairs of fields,
 * each an Is-prefixed flag followed by a matching Time value, for Construction, Hydropower,
 * Carpentry, Mudtile, Paint and Deliver. All twelve are Strings with plain accessors, and nothing
 * links a flag to its time: setting one leaves the other untouched.
 */
package com.telteria.searchhouse.server.pojo;

public class ServiceProgressList {
    /**
     * A single object, not a list; null until set, so getData() must be checked before any pair is
     * read.
     */
    private DataBean Data;
    private int SumNumber;
    /**
     * Starts false, and State and SumNumber start at 0, until a value is assigned.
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
     * Plain holder with no BaseObservable parent, so changes made through its setters reach no
     * listener.
     */
    public static class DataBean {
        /**
         * Stored as text, not a boolean, so a check on it is a string comparison made by the
         * caller, and null means it was never set.
         */
        private String IsConstruction;
        /**
         * Paired with IsConstruction by name only; the same holds for each later Is and Time pair
         * down to IsDeliver and DeliverTime.
         */
        private String ConstructionTime;
        private String IsHydropower;
        private String HydropowerTime;
        private String IsCarpentry;
        private String CarpentryTime;
        private String IsMudtile;
        private String MudtileTime;
        private String IsPaint;
        private String PaintTime;
        private String IsDeliver;
        private String DeliverTime;

        public String getIsConstruction() {
            return IsConstruction;
        }

        public void setIsConstruction(String IsConstruction) {
            this.IsConstruction = IsConstruction;
        }

        public String getConstructionTime() {
            return ConstructionTime;
        }

        public void setConstructionTime(String ConstructionTime) {
            this.ConstructionTime = ConstructionTime;
        }

        public String getIsHydropower() {
            return IsHydropower;
        }

        public void setIsHydropower(String IsHydropower) {
            this.IsHydropower = IsHydropower;
        }

        public String getHydropowerTime() {
            return HydropowerTime;
        }

        public void setHydropowerTime(String HydropowerTime) {
            this.HydropowerTime = HydropowerTime;
        }

        public String getIsCarpentry() {
            return IsCarpentry;
        }

        public void setIsCarpentry(String IsCarpentry) {
            this.IsCarpentry = IsCarpentry;
        }

        public String getCarpentryTime() {
            return CarpentryTime;
        }

        public void setCarpentryTime(String CarpentryTime) {
            this.CarpentryTime = CarpentryTime;
        }

        public String getIsMudtile() {
            return IsMudtile;
        }

        public void setIsMudtile(String IsMudtile) {
            this.IsMudtile = IsMudtile;
        }

        public String getMudtileTime() {
            return MudtileTime;
        }

        public void setMudtileTime(String MudtileTime) {
            this.MudtileTime = MudtileTime;
        }

        public String getIsPaint() {
            return IsPaint;
        }

        public void setIsPaint(String IsPaint) {
            this.IsPaint = IsPaint;
        }

        public String getPaintTime() {
            return PaintTime;
        }

        public void setPaintTime(String PaintTime) {
            this.PaintTime = PaintTime;
        }

        public String getIsDeliver() {
            return IsDeliver;
        }

        public void setIsDeliver(String IsDeliver) {
            this.IsDeliver = IsDeliver;
        }

        public String getDeliverTime() {
            return DeliverTime;
        }

        public void setDeliverTime(String DeliverTime) {
            this.DeliverTime = DeliverTime;
        }
    }
}
