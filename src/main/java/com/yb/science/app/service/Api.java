package com.yb.science.app.service;

public class Api {
    public static final String APP_DOMAIN = "http://app.vendor.example:8092";
    public static final String APP_DOMAIN_IMG = "http://app.vendor.example:8093";
}
