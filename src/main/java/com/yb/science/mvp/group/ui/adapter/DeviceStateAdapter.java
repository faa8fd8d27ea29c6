/*
 * Draws a device row with its name, its picture and one label that switches between two looks. In
 * selection mode the label becomes a tick-box icon reflecting the item's selected flag. Otherwise
 * it becomes an online or offline badge based on operation status. Both branches set the text, the
 * background and the start drawable, so a recycled row keeps nothing from its previous look.
 */
package com.yb.science.mvp.group.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.yb.science.R;
import com.yb.science.app.MyApplication;
import com.yb.science.bean.GroupDeviceBean;

import java.util.List;

public class DeviceStateAdapter extends BaseQuickAdapter<GroupDeviceBean.DataBean, BaseViewHolder> {
    public DeviceStateAdapter(int layoutResId, @Nullable List<GroupDeviceBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupDeviceBean.DataBean item) {

        TextView iv_select = helper.findView(R.id.iv_select);
        ImageView iv_device_pic = helper.findView(R.id.iv_device_pic);
        helper.setText(R.id.tv_device_name, item.getDeviceName());
        // Sizes are converted from dp to pixels on every bind; the padding is 5 dp left and right
        // and 2 dp top and bottom.
        iv_select.setTextSize(ArmsUtils.dip2px(getContext(), 4));
        iv_select.setPadding(ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 2),
                ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 2));
        MyApplication.loadImg(item.getDeviceImg(), iv_device_pic);
        if (item.isShow()) {
            iv_select.setText("");
            iv_select.setBackground(null);
            if (item.isSelect()) {
                iv_select.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_select, 0, 0, 0);
            } else {
                iv_select.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_un_select, 0, 0, 0);

            }
        } else {
            iv_select.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);


            // Only status 1 counts as online; any other value shows the grey offline badge.
            if (item.getOperationStatus() == 1) {
                iv_select.setText("在线");
                iv_select.setBackgroundResource(R.drawable.blue_bg_5);
                iv_select.setTextColor(Color.parseColor("#1083FF"));
            } else {
                iv_select.setText("离线");
                iv_select.setBackgroundResource(R.drawable.regular_bg_5);
                iv_select.setTextColor(Color.parseColor("#798094"));
            }
        }
    }
}
