/*
 * Renders a device's function list as one OptingView row per TbProductFunctionListBean, with the
 * function name on the left and the current value on the right. convert derives the right text
 * from infoType, uses transmitType to decide whether the row image shows, and turns rows named 开关
 * into a toggle with its own icon. For types 0 and 1 it also rewrites each property's select flag,
 * so later readers of those beans see the current option. Taps go to the listener given through
 * setOnItemClick: onChildView for the toggle icon, onItem for the row.
 */
package com.yb.science.mvp.home.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yb.science.R;
import com.yb.science.app.utils.XUtil;
import com.yb.science.bean.DeviceFunctionBean;
import com.yb.science.widget.OnMultiClickListener;
import com.yb.science.widget.OptingView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import timber.log.Timber;

public class DeviceFunctionAdapter extends BaseQuickAdapter<DeviceFunctionBean.TbProductFunctionListBean, BaseViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public DeviceFunctionAdapter(int layoutResId, @Nullable List<DeviceFunctionBean.TbProductFunctionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DeviceFunctionBean.TbProductFunctionListBean item) {
        // Read once at bind time and captured by the row click listener at the end.
        final int layoutPosition = helper.getLayoutPosition();
        ImageView ivOffOn = helper.findView(R.id.iv_off_on);
        OptingView optingView = helper.findView(R.id.ov_function);
        optingView.setLeftText(item.getFunctionName());
        // Cleared first because rows are recycled. An infoType outside 0 to 3 keeps this empty
        // text.
        optingView.setRightText("");


        // Types 0 and 1 take their label from the property list. Types 2 and 3 format a number.
        // Any other type leaves the right text empty.
        switch (item.getInfoType()) {
            case 0:
            case 1:
                List<DeviceFunctionBean.TbProductFunctionListBean.PropertyListBean> propertyList = item.getPropertyList();
                String value = item.getValue();
                // Marks as selected only the properties whose key equals the current value and
                // clears the rest. If no key matches, the right text stays empty.
                for (int i = 0; i < propertyList.size(); i++) {
                    final DeviceFunctionBean.TbProductFunctionListBean.PropertyListBean bean = propertyList.get(i);
                    if (TextUtils.equals(bean.getKey(), value)) {
                        bean.setSelect(true);
                        // If several keys match, the right text ends up as the value of the last
                        // match.
                        optingView.setRightText(bean.getValue());
                    } else {
                        bean.setSelect(false);
                    }
                }
                break;
            case 2:
            case 3:
                // Unit and scale come from the first property only, so the property list for types
                // 2 and 3 needs at least one entry.
                String compony = item.getPropertyList().get(0).getCompony();
                String multiple = item.getPropertyList().get(0).getMultiple();
                String numberValue = item.getValue();

                Timber.e("compony>>>>>>" + compony + ">>>multiple>>" + multiple + ">>>>value>>" + numberValue);
                if (XUtil.isNumber(numberValue)) {
                    // multiple is the count of decimal places. Value 1234 with multiple 2 becomes
                    // 12.34, and 25 becomes .25. Value 5 is shorter than 2, so it stays 5. Zero or
                    // a negative count leaves the value as it is. multiple must parse as an int
                    // whenever the value is numeric.
                    int multi = Integer.valueOf(multiple);
                    if (multi > 0) {
                        if (numberValue.length() >= multi)
                            numberValue = numberValue.substring(0, numberValue.length() - multi) + "." + numberValue.substring(numberValue.length() - multi);

                    }
                }
                // An empty value leaves the right text empty. Otherwise the number is followed by
                // a tab and compony, and a leading zero is added, so .25 shows as 0.25.
                if (!TextUtils.isEmpty(numberValue))
                    if (numberValue.startsWith(".")) {
                        optingView.setRightText("0" + numberValue + "\t" + (compony));
                    } else
                        optingView.setRightText(numberValue + "\t" + (compony));

                break;
        }
        // Transmit types 1 and 3 show the row image and all other types hide it. Rows named 开关
        // hide it again below.
        switch (item.getTransmitType()) {
            case 1:
            case 3:
                optingView.setShowImg(true);
                break;
            default:
                optingView.setShowImg(false);
        }
        // Compares the left text set from getFunctionName, so only a function named exactly 开关
        // becomes a toggle.
        if (TextUtils.equals(optingView.getLeftText(), "开关")) {
            ivOffOn.setVisibility(View.VISIBLE);
            optingView.setShowImg(false);
            final String rightText = optingView.getRightText();
            // The text is hidden but kept, so getRightText still returns 开 for the check below.
            // The icon alone shows the state.
            optingView.setRightTextColor(Color.TRANSPARENT);
            if (TextUtils.equals(rightText, "开")) {
                ivOffOn.setImageResource(R.drawable.ic_switch_on);
            } else {
                ivOffOn.setImageResource(R.drawable.ic_switch_off);
            }
            // The listener is called without a null check, so setOnItemClick must have run before
            // any tap.
            ivOffOn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    mOnItemClickListener.onChildView(item);
                }
            });
        } else {
            // Restores the grey text, because a recycled toggle row may have left it transparent.
            optingView.setRightTextColor(Color.parseColor("#798094"));
            ivOffOn.setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The row at position 0 never reports onItem; rows from position 1 on do.
                if (layoutPosition != 0)
                    mOnItemClickListener.onItem(item);
            }
        });
    }

    public void setOnItemClick(DeviceFunctionAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * onItem receives row taps, and onChildView receives taps on the toggle icon of 开关 rows.
     */
    public interface OnItemClickListener {
        void onItem(DeviceFunctionBean.TbProductFunctionListBean item);

        void onChildView(DeviceFunctionBean.TbProductFunctionListBean item);
    }

}
