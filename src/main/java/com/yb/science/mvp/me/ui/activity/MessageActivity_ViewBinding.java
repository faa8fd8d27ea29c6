/*
 * Binds MessageActivity's view fields and routes clicks on its five icons to onViewClicked, then
 * undoes both in unbind. Lookups run under the given source view; the one-argument form uses the
 * window's decor view, so the layout must already be set. Each clickable view is stored in its own
 * field so unbind can remove its listener later. A missing id or a wrong view type fails at bind
 * time with an exception naming the field and method.
 */
package com.yb.science.mvp.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.science.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept only so unbind can reach the clicked view after the activity's field is nulled.
   */
  private View ivBackView;

  private View ivMsgView;

  private View ivMsg2View;

  private View ivMsgSettingView;

  private View ivSelectView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the click
    // method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivLeftBack' and method 'onViewClicked'");
    // castView checks the found view's type separately, so a view of the wrong class fails here
    // with the field name.
    target.ivLeftBack = Utils.castView(view, R.id.iv_back, "field 'ivLeftBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses further clicks until the current one has been handled, so
    // a double tap on a tab does not trigger two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five icons go to the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg2, "field 'ivMsg2' and method 'onViewClicked'");
    target.ivMsg2 = Utils.castView(view, R.id.iv_msg2, "field 'ivMsg2'", ImageView.class);
    ivMsg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_setting, "field 'ivMsgSetting' and method 'onViewClicked'");
    target.ivMsgSetting = Utils.castView(view, R.id.iv_msg_setting, "field 'ivMsgSetting'", ImageView.class);
    ivMsgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so they are looked up and cast in one step, with no extra
    // field kept.
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RecyclerView.class);
    target.srlRlv = Utils.findRequiredViewAsType(source, R.id.srl_rlv, "field 'srlRlv'", SmartRefreshLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // target is nulled before anything else, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.ivMsg = null;
    target.ivMsg2 = null;
    target.ivMsgSetting = null;
    target.ivSelect = null;
    target.rlMessage = null;
    target.srlRlv = null;
    target.tvTypeName = null;

    // Removing each listener drops the inner class's reference to the activity, so a detached view
    // no longer keeps the screen alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ivMsg2View.setOnClickListener(null);
    ivMsg2View = null;
    ivMsgSettingView.setOnClickListener(null);
    ivMsgSettingView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
  }
}
