/*
 * Injects a DeviceStatePresenter into a DeviceStateActivity by passing the value from its provider
 * to the base activity's injector. Each injectMembers call invokes provider.get() once, so whether
 * the same presenter is shared depends on how that provider is scoped.
 */
package com.yb.science.mvp.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.home.presenter.DeviceStatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceStateActivity_MembersInjector implements MembersInjector<DeviceStateActivity> {
  private final Provider<DeviceStatePresenter> mPresenterProvider;

  public DeviceStateActivity_MembersInjector(Provider<DeviceStatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceStateActivity> create(
      Provider<DeviceStatePresenter> mPresenterProvider) {
    return new DeviceStateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceStateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
