/*
 * Lists groups by name and reports two different clicks per row to one listener. A tap on the more
 * icon goes to onChildView, and a tap anywhere else on the row goes to onItem. setOnItemClick
 * stores the listener, and it must be set before any row is clicked, because both handlers call it
 * without a null check.
 */
package com.yb.science.mvp.group.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yb.science.R;
import com.yb.science.bean.GroupBean;
import com.yb.science.widget.OnMultiClickListener;

import java.util.List;

public class GroupDeviceAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Both callbacks receive the bound GroupBean itself rather than a position.
     */
    public interface OnItemClickListener {
        void onChildView(GroupBean bean);
        void onItem(GroupBean bean);
    }

    public GroupDeviceAdapter(int layoutResId, @Nullable List<GroupBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupBean item) {
        helper.setText(R.id.tv_name, item.getGroupName());
        ImageView iv_more = helper.findView(R.id.iv_more);
        // Listeners are recreated on every bind so each one captures the item currently shown in
        // this recycled row.
        iv_more.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mOnItemClickListener.onChildView(item);
            }
        });
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mOnItemClickListener.onItem(item);
            }
        });

    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
