/*
 * Holds the base addresses for API and image requests, each overridable through a system property.
 */
package com.yb.science.app.service;

public class Api {
    public static final String APP_DOMAIN = System.getProperty("api.domain", "http://app.vendor.example:8092");
    public static final String APP_DOMAIN_IMG = System.getProperty("api.domain.img", "http://app.vendor.example:8093");
}
