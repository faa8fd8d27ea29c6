/*
 * Binds the group device screen's views to its fields, routes four views' clicks to onViewClicked,
 * and undoes all of this in unbind. The constructor looks up every view in the given root, which
 * in the one-argument form is the window's decor view, so the activity's layout must already be
 * set. Each clickable view is also kept in its own field so unbind can detach its listener. unbind
 * nulls the target's fields and throws if it is called a second time.
 */
package com.yb.science.mvp.group.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.science.R;

public class GroupDeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GroupDeviceInfoActivity target;

  /**
   * Holds the add-device icon (iv_add_device) so unbind can remove its click listener.
   */
  private View view7f0700b1;

  /**
   * Holds the back icon (iv_back) so unbind can remove its click listener.
   */
  private View view7f0700b4;

  /**
   * Holds the tv_group_oppen button so unbind can remove its click listener.
   */
  private View view7f0701a6;

  /**
   * Holds the tv_group_close button so unbind can remove its click listener.
   */
  private View view7f0701a5;

  @UiThread
  public GroupDeviceInfoActivity_ViewBinding(GroupDeviceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDeviceInfoActivity_ViewBinding(final GroupDeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    // If a required view is missing from the layout, the lookup throws, naming the field and
    // method in its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0700b4 = view;
    // The debouncing listener drops taps that come in quick succession and forwards the rest to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_device, "field 'ivAddDevice' and method 'onViewClicked'");
    target.ivAddDevice = Utils.castView(view, R.id.iv_add_device, "field 'ivAddDevice'", ImageView.class);
    view7f0700b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvDeviceStateTip = Utils.findRequiredViewAsType(source, R.id.tv_device_state_tip, "field 'tvDeviceStateTip'", TextView.class);
    target.tvOnLine = Utils.findRequiredViewAsType(source, R.id.tv_on_line, "field 'tvOnLine'", TextView.class);
    target.tvOffOnLine = Utils.findRequiredViewAsType(source, R.id.tv_off_on_line, "field 'tvOffOnLine'", TextView.class);
    target.tvOppen = Utils.findRequiredViewAsType(source, R.id.tv_oppen, "field 'tvOppen'", TextView.class);
    target.llDeviceType = Utils.findRequiredViewAsType(source, R.id.ll_device_type, "field 'llDeviceType'", LinearLayout.class);
    target.rlvDevice = Utils.findRequiredViewAsType(source, R.id.rlv_device, "field 'rlvDevice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_oppen, "field 'tvGroupOppen' and method 'onViewClicked'");
    target.tvGroupOppen = Utils.castView(view, R.id.tv_group_oppen, "field 'tvGroupOppen'", TextView.class);
    view7f0701a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_close, "field 'tvGroupClose' and method 'onViewClicked'");
    target.tvGroupClose = Utils.castView(view, R.id.tv_group_close, "field 'tvGroupClose'", TextView.class);
    view7f0701a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flBottomLayout = Utils.findRequiredViewAsType(source, R.id.fl_bottom_layout, "field 'flBottomLayout'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivAddDevice = null;
    target.rlTitle = null;
    target.tvDeviceStateTip = null;
    target.tvOnLine = null;
    target.tvOffOnLine = null;
    target.tvOppen = null;
    target.llDeviceType = null;
    target.rlvDevice = null;
    target.tvGroupOppen = null;
    target.tvGroupClose = null;
    target.flBottomLayout = null;
    target.smartRefreshLayout = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // released activity.
    view7f0700b4.setOnClickListener(null);
    view7f0700b4 = null;
    view7f0700b1.setOnClickListener(null);
    view7f0700b1 = null;
    view7f0701a6.setOnClickListener(null);
    view7f0701a6 = null;
    view7f0701a5.setOnClickListener(null);
    view7f0701a5 = null;
  }
}
