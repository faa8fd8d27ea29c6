/*
 * Binds a DeviceStateActivity's views to its fields by resource id. Three of them, the type icon,
 * the right-hand toolbar text and the refresh icon, send clicks to the activity's onViewClicked,
 * while the rest are only assigned. A required id that is missing or a view of the wrong type
 * makes the constructor throw. unbind() clears every field and then detaches the three listeners,
 * and it throws if it is called a second time.
 */
package com.yb.science.mvp.home.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yb.science.R;

public class DeviceStateActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); null means the binding is already cleared.
   */
  private DeviceStateActivity target;

  /**
   * This field and the two below keep the clickable views so their listeners can be removed after
   * the activity's fields are nulled.
   */
  private View ivTypeView;

  private View tvToolbarRightView;

  private View ivRefreshView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be installed.
   */
  public DeviceStateActivity_ViewBinding(DeviceStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStateActivity_ViewBinding(final DeviceStateActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    // Found as a plain View first so it can be stored in ivTypeView for unbinding, then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    ivTypeView = view;
    // All three listeners call the same onViewClicked, so the activity must branch on the clicked
    // view, p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    tvToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view and the off-device text are bound only as fields, with no click handling
    // here.
    target.nsOnDevice = Utils.findRequiredViewAsType(source, R.id.ns_on_device, "field 'nsOnDevice'", NestedScrollView.class);
    target.tvOffDevice = Utils.findRequiredViewAsType(source, R.id.tv_off_device, "field 'tvOffDevice'", TextView.class);
    target.functionList = Utils.findRequiredViewAsType(source, R.id.function_list, "field 'functionList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDevicePic = Utils.findRequiredViewAsType(source, R.id.iv_device_pic, "field 'ivDevicePic'", ImageView.class);
    target.tvTanqi = Utils.findRequiredViewAsType(source, R.id.tv_tanqi, "field 'tvTanqi'", TextView.class);
    target.llImgLayout = Utils.findRequiredViewAsType(source, R.id.ll_img_layout, "field 'llImgLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DeviceStateActivity target = this.target;
    // Prevents a second unbind(), which would otherwise dereference listener views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.ivType = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.nsOnDevice = null;
    target.tvOffDevice = null;
    target.functionList = null;
    target.ivRefresh = null;
    target.ivDevicePic = null;
    target.tvTanqi = null;
    target.llImgLayout = null;

    // Uses the binding's saved references because the activity fields were cleared just above.
    ivTypeView.setOnClickListener(null);
    ivTypeView = null;
    tvToolbarRightView.setOnClickListener(null);
    tvToolbarRightView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
  }
}
