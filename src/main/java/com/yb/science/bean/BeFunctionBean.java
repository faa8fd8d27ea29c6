/*
 * A read-only key and value pair that Gson fills from a reply.
 */
package com.yb.science.bean;

public class BeFunctionBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
