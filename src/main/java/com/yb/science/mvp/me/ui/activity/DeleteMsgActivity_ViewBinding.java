/*
 * Connects DeleteMsgActivity's bound view fields to the views in its layout, then detaches them
 * again. The one-argument constructor searches under the window's decor view, so it must run after
 * the content view has been set. Each lookup fails with an exception naming the field if the id is
 * missing or the view has the wrong type. unbind reverses the binding by nulling every field.
 */
package com.yb.science.mvp.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yb.science.R;

public class DeleteMsgActivity_ViewBinding implements Unbinder {
  private DeleteMsgActivity target;

  public DeleteMsgActivity_ViewBinding(DeleteMsgActivity target) {
    // The decor view is the root of the whole window, so views anywhere in the inflated layout,
    // toolbar included, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteMsgActivity_ViewBinding(DeleteMsgActivity target, View source) {
    this.target = target;

    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etInputTime = Utils.findRequiredViewAsType(source, R.id.et_input_time, "field 'etInputTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", TextView.class);
    target.rlvImg = Utils.findRequiredViewAsType(source, R.id.rlv_img, "field 'rlvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeleteMsgActivity target = this.target;
    // target is cleared before the fields, so a second unbind call always reaches this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null, so it must not run after
    // unbinding.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvTip = null;
    target.etInputTime = null;
    target.rlTime = null;
    target.etInput = null;
    target.rlvImg = null;
  }
}
