/*
 * Connects DeleteDeviceActivity's annotated fields to views in its layout and routes clicks to
 * onViewClicked. The one-argument constructor searches the window's decor view. The two-argument
 * one looks up each id in source and fails if a view is absent or of the wrong class. The three
 * clickable views are also kept in private fields, so unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.yb.science.mvp.home.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.science.R;

public class DeleteDeviceActivity_ViewBinding implements Unbinder {
  private DeleteDeviceActivity target;

  /**
   * Holds the tv_toolbar_right view so unbind can remove its click listener.
   */
  private View view7f0701d8;

  /**
   * Holds the rl_delete view so unbind can remove its click listener.
   */
  private View view7f07012e;

  /**
   * Holds the iv_all_select view so unbind can remove its click listener.
   */
  private View view7f0700b3;

  public DeleteDeviceActivity_ViewBinding(DeleteDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteDeviceActivity_ViewBinding(final DeleteDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    view7f0701d8 = view;
    // DebouncingOnClickListener drops rapid repeat taps, then forwards the tapped view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", FrameLayout.class);
    view7f07012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlvDevice = Utils.findRequiredViewAsType(source, R.id.rlv_device, "field 'rlvDevice'", RecyclerView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_all_select, "field 'ivAllSelect' and method 'onViewClicked'");
    target.ivAllSelect = Utils.castView(view, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    view7f0700b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeleteDeviceActivity target = this.target;
    // A second unbind throws, because the first one sets target to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.tvDelete = null;
    target.toolbar = null;
    target.rlDelete = null;
    target.rlvDevice = null;
    target.llAll = null;
    target.ivAllSelect = null;
    target.srl = null;

    // Clearing the listeners stops the views from holding the activity through their click
    // callbacks.
    view7f0701d8.setOnClickListener(null);
    view7f0701d8 = null;
    view7f07012e.setOnClickListener(null);
    view7f07012e = null;
    view7f0700b3.setOnClickListener(null);
    view7f0700b3 = null;
  }
}
