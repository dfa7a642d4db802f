package com.telteria.searchhouse.server.pojo;

public class R {

    /**
     * Success : false
     * Message : 目前无分配牵牛花，不能添加地址，否则客户可能得不到分配
     * State : 0
     */

    private boolean Success;
    private String Message;
    private int State;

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
