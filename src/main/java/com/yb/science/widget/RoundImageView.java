/*
 * Each draw builds a rounded-rectangle path the size of the view and clips the canvas to it before
 * the image draws.
 */
package com.yb.science.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    /**
     * A radius of 6 dp in pixels; on a screen with density 3.0 this is 18 px.
     */
    private final float mRadius = getResources().getDisplayMetrics().density * 6;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so a change of size is picked up; reset drops the
        // previous rectangle.
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadius, mRadius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the rounded shape. The background,
        // which View draws before onDraw, is not clipped.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
