/*
 * Looks up each view of AboutActivity by id and assigns it to the matching field, then clears them
 * all on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. The two-argument form searches any given root. A missing view, or a
 * view of the wrong class, makes the lookup fail at once, with the field named in the error.
 */
package com.yb.science.mvp.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yb.science.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view is not
    // an ImageView; each line below follows the same pattern.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nv, "field 'nestedScrollView'", NestedScrollView.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'btnShare'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // The target field doubles as the bound flag: it is cleared before the views, so a second
    // unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding views after unbind; any later use
    // of them throws NullPointerException.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvAgreement = null;
    target.tvUserAgreement = null;
    target.tvPrivacyAgreement = null;
    target.nestedScrollView = null;
    target.rlAbout = null;
    target.ivShare = null;
    target.btnShare = null;
    target.tvVersion = null;
  }
}
