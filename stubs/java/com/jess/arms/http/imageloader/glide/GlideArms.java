// Replacement for MVPArms (com.jess.arms) GlideArms: the app's Glide instance.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideArms {
    public static Glide get(Context context) {
        return Glide.get(context);
    }
}
