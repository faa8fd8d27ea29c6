/*
 * Supplies DeleteDeviceActivity's presenter. create wraps a Provider, and each injectMembers call
 * takes one DeleteDevicePresenter from it and hands it to the BaseActivity injector, which sets
 * mPresenter.
 */
package com.yb.science.mvp.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.home.presenter.DeleteDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteDeviceActivity_MembersInjector implements MembersInjector<DeleteDeviceActivity> {
  private final Provider<DeleteDevicePresenter> mPresenterProvider;

  public DeleteDeviceActivity_MembersInjector(Provider<DeleteDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteDeviceActivity> create(
      Provider<DeleteDevicePresenter> mPresenterProvider) {
    return new DeleteDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteDeviceActivity instance) {
    // get is called on every injection, so the Provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
