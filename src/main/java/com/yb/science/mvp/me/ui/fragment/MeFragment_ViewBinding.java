/*
 * Connects the fragment's bound view fields and click handler to a layout view tree. The
 * constructor looks up each bound id under source, casts it to the field's type and assigns it
 * into the fragment. For the six clickable ids it also attaches a debounced listener that forwards
 * to onViewClicked, and keeps that view in a field. unbind reverses both steps: it nulls the
 * fragment fields, then removes each listener and drops the kept views. It may run only once after
 * construction.
 */
package com.yb.science.mvp.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.science.R;
import com.yb.science.widget.OptingView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MeFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener after the fragment's own
   * field has been nulled.
   */
  private View rlAccountInfoView;

  private View rlMessageView;

  private View ovQuestionView;

  private View ovAboutView;

  private View ovSettingView;

  private View tvCopyView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type; the description
    // string names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // For clickable ids the view is fetched once, cast for the field, kept, then given its
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_account_info, "field 'rlAccountInfo' and method 'onViewClicked'");
    target.rlAccountInfo = Utils.castView(view, R.id.rl_account_info, "field 'rlAccountInfo'", RelativeLayout.class);
    rlAccountInfoView = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap opens one screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.ivRow = Utils.findRequiredViewAsType(source, R.id.iv_row, "field 'ivRow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_question, "field 'ovQuestion' and method 'onViewClicked'");
    target.ovQuestion = Utils.castView(view, R.id.ov_question, "field 'ovQuestion'", OptingView.class);
    ovQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_about, "field 'ovAbout' and method 'onViewClicked'");
    target.ovAbout = Utils.castView(view, R.id.ov_about, "field 'ovAbout'", OptingView.class);
    ovAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_setting, "field 'ovSetting' and method 'onViewClicked'");
    target.ovSetting = Utils.castView(view, R.id.ov_setting, "field 'ovSetting'", OptingView.class);
    ovSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The invitation row and refresh layout are bound without click handling, and onViewClicked
    // has no case for them.
    target.rlInvitation = Utils.findRequiredViewAsType(source, R.id.rl_invitation, "field 'rlInvitation'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view tree be released while the fragment object lives
    // on; MeFragment's hideLoading checks for this null.
    target.ivHead = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.rlAccountInfo = null;
    target.tvMessageNum = null;
    target.ivRow = null;
    target.rlMessage = null;
    target.ovQuestion = null;
    target.ovAbout = null;
    target.ovSetting = null;
    target.tvInvitationCode = null;
    target.tvCopy = null;
    target.rlInvitation = null;
    target.smartRefreshLayout = null;

    // Listeners are removed through the kept views, since the matching fragment fields are already
    // null at this point.
    rlAccountInfoView.setOnClickListener(null);
    rlAccountInfoView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    ovQuestionView.setOnClickListener(null);
    ovQuestionView = null;
    ovAboutView.setOnClickListener(null);
    ovAboutView = null;
    ovSettingView.setOnClickListener(null);
    ovSettingView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
