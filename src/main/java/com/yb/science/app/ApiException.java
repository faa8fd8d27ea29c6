/*
 * Unchecked, so Rx operators can throw it and it reaches the subscriber's onError.
 */
package com.yb.science.app;

/**
 * A reply whose code is not a success; the message is the server's msg, which the error handler shows.
 */
public class ApiException extends RuntimeException {

    public ApiException(String msg, int code) {
        super(msg);
    }
}
