// Replacement for MVPArms (com.jess.arms) ImageConfigImpl: what ImageLoader loads and how.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

public class ImageConfigImpl {
    public final String url;
    public final ImageView imageView;
    public final int placeholder;
    public final int errorPic;
    public final boolean isCircle;
    public final int imageRadius;

    private ImageConfigImpl(Builder b) {
        url = b.url;
        imageView = b.imageView;
        placeholder = b.placeholder;
        errorPic = b.errorPic;
        isCircle = b.isCircle;
        imageRadius = b.imageRadius;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private boolean isCircle;
        private int imageRadius;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        /** Only used when clearing, which the app never asks for. */
        public Builder isClearMemory(boolean isClearMemory) {
            // This stub drops the flag, whereas MVPArms's builder stores it on the config for the
            // loader to act on.
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
