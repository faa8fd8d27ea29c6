/*
 * Looks up every view a DeviceInfoActivity needs by resource id, assigns each to the activity's
 * field, and sends clicks from six of them to the activity's single onViewClicked method. The
 * constructor does all binding at once, and unbind() reverses it, first clearing the activity's
 * fields and then removing the click listeners. Each lookup goes through Butter Knife's Utils,
 * which throws if a required id is absent or the view has the wrong type, so the layout and these
 * ids must match. unbind() may run only once; a second call throws.
 */
package com.yb.science.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yb.science.R;
import com.yb.science.widget.OptingView;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(); a null value marks the binding as already
   * cleared.
   */
  private DeviceInfoActivity target;

  /**
   * This field and the five below hold each clickable view so unbind() can still remove its
   * listener after the activity's own fields are set to null.
   */
  private View rlDeviceView;

  private View ovWorkTimeView;

  private View ovShareDeviceView;

  private View ovLoggerView;

  private View ovRecordsView;

  private View ovFaultFeekbackView;

  /**
   * Uses the window's decor view as the root for the search, so the layout must already be in the
   * window when this runs or the required lookups throw.
   */
  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, which is needed both as a plain View for its
    // listener and as a typed view for the field.
    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivDevicePic = Utils.findRequiredViewAsType(source, R.id.iv_device_pic, "field 'ivDevicePic'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // The lookup and the cast are done as two separate steps so the untyped view can be kept in
    // rlDeviceView; the quoted text only labels error messages.
    view = Utils.findRequiredView(source, R.id.rl_device, "field 'rlDevice' and method 'onViewClicked'");
    target.rlDevice = Utils.castView(view, R.id.rl_device, "field 'rlDevice'", RelativeLayout.class);
    rlDeviceView = view;
    // All six listeners forward to the same onViewClicked, so the activity has to tell them apart
    // by the clicked view, p0; the debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_work_time, "field 'ovWorkTime' and method 'onViewClicked'");
    target.ovWorkTime = Utils.castView(view, R.id.ov_work_time, "field 'ovWorkTime'", OptingView.class);
    ovWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_share_device, "field 'ovShareDevice' and method 'onViewClicked'");
    target.ovShareDevice = Utils.castView(view, R.id.ov_share_device, "field 'ovShareDevice'", OptingView.class);
    ovShareDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_logger, "field 'ovLogger' and method 'onViewClicked'");
    target.ovLogger = Utils.castView(view, R.id.ov_logger, "field 'ovLogger'", OptingView.class);
    ovLoggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_records, "field 'ovRecords' and method 'onViewClicked'");
    target.ovRecords = Utils.castView(view, R.id.ov_records, "field 'ovRecords'", OptingView.class);
    ovRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_fault_feekback, "field 'ovFaultFeekback' and method 'onViewClicked'");
    target.ovFaultFeekback = Utils.castView(view, R.id.ov_fault_feekback, "field 'ovFaultFeekback'", OptingView.class);
    ovFaultFeekbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled so its view fields can still be
    // cleared below.
    DeviceInfoActivity target = this.target;
    // Guards against a second unbind(), which would otherwise hit null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.ivDevicePic = null;
    target.tvDeviceName = null;
    target.rlDevice = null;
    target.ovWorkTime = null;
    target.ovShareDevice = null;
    target.ovLogger = null;
    target.ovRecords = null;
    target.ovFaultFeekback = null;

    // The listeners are removed through the binding's own references because the activity's fields
    // were already nulled above.
    rlDeviceView.setOnClickListener(null);
    rlDeviceView = null;
    ovWorkTimeView.setOnClickListener(null);
    ovWorkTimeView = null;
    ovShareDeviceView.setOnClickListener(null);
    ovShareDeviceView = null;
    ovLoggerView.setOnClickListener(null);
    ovLoggerView = null;
    ovRecordsView.setOnClickListener(null);
    ovRecordsView = null;
    ovFaultFeekbackView.setOnClickListener(null);
    ovFaultFeekbackView = null;
  }
}
