/*
 * Builds a dialog with one text field on top of CommonDialog.Builder and hands the typed text to
 * an OnListener. The constructor loads the input layout and registers the builder as the field's
 * editor-action listener and as a show listener. When the dialog appears, onShow schedules the
 * soft keyboard. Confirm and cancel clicks go through onClick, and the keyboard's Done action is
 * routed through the same confirm path.
 */
package com.yb.science.widget;

import android.content.Context;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.yb.science.R;
import com.yb.science.utils.InputFilterMinMax;
import com.yb.science.widget.dialog.BaseDialog;

public final class InputDialog {

    /**
     * Only onConfirm must be implemented; onCancel does nothing unless overridden.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class Builder
            extends CommonDialog.Builder<Builder>
            implements BaseDialog.OnShowListener, TextView.OnEditorActionListener {

        /** 输入框对象 */
        private final EditText mInputView;

        /** 监听器对象 */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.input_dialog);
            // The custom layout must be set first, because the field is looked up inside it.
            mInputView = (EditText) findViewById(R.id.tv_input_message);
            mInputView.setOnEditorActionListener(this);
            addOnShowListener(this);
        }

        public Builder setHint(@StringRes int id) {
            return setHint(getString(id));
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setInputType(int type) {
            mInputView.setInputType(type);
            return this;
        }

        /**
         * Replaces any filters already on the field, so afterwards the range filter is the only
         * one.
         */
        public Builder setMaxMin(String min, String max) {
            mInputView.setFilters(new InputFilter[]{new InputFilterMinMax(min, max)});
            return this;
        }

        public Builder setContent(@StringRes int id) {
            return setContent(getString(id));
        }

        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            int len = mInputView.getText().toString().length();
            // Non-empty text takes focus and puts the cursor at the end, so "42" leaves it at
            // index 2; empty text leaves focus alone.
            if (len > 0) {
                mInputView.requestFocus();
                mInputView.setSelection(len);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // Runs 500 ms after the dialog is shown, not at once.
            postDelayed(() -> showKeyboard(mInputView), 500);
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // Dismissal is requested before the callback; with no listener set, a click only
                // dismisses.
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog(), mInputView.getText().toString());
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * {@link TextView.OnEditorActionListener}
         */

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only Done is consumed and treated as a confirm click; any other action returns false
            // and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClick(findViewById(R.id.tv_ui_confirm));
                return true;
            }
            return false;
        }
    }
}
