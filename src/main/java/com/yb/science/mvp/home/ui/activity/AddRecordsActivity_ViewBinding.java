/*
 * Connects AddRecordsActivity's annotated fields and its submit handler to the inflated views, and
 * undoes both in unbind. The constructor must run after the layout is set, because every view is
 * required and a missing id throws.
 */
package com.yb.science.mvp.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yb.science.R;

public class AddRecordsActivity_ViewBinding implements Unbinder {
  private AddRecordsActivity target;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root in which the ids are looked up.
   */
  @UiThread
  public AddRecordsActivity_ViewBinding(AddRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRecordsActivity_ViewBinding(final AddRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.rlvImg = Utils.findRequiredViewAsType(source, R.id.rlv_img, "field 'rlvImg'", RecyclerView.class);
    // The submit view is kept only so that its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecordsActivity target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.etContent = null;
    target.etPhone = null;
    target.etTime = null;
    target.rlvImg = null;

    // The listener is removed so the view no longer calls into the finished activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
