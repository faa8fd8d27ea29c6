/*
 * Holds a single url string, filled by Gson from a reply.
 */
package com.yb.science.bean;

public class AgreementBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
