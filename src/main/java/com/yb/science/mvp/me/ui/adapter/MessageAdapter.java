/*
 * Fills message rows in one of two modes chosen by setMsgType: device alarm messages or general
 * notices. Both modes write an image and one pipe-joined line of text. Both also show the unread
 * marker when the item's read value is empty. The flag is read on every bind, so rows already on
 * screen keep their old mode until they are bound again.
 */
package com.yb.science.mvp.me.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yb.science.R;
import com.yb.science.app.MyApplication;
import com.yb.science.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    private boolean mIsMsg;

    public MessageAdapter(int layoutResId, List<MessageBean> data) {
        super(layoutResId, data);
    }

    public void setMsgType(boolean isMsg) {
        this.mIsMsg = isMsg;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        ImageView ivDevicePic = helper.findView(R.id.iv_device_pic);
        TextView tvRead = helper.findView(R.id.tv_read);
        TextView tvDeviceName = helper.findView(R.id.tv_device_name);
        // Alarm mode builds the text from warning time, device tag and device name and uses the
        // device image; the other mode uses create time, title and the product image.
        if (mIsMsg) {
            MyApplication.loadImg(item.getDeviceImg(), ivDevicePic);
            tvDeviceName.setText(item.getWarningTime() + "|您编号为" + item.getDeviceTag() + "的设备“" + item.getDeviceName() + "”产生告警");
        } else {
            MyApplication.loadImg(item.getProductImg(), ivDevicePic);
            tvDeviceName.setText(item.getCreateTime() + "|" + item.getTitle());
        }
        // A null or empty read value counts as unread; any non-empty value, whatever it holds,
        // hides the marker.
        if (TextUtils.isEmpty(item.getRead())) {
            tvRead.setVisibility(View.VISIBLE);
        } else {
            tvRead.setVisibility(View.GONE);
        }
    }
}
