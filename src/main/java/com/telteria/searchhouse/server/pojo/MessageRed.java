/*
 * Models the unread-badge reply: the usual envelope wrapped around one DataBean that pairs the
 * newest system and service message ids with their read flags. Unlike the other replies in this
 * package shown here, the nested values are ints, so on a fresh instance they read 0 rather than
 * null.
 */
package com.telteria.searchhouse.server.pojo;

/**
 * 消息红点：最新系统消息和服务消息的id及是否已读（1已读，0未读）
 */
public class MessageRed {
    /**
     * SumNumber : 0
     * Success : true
     * Message : success
     * State : 0
     * Data : {"SysMesID":3,"SysMesIsRead":1,"SerMesID":7,"SerMesIsRead":0}
     */

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * A single object that stays null if the reply omits Data, so check it before reading any
     * flag.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * SysMesID : 3
         * SysMesIsRead : 1
         * SerMesID : 7
         * SerMesIsRead : 0
         */

        private int SysMesID;
        /**
         * Read flags are ints, so a badge check is a plain comparison, e.g. getSerMesIsRead() == 0
         * for the sample's service message 7.
         */
        private int SysMesIsRead;
        private int SerMesID;
        private int SerMesIsRead;

        public int getSysMesID() {
            return SysMesID;
        }

        public void setSysMesID(int SysMesID) {
            this.SysMesID = SysMesID;
        }

        public int getSysMesIsRead() {
            return SysMesIsRead;
        }

        public void setSysMesIsRead(int SysMesIsRead) {
            this.SysMesIsRead = SysMesIsRead;
        }

        public int getSerMesID() {
            return SerMesID;
        }

        public void setSerMesID(int SerMesID) {
            this.SerMesID = SerMesID;
        }

        public int getSerMesIsRead() {
            return SerMesIsRead;
        }

        public void setSerMesIsRead(int SerMesIsRead) {
            this.SerMesIsRead = SerMesIsRead;
        }
    }
}
