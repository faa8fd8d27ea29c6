/*
 * Supplies a ShareDeviceActivity with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes a value from that provider and stores it into the activity through
 * BaseActivity_MembersInjector.injectMPresenter, not by direct assignment.
 */
package com.yb.science.mvp.group.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.group.presenter.ShareDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDeviceActivity_MembersInjector implements MembersInjector<ShareDeviceActivity> {
  private final Provider<ShareDevicePresenter> mPresenterProvider;

  public ShareDeviceActivity_MembersInjector(
      Provider<ShareDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareDeviceActivity> create(
      Provider<ShareDevicePresenter> mPresenterProvider) {
    return new ShareDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
