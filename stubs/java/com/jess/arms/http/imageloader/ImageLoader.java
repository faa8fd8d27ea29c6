// Replacement for MVPArms (com.jess.arms) ImageLoader: loads an ImageConfigImpl with Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {
    public void loadImage(Context context, ImageConfigImpl config) {
        // This stub loads straight through Glide, whereas MVPArms hands the config to a pluggable
        // loading strategy.
        RequestOptions options = new RequestOptions().placeholder(config.placeholder).error(config.errorPic);
        if (config.isCircle) {
            options = options.circleCrop();
        } else if (config.imageRadius > 0) {
            options = options.transform(new RoundedCorners(config.imageRadius));
        }
        Glide.with(context).load(config.url).apply(options).into(config.imageView);
    }
}
