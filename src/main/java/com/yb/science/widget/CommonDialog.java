/*
 * The Builder sets the common_dialog layout on the base builder and registers itself as the click
 * listener for the cancel and confirm buttons. Both buttons dismiss the dialog unless auto-dismiss
 * is turned off. The setters write straight into the inflated views, so they work before the
 * dialog is created.
 */
package com.yb.science.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.yb.science.R;
import com.yb.science.widget.dialog.BaseDialog;

/**
 * Static holder only: a titled dialog with cancel and confirm buttons around an optional custom view.
 */
public final class CommonDialog {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> implements View.OnClickListener {

        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.common_dialog);
            // A later BaseDialog.Builder.setOnClickListener on either id replaces this listener,
            // and auto-dismiss then no longer runs for that button.
            findViewById(R.id.tv_ui_cancel).setOnClickListener(this);
            findViewById(R.id.tv_ui_confirm).setOnClickListener(this);
        }

        public B setCustomView(@LayoutRes int id) {
            // Inflates with attachToRoot true into ll_ui_container. Each call appends another
            // layout after any added before.
            LayoutInflater.from(getContext()).inflate(id, (ViewGroup) findViewById(R.id.ll_ui_container), true);
            return (B) this;
        }

        public B setTitle(CharSequence text) {
            return setText(R.id.tv_ui_title, text);
        }

        public B setTitleStyle(Typeface typeface) {
            ((TextView) findViewById(R.id.tv_ui_title)).setTypeface(typeface);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            return setText(R.id.tv_ui_confirm, text);
        }

        public B setCancel(CharSequence text) {
            return setText(R.id.tv_ui_cancel, text);
        }

        public B setAutoDismiss(boolean dismiss) {
            // With false, neither button closes the dialog; the caller must close it itself.
            mAutoDismiss = dismiss;
            return (B) this;
        }

        /**
         * Public so that subclass click handlers can apply the same rule. dismiss does nothing
         * while no dialog has been created.
         */
        public void autoDismiss() {
            if (mAutoDismiss) {
                dismiss();
            }
        }

        @Override
        public void onClick(View v) {
            // Cancel and confirm take the same action, and no listener here is told which button
            // was pressed.
            autoDismiss();
        }
    }
}
