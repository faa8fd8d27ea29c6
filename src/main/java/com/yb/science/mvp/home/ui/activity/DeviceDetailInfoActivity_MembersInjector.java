/*
 * Gives DeviceDetailInfoActivity its presenter. injectMembers takes an instance from the held
 * Provider and stores it through BaseActivity_MembersInjector.injectMPresenter, the field the
 * activity later reads as mPresenter. create is a static factory that does the same as the
 * constructor.
 */
package com.yb.science.mvp.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.home.presenter.DeviceDetailInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailInfoActivity_MembersInjector implements MembersInjector<DeviceDetailInfoActivity> {
  private final Provider<DeviceDetailInfoPresenter> mPresenterProvider;

  public DeviceDetailInfoActivity_MembersInjector(
      Provider<DeviceDetailInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceDetailInfoActivity> create(
      Provider<DeviceDetailInfoPresenter> mPresenterProvider) {
    return new DeviceDetailInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceDetailInfoActivity instance) {
    // Asks the provider on every call, so whether the activity gets a shared or a fresh presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
