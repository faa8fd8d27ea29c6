/*
 * Both methods start PictureSelector from the given activity for images only, show previews
 * through the shared GlideEngine and turn on compression. They also use the same request code, so
 * onActivityResult cannot tell camera from gallery by that code alone.
 */
package com.yb.science.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.yb.science.widget.GlideEngine;

/**
 * Opens PictureSelector for one image; the pick comes back in onActivityResult with CHOOSE_REQUEST.
 * Compression gives a real file path, which the upload needs.
 */
public class PicSelectUtils {

    public static void takeCamera(Activity activity) {
        // Unlike selectPic, no selection mode is set here.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void selectPic(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
