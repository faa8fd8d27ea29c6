/*
 * Static helpers read the current Wi-Fi connection and the device's local addresses. They report
 * whether a network is joined, give its SSID as text or as raw bytes, and turn WifiInfo's int into
 * an IPv4 address. They also return the first non-loopback interface address of each IP family,
 * and tell whether a frequency lies in the 5 GHz band. Nothing keeps state. Address lookups return
 * null on failure, and the raw-SSID read returns the caller's fallback.
 */
package com.yb.science.app.utils;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * Wi-Fi facts that the provisioning screen checks before it sends the credentials.
 */
public class TouchNetUtil {

    /**
     * Connected means all three hold: WifiInfo exists, it has a real network id, and its SSID is
     * not the platform's unknown-SSID placeholder.
     */
    public static boolean isWifiConnected(WifiManager wifiManager) {
        WifiInfo info = wifiManager.getConnectionInfo();
        return info != null && info.getNetworkId() != WifiConfiguration.INVALID_NETWORK_ID && !"<unknown ssid>".equals(info.getSSID());
    }

    public static String getSsidString(WifiInfo info) {
        String ssid = info.getSSID();
        // The platform wraps SSIDs that decode as UTF-8 in quotes, so "\"Home\"" becomes "Home";
        // an unquoted SSID is returned unchanged.
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * The SSID's raw octets where WifiInfo exposes them, else the given bytes.
     */
    public static byte[] getRawSsidBytesOrElse(WifiInfo info, byte[] orElse) {
        try {
            // Reflection reaches getWifiSsid and then getOctets; any failure along the way,
            // including a null WifiSsid, returns orElse.
            Object wifiSsid = info.getClass().getMethod("getWifiSsid").invoke(info);
            return (byte[]) wifiSsid.getClass().getMethod("getOctets").invoke(wifiSsid);
        } catch (Exception e) {
            return orElse;
        }
    }

    /**
     * WifiInfo gives the IPv4 address as a little-endian int.
     */
    public static InetAddress getAddress(int ipAddress) {
        // The lowest byte comes first: 0x0101A8C0 gives 192.168.1.1.
        byte[] ip = {(byte) ipAddress, (byte) (ipAddress >> 8), (byte) (ipAddress >> 16), (byte) (ipAddress >> 24)};
        try {
            // getByAddress fails only on a wrong array length, so with four bytes the null branch
            // is not expected.
            return InetAddress.getByAddress(ip);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    private static InetAddress getAddress(Class<? extends InetAddress> type) {
        try {
            // Walks interfaces and their addresses in enumeration order and returns the first
            // non-loopback match, so on a device with several networks the result depends on that
            // order; any exception, including from a null enumeration, ends in null.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && type.isInstance(address)) {
                        return address;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static InetAddress getIPv4Address() {
        return getAddress(Inet4Address.class);
    }

    public static InetAddress getIPv6Address() {
        return getAddress(Inet6Address.class);
    }

    public static boolean is5G(int frequency) {
        // The bounds are open: 5180 counts as 5 GHz, while 2437 and 4900 itself do not.
        return frequency > 4900 && frequency < 5900;
    }
}
