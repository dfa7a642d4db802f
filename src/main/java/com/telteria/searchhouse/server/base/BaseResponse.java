package com.telteria.searchhouse.server.base;

/**
 * BaseObserver reads State and Data from here; State 0 means success even if Success is false.
 */
public class BaseResponse<T> {
    /**
     * "State": 0, //状态值 0为成功
     * "Message": "",//提示消息
     * "Success": true,//是否成功的返回
     * "SumNumber": 0, //返回数据总数
     * "Data": {}//返回对象 或者是 数组 ，视接口情况而定。
     */
    private int State;
    private String Message;
    private boolean Success;
    private int SumNumber;
    private T Data;

    public int getSumNumber() {
        return SumNumber;
    }

    public boolean isSuccess() {
        return Success;
    }


    public String getMessage() {
        return Message;
    }

    public int getState() {
        return State;
    }

    public T getData() {
        return Data;
    }

}
