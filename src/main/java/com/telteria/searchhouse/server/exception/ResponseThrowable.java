/*
 * Carries a numeric code; the first constructor keeps its text only in the public message field,
 * the second wraps a cause.
 */
package com.telteria.searchhouse.server.exception;

/**
 * 自定义Throwable
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(String error, int code) {
        this.message = error;
        this.code = code;

    }

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

}
