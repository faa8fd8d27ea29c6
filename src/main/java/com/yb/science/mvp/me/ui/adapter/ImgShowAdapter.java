/*
 * Adapter that shows one picked media item per row. It loads each item's path into the row's
 * add_img image view through MyApplication.loadImgs, and the caller picks the row layout through
 * the layout id given to the constructor.
 */
package com.yb.science.mvp.me.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.yb.science.R;
import com.yb.science.app.MyApplication;

import java.util.List;

public class ImgShowAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    private boolean mIsMsg;

    public ImgShowAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    public void setMsgType(boolean isMsg) {
        this.mIsMsg = isMsg;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView ivImg = helper.findView(R.id.add_img);
        MyApplication.loadImgs(item.getPath(), ivImg);
    }
}
