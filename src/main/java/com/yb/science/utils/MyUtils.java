/*
 * Small standalone Android helpers: a location-provider check, a drawable lookup by name and a
 * font setter for a TextView.
 */
package com.yb.science.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.widget.TextView;

public class MyUtils {

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is switched on. Only provider settings
        // are checked here.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The drawable of that name, e.g. "hf_100", or 0 when there is none.
     */
    public static int getResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static void setTypeface(TextView tv, Context context) {
        // Always applies the platform monospace face.
        tv.setTypeface(Typeface.MONOSPACE);
    }
}
