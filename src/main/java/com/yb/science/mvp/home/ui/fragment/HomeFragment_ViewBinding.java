/*
 * Binds the home fragment's views from a root view by resource id. The constructor casts each
 * found view into the fragment's field and gives the add-device, online and offline views a shared
 * click handler that forwards to target.onViewClicked. unbind undoes this once, nulling the
 * fragment's fields and detaching those three listeners; a second call throws.
 */
package com.yb.science.mvp.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.science.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View view7f0700b1;

  private View view7f0701bb;

  private View view7f0701b9;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeatherName = Utils.findRequiredViewAsType(source, R.id.tv_weather_name, "field 'tvWeatherName'", TextView.class);
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_add_device, "field 'ivAddDevice' and method 'onViewClicked'");
    target.ivAddDevice = Utils.castView(view, R.id.iv_add_device, "field 'ivAddDevice'", ImageView.class);
    view7f0700b1 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one quick double tap reaches
    // onViewClicked once; passing v lets the shared handler tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
    target.tvOnline = Utils.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
    view7f0701bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline, "field 'tvOffline' and method 'onViewClicked'");
    target.tvOffline = Utils.castView(view, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    view7f0701b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvDevice = Utils.findRequiredViewAsType(source, R.id.rlv_device, "field 'rlvDevice'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvOppen = Utils.findRequiredViewAsType(source, R.id.tv_oppen, "field 'tvOppen'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a second unbind sees null and throws
    // rather than touching fields of a fragment already released.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeather = null;
    target.tvWeatherName = null;
    target.ivAddDevice = null;
    target.tvTemperature = null;
    target.tvPm = null;
    target.tvQuality = null;
    target.tvOnline = null;
    target.tvOffline = null;
    target.rlvDevice = null;
    target.smartRefreshLayout = null;
    target.tvOppen = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // an anonymous listener that captures target.
    view7f0700b1.setOnClickListener(null);
    view7f0700b1 = null;
    view7f0701bb.setOnClickListener(null);
    view7f0701bb = null;
    view7f0701b9.setOnClickListener(null);
    view7f0701b9 = null;
  }
}
