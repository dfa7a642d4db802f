/*
 * Carries the common envelope with Data as a single String rather than a bean or list, so any
 * structure inside the payload is left to the caller to interpret.
 */
package com.telteria.searchhouse.server.pojo;

public class Send {

    private String Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    /**
     * Zero until set, as is SumNumber, while Success starts false.
     */
    private int State;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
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
}
