/*
 * Looks up DeviceWifiActivity's views from a root view, stores them in the activity's fields, and
 * clears them again in unbind. The constructor finds each required view by resource id and casts
 * it to its field type. For tvCancel, tvOther, tvWifiSetting, ivWifiEyes and tvNext it also keeps
 * the view in its own field and sets a debounced click listener that forwards to
 * target.onViewClicked. unbind must run exactly once after binding: it nulls the activity's fields
 * and removes those five listeners.
 */
package com.yb.science.mvp.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yb.science.R;

public class DeviceWifiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DeviceWifiActivity target;

  private View view7f070194;

  private View view7f0701bd;

  private View view7f0701e3;

  private View view7f0700cf;

  private View view7f0701b5;

  @UiThread
  public DeviceWifiActivity_ViewBinding(DeviceWifiActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceWifiActivity_ViewBinding(final DeviceWifiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can detach this listener after the activity's own field has been cleared.
    view7f070194 = view;
    // All five listeners forward to the same onViewClicked, which tells the buttons apart by the
    // view passed in; the debouncing listener drops a click that arrives while an earlier one is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    view7f0701bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wifi_setting, "field 'tvWifiSetting' and method 'onViewClicked'");
    target.tvWifiSetting = Utils.castView(view, R.id.tv_wifi_setting, "field 'tvWifiSetting'", TextView.class);
    view7f0701e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etWifi, ivWifi, etWifiPwd and, further down, tvTip have no click handler, so a typed lookup
    // is enough and no view reference is kept.
    target.etWifi = Utils.findRequiredViewAsType(source, R.id.et_wifi, "field 'etWifi'", EditText.class);
    target.ivWifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'ivWifi'", ImageView.class);
    target.etWifiPwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'etWifiPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_wifi_eyes, "field 'ivWifiEyes' and method 'onViewClicked'");
    target.ivWifiEyes = Utils.castView(view, R.id.iv_wifi_eyes, "field 'ivWifiEyes'", ImageView.class);
    view7f0700cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0701b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWifiActivity target = this.target;
    // A repeated unbind fails here instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOther = null;
    target.tvWifiSetting = null;
    target.etWifi = null;
    target.ivWifi = null;
    target.etWifiPwd = null;
    target.ivWifiEyes = null;
    target.tvNext = null;
    target.tvTip = null;

    // Removing the listeners drops the anonymous classes that still hold the activity through the
    // captured target.
    view7f070194.setOnClickListener(null);
    view7f070194 = null;
    view7f0701bd.setOnClickListener(null);
    view7f0701bd = null;
    view7f0701e3.setOnClickListener(null);
    view7f0701e3 = null;
    view7f0700cf.setOnClickListener(null);
    view7f0700cf = null;
    view7f0701b5.setOnClickListener(null);
    view7f0701b5 = null;
  }
}
