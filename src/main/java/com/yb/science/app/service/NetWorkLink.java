/*
 * Defines the socket server address, with host and port overridable through the system properties
 * host and port.
 */
package com.yb.science.app.service;

public class NetWorkLink {

    public static String baseIP = "netty.vendor.example";
    /**
     * Built once when the class loads, so later assignments to baseIP do not change it.
     */
    public static String baseUrl = "http://" + baseIP + ":9104/";

    public static final String WEB_SOCKET_HOST = System.getProperty("host", baseIP);
    public static final int WEB_SOCKET_PORT = Integer.parseInt(System.getProperty("port", "9104"));
}
