/*
 * Turns a request failure into a ResponseThrowable with a user-facing message and a numeric code,
 * chosen by the first exception type that matches in the if-chain.
 */
package com.telteria.searchhouse.server.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 把请求中的异常转换成带错误码和提示的 ResponseThrowable
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponseThrowable handleException(Throwable e) {
        // For HTTP errors the code is the response status itself, so a 404 reply yields code 404
        // rather than one of the constants above.
        if (e instanceof HttpException) {
            return new ResponseThrowable("网络错误", ((HttpException) e).code());
        } else if (e instanceof JsonParseException) {
            return new ResponseThrowable("解析错误", PARSE_ERROR);
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable("连接超时", TIMEOUT_ERROR);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable("连接失败", NETWORK_ERROR);
        } else if (e instanceof SSLException) {
            return new ResponseThrowable("证书验证失败", SSL_ERROR);
        }
        // Any other type ends here with code 1000, and so does a null argument, since instanceof
        // is false for null.
        return new ResponseThrowable("未知错误", UNKNOWN);
    }
}
