/*
 * Fills DeviceDetailInfoActivity's annotated view fields from a root view and wires the right
 * toolbar text to onViewClicked. unbind undoes both. The constructor looks up every field before
 * returning, so a missing id or a wrong view type fails at bind time, not on first use.
 */
package com.yb.science.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yb.science.R;
import com.yb.science.widget.OptingView;

public class DeviceDetailInfoActivity_ViewBinding implements Unbinder {
  private DeviceDetailInfoActivity target;

  /**
   * Keeps the clickable view so that unbind can remove the listener attached in the constructor.
   */
  private View view7f0701d8;

  public DeviceDetailInfoActivity_ViewBinding(DeviceDetailInfoActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailInfoActivity_ViewBinding(final DeviceDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted string names the field in that error.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Found as a plain View first so that the same instance can be cast into the field and also
    // kept for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    view7f0701d8 = view;
    // The debouncing listener filters out rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ovName = Utils.findRequiredViewAsType(source, R.id.ov_name, "field 'ovName'", OptingView.class);
    target.ovType = Utils.findRequiredViewAsType(source, R.id.ov_type, "field 'ovType'", OptingView.class);
    target.ovFormat = Utils.findRequiredViewAsType(source, R.id.ov_format, "field 'ovFormat'", OptingView.class);
    target.ovTime = Utils.findRequiredViewAsType(source, R.id.ov_time, "field 'ovTime'", OptingView.class);
    target.ovDeviceId = Utils.findRequiredViewAsType(source, R.id.ov_device_id, "field 'ovDeviceId'", OptingView.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    target.rlvLogger = Utils.findRequiredViewAsType(source, R.id.rlv_logger, "field 'rlvLogger'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceDetailInfoActivity target = this.target;
    // Clearing target makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.ovName = null;
    target.ovType = null;
    target.ovFormat = null;
    target.ovTime = null;
    target.ovDeviceId = null;
    target.llDeviceInfo = null;
    target.rlvLogger = null;

    // Detaching the listener drops its reference to the activity held through target.
    view7f0701d8.setOnClickListener(null);
    view7f0701d8 = null;
  }
}
