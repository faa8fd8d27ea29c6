/*
 * Gson fills the private fields by reflection, so no setters are needed; T is the payload type
 * that each call declares.
 */
package com.yb.science.app;

/**
 * The envelope of every backend reply: code 0 or 201 is success, 401 means the login has expired.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
