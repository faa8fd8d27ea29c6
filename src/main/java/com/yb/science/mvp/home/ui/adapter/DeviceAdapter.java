/*
 * Binds DeviceBean items into device list rows. Each row shows the user's device name, an image
 * loaded through MyApplication.loadImg, and an online or offline label.
 */
package com.yb.science.mvp.home.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yb.science.R;
import com.yb.science.app.MyApplication;
import com.yb.science.bean.DeviceBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public DeviceAdapter(int layoutResId, @Nullable List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DeviceBean item) {
        ImageView ivPic = helper.findView(R.id.iv_device_pic);
        TextView tvOffOn = helper.findView(R.id.tv_off_on_line);
        helper.setText(R.id.tv_device_name, item.getUserDeviceName());
        MyApplication.loadImg(item.getDeviceImg(), ivPic);

        // Only operationStatus 1 counts as online and shows 在线 in #1083FF. Every other value, such
        // as 0 or an unknown code, shows 离线 in #798094. Both branches set text and colour, so
        // recycled rows keep no stale state.
        if (item.getOperationStatus() != 1) {
            tvOffOn.setText("离线");
            tvOffOn.setTextColor(Color.parseColor("#798094"));
        } else {
            tvOffOn.setText("在线");
            tvOffOn.setTextColor(Color.parseColor("#1083FF"));
        }

    }
}
