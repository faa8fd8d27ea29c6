/*
 * Row view with a left label and a right value text, set up from OptingStye XML attributes. init
 * inflates opting_layout into this view and looks up the two texts and the row container. It then
 * reads text, hint, colors, sizes, background, left icon, bold flag and right-icon flag from the
 * attributes and applies each one. Later setters and getters work on the same child views, and two
 * getters expose the raw TextViews.
 */
package com.yb.science.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yb.science.R;
import com.yb.science.utils.MyUtils;

public class OptingView extends LinearLayout {

    private String mLeftText, mRightText, mRightTextHint;
    private TextView mLeft, mRight;
    private RelativeLayout llOpting;
    private boolean isLeftBold, mRightImg;

    /**
     * This is the only constructor, so the view must be built with an AttributeSet, as layout
     * inflation does.
     */
    public OptingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true, the layout's children are added to this LinearLayout and the
        // returned view is this view, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.opting_layout, this, true);
        mLeft = view.findViewById(R.id.operation_left);
        mRight = view.findViewById(R.id.operation_right);
        llOpting = view.findViewById(R.id.ll_opting);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.OptingStye);
        if (typedArray != null) {
            mLeftText = typedArray.getString(R.styleable.OptingStye_ovLeftText);
            mLeft.setText(mLeftText);
            mRightText = typedArray.getString(R.styleable.OptingStye_ovRightText);
            mRightTextHint = typedArray.getString(R.styleable.OptingStye_ovRightTextHint);
            mRight.setText(mRightText);
            mRight.setHint(mRightTextHint);
            mRightImg = typedArray.getBoolean(R.styleable.OptingStye_ovShowRightImg, false);
            isLeftBold = typedArray.getBoolean(R.styleable.OptingStye_ovShowLeftBold, false);
            // The background falls back to line_f5 when ovBg is not set.
            int ovBg = typedArray.getResourceId(R.styleable.OptingStye_ovBg, R.drawable.line_f5);
            // A resource id of 0 means no icon, so a missing ovLeftTextImg clears the left
            // drawable.
            int leftImg = typedArray.getResourceId(R.styleable.OptingStye_ovLeftTextImg, 0);
            mLeft.setCompoundDrawablesWithIntrinsicBounds(leftImg, 0, 0, 0);
            // Left text, right text and right hint colors each fall back to color_66.
            int leftTextColor = typedArray.getColor(R.styleable.OptingStye_ovLeftTextColor, getResources().getColor(R.color.color_66));
            mLeft.setTextColor(leftTextColor);
            int rightTextColor = typedArray.getColor(R.styleable.OptingStye_ovRightTextColor, getResources().getColor(R.color.color_66));
            int rightTextHintColor = typedArray.getColor(R.styleable.OptingStye_ovRightTextColorHint, getResources().getColor(R.color.color_66));
            mRight.setTextColor(rightTextColor);
            mRight.setHintTextColor(rightTextHintColor);
            // A size of 0, as when the attribute is absent, keeps the layout's text size. The
            // dimension is in pixels and is truncated to int before use.
            int leftTextSize = (int) typedArray.getDimension(R.styleable.OptingStye_ovLeftTextSize, 0);
            if (leftTextSize != 0)
                mLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            int rightTextSize = (int) typedArray.getDimension(R.styleable.OptingStye_ovRightTextSize, 0);
            if (rightTextSize != 0)
                mRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            llOpting.setBackgroundResource(ovBg);
            // The typeface is always set here, so the bold flag replaces any typeface given by the
            // layout.
            if (isLeftBold)
                mLeft.setTypeface(Typeface.DEFAULT_BOLD);
            else
                mLeft.setTypeface(Typeface.DEFAULT);
            // If ovShowRightImg is true, the right text gets select_defaut_row as its end icon;
            // otherwise all its compound drawables are cleared.
            if (!mRightImg) {
                mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.select_defaut_row), null);
            }
        }
        typedArray.recycle();
    }

    public void setLeftText(String text) {
        mLeft.setText(text);
    }

    public void setLeftTextColor(int color) {
        mLeft.setTextColor(color);
    }

    public void setRightText(String text) {
        mRight.setText(text);
    }

    public void setRightTextColor(int color) {
        mRight.setTextColor(color);
    }

    /**
     * The text is trimmed, so " 12 " is returned as "12".
     */
    public String getRightText() {
        return mRight.getText().toString().trim();
    }

    public String getLeftText() {
        return mLeft.getText().toString().trim();
    }

    public void setOvBg(int res) {
        llOpting.setBackgroundResource(res);
    }

    public void setLeftTextBold() {
        mLeft.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * When shown, the end icon is right_row, not the select_defaut_row that init uses; when
     * hidden, all right drawables are cleared.
     */
    public void setShowImg(boolean isShow) {
        if (!isShow)
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        else
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right_row), null);
    }

    public void setLeftImg(Drawable res) {
        mLeft.setCompoundDrawablesWithIntrinsicBounds(res, null, null, null);
    }

    /**
     * Changes no drawable; it only sets the right text's selected state, which state-list
     * drawables on it follow.
     */
    public void setRightImg(boolean isChecked) {
        mRight.setSelected(isChecked);
    }

    public void setRightTypeface() {
        MyUtils.setTypeface(mRight, getContext());
    }

    public TextView getmLeft() {
        return mLeft;
    }

    public TextView getmRight() {
        return mRight;
    }
}
