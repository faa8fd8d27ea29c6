/*
 * ButterKnife binding: the constructor finds each bound view by id in the source view, stores it
 * in the activity's fields, and attaches debounced click listeners to the Done text and the
 * select-all icon, both of which call onViewClicked. It keeps those two views so unbind can detach
 * their listeners. unbind nulls every field and works only once, because a second call throws
 * IllegalStateException.
 */
package com.yb.science.mvp.group.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yb.science.R;

public class AddGroupDeviceActivity_ViewBinding implements Unbinder {
  private AddGroupDeviceActivity target;

  /**
   * Holds the tv_toolbar_right view so unbind can remove its click listener.
   */
  private View view7f0701d8;

  /**
   * Holds the iv_all_select view so unbind can remove its click listener.
   */
  private View view7f0700b3;

  @UiThread
  public AddGroupDeviceActivity_ViewBinding(AddGroupDeviceActivity target) {
    // With the decor view as the source, ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupDeviceActivity_ViewBinding(final AddGroupDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails with an error that uses the given description
    // to name the field.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Found once as a plain view, then cast for the field and reused for the listener and the kept
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    view7f0701d8 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupDeviceActivity target = this.target;
    // A null target marks the bindings as already cleared, so it is checked and then nulled before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.rlvDevice = null;
    target.llAll = null;
    target.ivAllSelect = null;

    view7f0701d8.setOnClickListener(null);
    view7f0701d8 = null;
    view7f0700b3.setOnClickListener(null);
    view7f0700b3 = null;
  }
}
