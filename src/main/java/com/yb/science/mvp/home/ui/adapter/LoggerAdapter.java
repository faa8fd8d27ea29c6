/*
 * Lists DeviceLogBean run records as OptingView rows. Each row is labelled 运行记录 with its 1-based
 * number, then its start and end time on separate lines. convert chooses margins and a background
 * by position, so several rows join into one block while a single row stands alone.
 */
package com.yb.science.mvp.home.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.yb.science.R;
import com.yb.science.bean.DeviceLogBean;
import com.yb.science.widget.OptingView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LoggerAdapter extends BaseQuickAdapter<DeviceLogBean, BaseViewHolder> {
    public LoggerAdapter(int layoutResId, @Nullable List<DeviceLogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DeviceLogBean item) {
        int layoutPosition = helper.getLayoutPosition();

        // The row's existing layout params are changed in place, and every branch sets all four
        // margins, so a recycled row never keeps the spacing of another position.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        OptingView ovLogger = helper.findView(R.id.ov_logger);
        ovLogger.setShowImg(false);
        ovLogger.setLeftText("运行记录" + (helper.getLayoutPosition() + 1) + "\n开始时间：" + item.getStartTime() + "\n结束时间：" + item.getEndTime());
        // With several rows, every row gets 12 dp left and right margins. The first row gets a 10
        // dp top gap and top_r10_bg, the last row gets a 10 dp bottom gap and bottom_r10_bg, and
        // middle rows get no vertical gap and line_f5.
        if (getData().size() > 1) {
            if (layoutPosition == 0) {
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 12), ArmsUtils.dip2px(getContext(), 10),
                        ArmsUtils.dip2px(getContext(), 12), 0);
                ovLogger.setOvBg(R.drawable.top_r10_bg);
            } else if (layoutPosition == getData().size() - 1) {
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 12), 0, ArmsUtils.dip2px(getContext(), 12),
                        ArmsUtils.dip2px(getContext(), 10));
                ovLogger.setOvBg(R.drawable.bottom_r10_bg);
            } else {
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 12), 0, ArmsUtils.dip2px(getContext(), 12),
                        0);
                ovLogger.setOvBg(R.drawable.line_f5);
            }
        } else {
            // A single row takes both 10 dp gaps and whit_bg_10.
            layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 12), ArmsUtils.dip2px(getContext(), 10),
                    ArmsUtils.dip2px(getContext(), 12), ArmsUtils.dip2px(getContext(), 10));
            ovLogger.setOvBg(R.drawable.whit_bg_10);
        }
    }
}
