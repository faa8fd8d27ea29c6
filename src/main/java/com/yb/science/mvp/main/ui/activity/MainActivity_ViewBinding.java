/*
 * Binds MainActivity's view fields to views found under a root view and sends taps on its three
 * tab views to onViewClicked. The constructor looks up each required view, casts it where a typed
 * field needs it, stores it on the target and keeps its own reference to each clickable view.
 * unbind clears the target's fields and removes those listeners. It may run only once per binding,
 * because the first call nulls the target.
 */
package com.yb.science.mvp.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yb.science.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private MainActivity target;

  /**
   * These are kept apart from the target's fields so that unbind can still reach each view and
   * remove its listener after the target fields are nulled.
   */
  private View tvTabHomeView;
  private View tvTabGroupView;
  private View tvTabMeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent under source or the view has the wrong
    // type; the quoted string names the field in that error.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    tvTabHomeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs share this handler, which tells them apart only by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_group, "field 'tvTabGroup' and method 'onViewClicked'");
    target.tvTabGroup = Utils.castView(view, R.id.tv_tab_group, "field 'tvTabGroup'", TextView.class);
    tvTabGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_me, "field 'tvTabMe' and method 'onViewClicked'");
    target.tvTabMe = Utils.castView(view, R.id.tv_tab_me, "field 'tvTabMe'", TextView.class);
    tvTabMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vRed is bound as a plain View with no listener, so unbind needs no saved reference for it.
    target.vRed = Utils.findRequiredView(source, R.id.v_red, "field 'vRed'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already nulled by the first and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tvTabHome = null;
    target.tvTabGroup = null;
    target.tvTabMe = null;
    target.vRed = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    tvTabHomeView.setOnClickListener(null);
    tvTabHomeView = null;
    tvTabGroupView.setOnClickListener(null);
    tvTabGroupView = null;
    tvTabMeView.setOnClickListener(null);
    tvTabMeView = null;
  }
}
