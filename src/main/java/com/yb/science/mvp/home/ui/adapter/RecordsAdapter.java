/*
 * Binds each DeviceRecordsBean into an OptingView row labelled with its creation time followed by
 * "维护记录". It styles the rows so the whole list reads as one rounded card: the first row gets a
 * rounded top and the last a rounded bottom, middle rows get a plain background, and a lone row is
 * rounded on every side.
 */
package com.yb.science.mvp.home.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.yb.science.R;
import com.yb.science.bean.DeviceRecordsBean;
import com.yb.science.widget.OptingView;

import java.util.List;

public class RecordsAdapter extends BaseQuickAdapter<DeviceRecordsBean, BaseViewHolder> {
    public RecordsAdapter(int layoutResId, List<DeviceRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceRecordsBean item) {
        // The layout position and the total data size decide which segment of the card this row
        // is. With 3 records, positions 0, 1 and 2 become top, middle and bottom.
        int layoutPosition = helper.getLayoutPosition();
        // Margins are changed on the existing params in place. Holders are recycled, so every
        // branch below sets all four margins and a background, leaving nothing from an earlier
        // binding.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        OptingView ovLogger = helper.findView(R.id.ov_logger);
        ovLogger.setLeftText(item.getCreateTime()+"维护记录");
        if (getData().size() > 1) {
            if (layoutPosition == 0) {
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(),12), ArmsUtils.dip2px(getContext(), 10f), ArmsUtils.dip2px(getContext(), 12), 0);
                ovLogger.setOvBg(R.drawable.top_r10_bg);
            } else if (layoutPosition == getData().size() - 1) {
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(),12), 0, ArmsUtils.dip2px(getContext(),12), ArmsUtils.dip2px(getContext(), 10f));
                ovLogger.setOvBg(R.drawable.bottom_r10_bg);
            } else {
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(),12), 0, ArmsUtils.dip2px(getContext(),12), 0);
                ovLogger.setOvBg(R.drawable.line_f5);
            }
        } else {
            layoutParams.setMargins(ArmsUtils.dip2px(getContext(),12), ArmsUtils.dip2px(getContext(), 10f), ArmsUtils.dip2px(getContext(),12), ArmsUtils.dip2px(getContext(), 10f));
            ovLogger.setOvBg(R.drawable.whit_bg_10);
        }
    }
}
