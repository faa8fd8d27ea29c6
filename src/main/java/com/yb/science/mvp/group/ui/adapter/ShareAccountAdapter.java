/*
 * Draws an account row with a circular portrait, the nickname and the phone number, plus a
 * selection icon whose visibility is fixed at construction. With isShow false the icon is gone;
 * with true it shows ticked or unticked from the item's select flag.
 */
package com.yb.science.mvp.group.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yb.science.R;
import com.yb.science.app.MyApplication;
import com.yb.science.bean.LoginBean;

import java.util.List;

public class ShareAccountAdapter extends BaseQuickAdapter<LoginBean, BaseViewHolder> {

    /**
     * Set only in the constructor, so every row of one adapter shows or hides the icon alike.
     */
    private boolean mIsShow;

    public ShareAccountAdapter(int layoutResId, @Nullable List<LoginBean> data, boolean isShow) {
        super(layoutResId, data);
        this.mIsShow = isShow;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LoginBean item) {
        ImageView iv_head = helper.findView(R.id.iv_head);
        MyApplication.loadCircleImg(item.getPortrait(), iv_head);
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_phone, item.getPhone());
        ImageView select = helper.findView(R.id.iv_select);
        if (mIsShow)
            select.setVisibility(View.VISIBLE);
        else
            select.setVisibility(View.GONE);

        // The image is chosen whether or not the icon is visible; while the icon is gone the
        // choice has no visible effect.
        if (item.isSelect()) {
            select.setImageResource(R.drawable.ic_select);
        } else {
            select.setImageResource(R.drawable.ic_un_select);
        }
    }
}
