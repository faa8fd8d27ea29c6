/*
 * Supplies DeviceWifiActivity with its presenter. create wraps a Provider of DeviceWifiPresenter.
 * injectMembers asks that provider for an instance on each call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, so the provider's own scoping decides whether
 * activities share one presenter.
 */
package com.yb.science.mvp.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.home.presenter.DeviceWifiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceWifiActivity_MembersInjector implements MembersInjector<DeviceWifiActivity> {
  private final Provider<DeviceWifiPresenter> mPresenterProvider;

  public DeviceWifiActivity_MembersInjector(Provider<DeviceWifiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceWifiActivity> create(
      Provider<DeviceWifiPresenter> mPresenterProvider) {
    return new DeviceWifiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceWifiActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
