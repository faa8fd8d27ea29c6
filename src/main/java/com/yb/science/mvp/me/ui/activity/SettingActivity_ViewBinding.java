/*
 * Binds SettingActivity's layout: the toolbar views are looked up and cast into the activity's
 * fields, and each of the seven clickable rows is kept twice, in the activity field and in a
 * private view field here, with a click listener that forwards to onViewClicked. unbind clears the
 * activity's fields first, then uses the private copies to remove the listeners and drop those
 * views too. Construction must follow the setting of the content view, and unbind may run only
 * once.
 */
package com.yb.science.mvp.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yb.science.R;
import com.yb.science.widget.OptingView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect and reject a second call.
   */
  private SettingActivity target;

  /**
   * Kept, like the other view fields below, so unbind can still detach the listener after the
   * activity's own field has been nulled.
   */
  private View viewOvAbout;

  private View viewOvUpdate;

  private View viewOvClean;

  private View viewTvExitLogin;

  private View viewOvUserAgreement;

  private View viewOvPrivacyAgreement;

  private View viewOvUserInfo;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks up views anywhere in the window's decor view, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused holder: each clickable row is found once as a plain View, then cast into its typed
    // field and saved for later listener removal.
    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the click method, so if the id is missing the
    // exception says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ov_about, "field 'ovAbout' and method 'onViewClicked'");
    target.ovAbout = Utils.castView(view, R.id.ov_about, "field 'ovAbout'", OptingView.class);
    viewOvAbout = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // cache clears or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the tapped view itself, whose id onViewClicked switches on.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_update, "field 'ovUpdate' and method 'onViewClicked'");
    target.ovUpdate = Utils.castView(view, R.id.ov_update, "field 'ovUpdate'", OptingView.class);
    viewOvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_clean, "field 'ovClean' and method 'onViewClicked'");
    target.ovClean = Utils.castView(view, R.id.ov_clean, "field 'ovClean'", OptingView.class);
    viewOvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    // The logout entry is a TextView rather than an OptingView, so it is cast with TextView.class;
    // a different type in the layout throws here.
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    viewTvExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_user_agreement, "field 'ovUserAgreement' and method 'onViewClicked'");
    target.ovUserAgreement = Utils.castView(view, R.id.ov_user_agreement, "field 'ovUserAgreement'", OptingView.class);
    viewOvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_privacy_agreement, "field 'ovPrivacyAgreement' and method 'onViewClicked'");
    target.ovPrivacyAgreement = Utils.castView(view, R.id.ov_privacy_agreement, "field 'ovPrivacyAgreement'", OptingView.class);
    viewOvPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_user_info, "field 'ovUserInfo' and method 'onViewClicked'");
    target.ovUserInfo = Utils.castView(view, R.id.ov_user_info, "field 'ovUserInfo'", OptingView.class);
    viewOvUserInfo = view;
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
    SettingActivity target = this.target;
    // Same once-only guard as the other binding: a repeated unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; the listeners can still be reached afterwards
    // through this object's own view fields.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.ovAbout = null;
    target.ovUpdate = null;
    target.ovClean = null;
    target.tvExitLogin = null;
    target.ovUserAgreement = null;
    target.ovPrivacyAgreement = null;
    target.ovUserInfo = null;

    // Each anonymous listener captured target, so removing it cuts the last path from these views
    // back to the activity.
    viewOvAbout.setOnClickListener(null);
    viewOvAbout = null;
    viewOvUpdate.setOnClickListener(null);
    viewOvUpdate = null;
    viewOvClean.setOnClickListener(null);
    viewOvClean = null;
    viewTvExitLogin.setOnClickListener(null);
    viewTvExitLogin = null;
    viewOvUserAgreement.setOnClickListener(null);
    viewOvUserAgreement = null;
    viewOvPrivacyAgreement.setOnClickListener(null);
    viewOvPrivacyAgreement = null;
    viewOvUserInfo.setOnClickListener(null);
    viewOvUserInfo = null;
  }
}
