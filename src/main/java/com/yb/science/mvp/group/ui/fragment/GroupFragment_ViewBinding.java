/*
 * Connects the fragment's annotated fields to the views in its inflated layout and routes
 * add-button clicks to onViewClicked. The constructor looks up every view by id and casts it to
 * its field type; a missing or wrongly typed view fails at that point. unbind clears all fields
 * and the click listener so the fragment no longer holds the old view tree.
 */
package com.yb.science.mvp.group.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.science.R;

public class GroupFragment_ViewBinding implements Unbinder {
  private GroupFragment target;

  /**
   * The add button is kept here so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View ivAddDeviceClickView;

  public GroupFragment_ViewBinding(final GroupFragment target, View source) {
    this.target = target;

    View view;
    target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
    target.tvOnLine = Utils.findRequiredViewAsType(source, R.id.tv_on_line, "field 'tvOnLine'", TextView.class);
    target.tvOffLine = Utils.findRequiredViewAsType(source, R.id.tv_off_line, "field 'tvOffLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_device, "field 'ivAddDevice' and method 'onViewClicked'");
    target.ivAddDevice = Utils.castView(view, R.id.iv_add_device, "field 'ivAddDevice'", ImageView.class);
    ivAddDeviceClickView = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled, so
    // the name dialog opens only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlvDevice = Utils.findRequiredViewAsType(source, R.id.rlv_device, "field 'rlvDevice'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvOppen = Utils.findRequiredViewAsType(source, R.id.tv_oppen, "field 'tvOppen'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupFragment target = this.target;
    // A second call to unbind fails here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStateTip = null;
    target.tvOnLine = null;
    target.tvOffLine = null;
    target.ivAddDevice = null;
    target.rlvDevice = null;
    target.smartRefreshLayout = null;
    target.tvOppen = null;

    ivAddDeviceClickView.setOnClickListener(null);
    ivAddDeviceClickView = null;
  }
}
