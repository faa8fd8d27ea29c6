/*
 * BaseDialog is an AppCompatDialog with a fixed style, and its generic Builder collects settings
 * and listeners through chained setters. The content view is inflated as soon as setContentView
 * runs, and the view helpers use it, so setContentView must come before any of them. create then
 * builds the dialog, sizes its window, applies gravity and animation only when they were set, and
 * forwards the platform callbacks to the BaseDialog-typed listeners. show creates the dialog once
 * and reuses it on later calls.
 */
package com.yb.science.widget.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.yb.science.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog built through its chained Builder. The content view is inflated at once, so views can be
 * looked up and set before the dialog exists.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        // Every instance uses the BaseDialogStyle theme.
        super(context, R.style.BaseDialogStyle);
    }

    /**
     * These listener types receive the BaseDialog itself, not the platform DialogInterface, so
     * handlers need no cast.
     */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public interface OnCreateListener {
        void onCreate(BaseDialog dialog);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public interface OnKeyListener {
        /**
         * Return true to consume the key; false leaves it to the dialog's default handling.
         */
        boolean onKey(BaseDialog dialog, KeyEvent event);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private View mContentView;
        /**
         * Null until create runs, after which show, dismiss and the click wrappers all use it.
         */
        private BaseDialog mDialog;
        /**
         * 0 means not set, and create then leaves the window's own gravity.
         */
        private int mGravity;
        private int mAnimStyle;
        /**
         * Defaults to true, so a touch outside cancels unless it is turned off.
         */
        private boolean mCanceledOnTouchOutside = true;
        private OnCreateListener mOnCreateListener;
        /**
         * Each event can have several listeners, called in the order they were added. The lists
         * are read only when the event fires, so listeners added after create still run.
         */
        private final List<OnShowListener> mOnShowListeners = new ArrayList<>();
        private final List<OnCancelListener> mOnCancelListeners = new ArrayList<>();
        private final List<OnDismissListener> mOnDismissListeners = new ArrayList<>();
        /**
         * Only one key listener is kept; setting another replaces it.
         */
        private OnKeyListener mOnKeyListener;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout with attach false means the root's layout
            // params are read without attaching the view anywhere. Until this runs, mContentView
            // is null and every view lookup throws.
            mContentView = LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false);
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return (B) this;
        }

        public B setText(@IdRes int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return (B) this;
        }

        public B setTextColor(@IdRes int id, int color) {
            ((TextView) findViewById(id)).setTextColor(color);
            return (B) this;
        }

        /**
         * Replaces the view's click listener; the dialog is handed over when the click comes.
         */
        public B setOnClickListener(@IdRes int id, OnClickListener listener) {
            // mDialog is read when the click happens, not now, so this can be called before
            // create.
            findViewById(id).setOnClickListener(v -> listener.onClick(mDialog, v));
            return (B) this;
        }

        public B setOnCreateListener(OnCreateListener listener) {
            mOnCreateListener = listener;
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mOnShowListeners.add(listener);
            return (B) this;
        }

        public B addOnCancelListener(OnCancelListener listener) {
            mOnCancelListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mOnDismissListeners.add(listener);
            return (B) this;
        }

        public B setOnKeyListener(OnKeyListener listener) {
            mOnKeyListener = listener;
            return (B) this;
        }

        public BaseDialog create() {
            // Each call builds a new dialog and replaces mDialog; show calls it only when no
            // dialog exists yet.
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            Window window = mDialog.getWindow();
            // Full width and content height, set after the content view is in place.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (mGravity != 0) {
                window.setGravity(mGravity);
            }
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }
            // Each platform callback is wrapped so that every added listener gets the BaseDialog.
            mDialog.setOnShowListener(d -> {
                for (OnShowListener l : mOnShowListeners) l.onShow(mDialog);
            });
            mDialog.setOnCancelListener(d -> {
                for (OnCancelListener l : mOnCancelListeners) l.onCancel(mDialog);
            });
            mDialog.setOnDismissListener(d -> {
                for (OnDismissListener l : mOnDismissListeners) l.onDismiss(mDialog);
            });
            // Returns false when no key listener is set, so default handling such as
            // back-to-cancel stays. Only the event is passed on, so a listener reads the key code
            // from it.
            mDialog.setOnKeyListener((d, keyCode, event) -> mOnKeyListener != null && mOnKeyListener.onKey(mDialog, event));
            // Runs after all settings are applied and before the dialog is shown, so it can adjust
            // the finished dialog.
            if (mOnCreateListener != null) {
                mOnCreateListener.onCreate(mDialog);
            }
            return mDialog;
        }

        public BaseDialog show() {
            // Later calls reuse the same dialog. Gravity, animation and outside-touch changes made
            // after the first show do not apply to it.
            if (mDialog == null) {
                create();
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            // Before create this does nothing.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public View findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public Context getContext() {
            return mContext;
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public void postDelayed(Runnable r, long delayMillis) {
            // Runs the task on the UI thread through the content view's message queue.
            mContentView.postDelayed(r, delayMillis);
        }

        public void showKeyboard(View view) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 request the soft keyboard with no extra options for the given view.
            imm.showSoftInput(view, 0);
        }

        public BaseDialog getDialog() {
            return mDialog;
        }
    }
}
