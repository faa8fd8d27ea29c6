/*
 * Dagger members injector for the activity: it holds a provider of the presenter, and
 * injectMembers takes one presenter from it and hands it to the base activity's injector, which
 * sets the activity's presenter field. Whether instances are shared depends on the provider's
 * scope.
 */
package com.yb.science.mvp.group.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.group.presenter.AddGroupDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGroupDeviceActivity_MembersInjector implements MembersInjector<AddGroupDeviceActivity> {
  private final Provider<AddGroupDevicePresenter> mPresenterProvider;

  public AddGroupDeviceActivity_MembersInjector(
      Provider<AddGroupDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddGroupDeviceActivity> create(
      Provider<AddGroupDevicePresenter> mPresenterProvider) {
    return new AddGroupDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddGroupDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
