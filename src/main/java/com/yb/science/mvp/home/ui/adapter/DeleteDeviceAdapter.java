/*
 * Shows a list of ModeBean items, each with a name and a selection mark. convert writes the name
 * into tv_device_name and picks the start drawable of iv_select from item.isSelect().
 */
package com.yb.science.mvp.home.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yb.science.R;
import com.yb.science.bean.ModeBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DeleteDeviceAdapter extends BaseQuickAdapter<ModeBean, BaseViewHolder> {
    public DeleteDeviceAdapter(int layoutResId, @Nullable List<ModeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ModeBean item) {
        // iv_select is a TextView, so the mark is a compound drawable. Both branches set it, so a
        // recycled row never keeps the mark from an earlier item.
        TextView ivSelect = helper.findView(R.id.iv_select);
        helper.setText(R.id.tv_device_name, item.getName());
        if (item.isSelect()) {
            ivSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_select, 0, 0, 0);
        } else {
            ivSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_un_select, 0, 0, 0);
        }
    }
}
