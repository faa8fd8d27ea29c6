// Replacement for MVPArms (com.jess.arms) CustomPopupWindow: a full-screen popup shown over its activity.
package com.jess.arms.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {

    private CustomPopupWindow(Builder b) {
        // Width and height are always MATCH_PARENT here, while MVPArms switches to WRAP_CONTENT
        // when its builder's isWrap is set.
        super(b.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, b.isFocus);
        setBackgroundDrawable(b.backgroundDrawable);
        setOutsideTouchable(b.isOutsideTouch);
        if (b.listener != null) b.listener.initPopupView(b.contentView);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static View inflateView(ContextThemeWrapper context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /** Shows centred over the window of the activity the content view was inflated with. */
    public void show() {
        // The anchor comes from unwrapping the content view's context down to its Activity, while
        // MVPArms anchors on the parentView given to its builder.
        Context context = getContentView().getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private View contentView;
        private CustomPopupWindowListener listener;
        private Drawable backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
        private boolean isOutsideTouch = true;
        private boolean isFocus = true;

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
