/*
 * Click listener that passes a click on to onMultiClick only if at least 500 ms have gone by since
 * the last click it passed on.
 */
package com.yb.science.widget;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener{
    /**
     * 两次点击按钮之间的点击间隔不能少于500毫秒
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so every instance shares one timer. It starts at 0, so the first click passes.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
