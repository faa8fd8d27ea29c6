/*
 * Shows the options of one function as rows. Each PropertyListBean row shows the option's value
 * text and a check icon that is visible only when isSelect is true.
 */
package com.yb.science.mvp.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yb.science.R;
import com.yb.science.bean.DeviceFunctionBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ModeAdapter extends BaseQuickAdapter<DeviceFunctionBean.TbProductFunctionListBean.PropertyListBean, BaseViewHolder> {
    public ModeAdapter(int layoutResId, @Nullable List<DeviceFunctionBean.TbProductFunctionListBean.PropertyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DeviceFunctionBean.TbProductFunctionListBean.PropertyListBean item) {
        TextView tvName = helper.findView(R.id.tv_name);
        ImageView ivSelect = helper.findView(R.id.iv_select);
        tvName.setText(item.getValue());
        // Both branches set visibility, so a recycled row never keeps another option's icon.
        // DeviceFunctionAdapter.convert is where these flags are written for types 0 and 1.
        if (item.isSelect()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
    }
}
