/*
 * Connects the views of an AccountSecurityActivity layout to the activity's fields, and routes
 * taps on six of them to its single onViewClicked(View) method. The constructor looks up every
 * view by resource id. It assigns plain views straight to the activity's fields. Each clickable
 * view is also kept in a private field and gets a debouncing listener. unbind() undoes this once:
 * it drops the activity reference, nulls the activity's view fields, then detaches and forgets
 * each listener. Create the binding only after the activity's content view is set, and call
 * unbind() at most once.
 */
package com.yb.science.mvp.me.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yb.science.R;
import com.yb.science.widget.OptingView;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then treats null as its already-cleared marker.
   */
  private AccountSecurityActivity target;

  /**
   * A separate handle on the off-msg view, so unbind() can still remove its listener after it has
   * nulled target.ivOffMsg; the five fields below do the same for their views.
   */
  private View ivOffMsgClickedView0;

  private View ovChangePwdClickedView1;

  private View ovChangePhoneClickedView2;

  private View ovChangeHeadClickedView3;

  private View ovChangeNameClickedView4;

  private View tvClearAccountClickedView5;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Searches the window's decor view, so the whole content hierarchy is covered; if
    // setContentView has not run yet, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent or the view is not an ImageView, so a layout change fails here rather than as a
    // later null.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // A clickable view is fetched untyped first, so the same object can be cast into the activity
    // field and also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.iv_off_msg, "field 'ivOffMsg' and method 'onViewClicked'");
    target.ivOffMsg = Utils.castView(view, R.id.iv_off_msg, "field 'ivOffMsg'", ImageView.class);
    ivOffMsgClickedView0 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's re-enable has
    // run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same method with the tapped view, so the activity must tell
        // them apart by id; a new clickable view needs a matching case there.
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ov_change_pwd, "field 'ovChangePwd' and method 'onViewClicked'");
    target.ovChangePwd = Utils.castView(view, R.id.ov_change_pwd, "field 'ovChangePwd'", OptingView.class);
    ovChangePwdClickedView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_change_phone, "field 'ovChangePhone' and method 'onViewClicked'");
    target.ovChangePhone = Utils.castView(view, R.id.ov_change_phone, "field 'ovChangePhone'", OptingView.class);
    ovChangePhoneClickedView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_change_head, "field 'ovChangeHead' and method 'onViewClicked'");
    // Unlike the other option rows, ovChangeHead is cast to RelativeLayout; the activity field
    // must have that type or this cast throws.
    target.ovChangeHead = Utils.castView(view, R.id.ov_change_head, "field 'ovChangeHead'", RelativeLayout.class);
    ovChangeHeadClickedView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ov_change_name, "field 'ovChangeName' and method 'onViewClicked'");
    target.ovChangeName = Utils.castView(view, R.id.ov_change_name, "field 'ovChangeName'", OptingView.class);
    ovChangeNameClickedView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_account, "field 'tvClearAccount' and method 'onViewClicked'");
    target.tvClearAccount = Utils.castView(view, R.id.tv_clear_account, "field 'tvClearAccount'", TextView.class);
    tvClearAccountClickedView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A second unbind() fails here instead of dereferencing the already-cleared click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object is
    // still alive.
    target.ivLeftBack = null;
    target.ivHead = null;
    target.ivOffMsg = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.ovChangePwd = null;
    target.ovChangePhone = null;
    target.ovChangeHead = null;
    target.llMsg = null;
    target.ovChangeName = null;
    target.tvClearAccount = null;

    // Each anonymous listener captures the activity, so its listener is removed to stop the view
    // keeping the activity reachable.
    ivOffMsgClickedView0.setOnClickListener(null);
    ivOffMsgClickedView0 = null;
    ovChangePwdClickedView1.setOnClickListener(null);
    ovChangePwdClickedView1 = null;
    ovChangePhoneClickedView2.setOnClickListener(null);
    ovChangePhoneClickedView2 = null;
    ovChangeHeadClickedView3.setOnClickListener(null);
    ovChangeHeadClickedView3 = null;
    ovChangeNameClickedView4.setOnClickListener(null);
    ovChangeNameClickedView4 = null;
    tvClearAccountClickedView5.setOnClickListener(null);
    tvClearAccountClickedView5 = null;
  }
}
