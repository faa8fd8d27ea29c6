/*
 * Gives DeviceInfoActivity its presenter. injectMembers takes an instance from the held Provider
 * and stores it through BaseActivity_MembersInjector.injectMPresenter for use as mPresenter.
 * create is a static factory that matches the constructor.
 */
package com.yb.science.mvp.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.home.presenter.DeviceInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoActivity_MembersInjector implements MembersInjector<DeviceInfoActivity> {
  private final Provider<DeviceInfoPresenter> mPresenterProvider;

  public DeviceInfoActivity_MembersInjector(Provider<DeviceInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceInfoActivity> create(
      Provider<DeviceInfoPresenter> mPresenterProvider) {
    return new DeviceInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceInfoActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
