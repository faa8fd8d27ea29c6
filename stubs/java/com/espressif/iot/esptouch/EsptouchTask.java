// Stand-in for ESP-Touch (com.espressif.iot.esptouch): no radio; the devices that answer are the MACs in
// System property esptouch.devices (comma-separated); with none, one failed result.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class EsptouchTask implements IEsptouchTask {
    private volatile boolean mInterrupted;
    private IEsptouchListener mListener;

    /**
     * All four arguments are ignored and nothing is sent; the real EsptouchTask encodes the SSID,
     * BSSID and password into the packets it transmits.
     */
    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
    }

    @Override
    public void setPackageBroadcast(boolean broadcast) {
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
        mListener = listener;
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        for (String mac : System.getProperty("esptouch.devices", "").split(",")) {
            if (mInterrupted || mac.trim().isEmpty()) continue;
            IEsptouchResult result = new Result(true, false, mac.trim());
            results.add(result);
            if (mListener != null) mListener.onEsptouchResultAdded(result);
        }
        if (mInterrupted || results.isEmpty()) {
            results.clear();
            results.add(new Result(false, mInterrupted, null));
        }
        return results;
    }

    @Override
    public void interrupt() {
        mInterrupted = true;
    }

    private static final class Result implements IEsptouchResult {
        private final boolean mSuc;
        private final boolean mCancelled;
        private final String mBssid;

        Result(boolean suc, boolean cancelled, String bssid) {
            mSuc = suc;
            mCancelled = cancelled;
            mBssid = bssid;
        }

        @Override
        public boolean isSuc() {
            return mSuc;
        }

        @Override
        public String getBssid() {
            return mBssid;
        }

        @Override
        public boolean isCancelled() {
            return mCancelled;
        }

        @Override
        public InetAddress getInetAddress() {
            return InetAddress.getLoopbackAddress();
        }
    }
}
