/*
 * Sits in an OkHttp interceptor chain. When enabled, it logs one line before each call and one
 * after, with the time the call took in between.
 */
package com.telteria.searchhouse.server;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求日志：按打印级别把每次请求和响应写到 java.util.logging 的日志（tag 为日志名）
 */
public class HttpLoggingInterceptor implements Interceptor {

    /**
     * This enum shadows the imported java.util.logging.Level, so the logging level below is
     * written with its full name.
     */
    public enum Level {
        NONE,       //不打印
        BASIC       //请求行和响应行
    }

    private final Logger logger;
    /**
     * Volatile, so a level set on one thread is seen by requests on network threads. It starts at
     * NONE, so nothing is logged until setPrintLevel is called.
     */
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            // With NONE, the request passes through unchanged and is not timed.
            return chain.proceed(request);
        }
        log("--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        // If proceed throws, the exception propagates and only the request line has been logged.
        Response response = chain.proceed(request);
        log("<-- " + response.code() + " " + response.request().url() + " ("
                + (System.nanoTime() - start) / 1000000 + "ms)");
        return response;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }
}
