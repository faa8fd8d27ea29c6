/*
 * Lays out question rows as one rounded card. Each row's margins and background are picked from
 * its place in the list so that neighbouring rows join without gaps. Only the first row gets the
 * 10dp top margin and top-rounded background, only the last gets the bottom ones, and rows between
 * get only the 12dp side margins. A lone row gets all four margins and a fully rounded background.
 */
package com.yb.science.mvp.me.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.yb.science.R;
import com.yb.science.bean.QuestionBean;
import com.yb.science.widget.OptingView;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    public QuestionAdapter(int layoutResId, List<QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        int position = helper.getLayoutPosition();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        OptingView ovLogger = helper.findView(R.id.ov_logger);
        ovLogger.setLeftText(item.getTitle());
        // With three items, position 0 takes the top style, 1 the middle style and 2 the bottom
        // style. Every branch sets all four margins because a recycled row keeps the layout params
        // from its previous bind.
        if (getData().size() > 1) {
            if (position == 0) {
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 12), ArmsUtils.dip2px(getContext(), 10), ArmsUtils.dip2px(getContext(), 12), 0);
                ovLogger.setOvBg(R.drawable.top_r10_bg);
            } else if (position == getData().size() - 1) {
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 12), 0, ArmsUtils.dip2px(getContext(), 12), ArmsUtils.dip2px(getContext(), 10));
                ovLogger.setOvBg(R.drawable.bottom_r10_bg);
            } else {
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 12), 0, ArmsUtils.dip2px(getContext(), 12), 0);
                ovLogger.setOvBg(R.drawable.line_f5);
            }
        } else {
            layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 12), ArmsUtils.dip2px(getContext(), 10), ArmsUtils.dip2px(getContext(), 12), ArmsUtils.dip2px(getContext(), 10));
            ovLogger.setOvBg(R.drawable.whit_bg_10);
        }
    }
}
