/*
 * Draws a selectable device row for a GroupBean: its picture, the user's device name and a
 * start-side icon. The icon shows ticked or unticked according to isSelect. The adapter only
 * displays the flag, and nothing in it changes the flag.
 */
package com.yb.science.mvp.group.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yb.science.R;
import com.yb.science.app.MyApplication;
import com.yb.science.bean.GroupBean;

import java.util.List;

public class SelectDeviceAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {


    public SelectDeviceAdapter(int layoutResId, @Nullable List<GroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupBean item) {
        TextView iv_select = helper.findView(R.id.iv_select);
        ImageView iv_device_pic = helper.findView(R.id.iv_device_pic);
        MyApplication.loadImg(item.getDeviceImg(), iv_device_pic);
        helper.setText(R.id.tv_device_name, item.getUserDeviceName());
        // Both branches set the drawable, so a recycled row never keeps the previous item's tick
        // state.
        if (item.isSelect()) {
            iv_select.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_select, 0, 0, 0);
        } else {
            iv_select.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_un_select, 0, 0, 0);

        }

    }
}
