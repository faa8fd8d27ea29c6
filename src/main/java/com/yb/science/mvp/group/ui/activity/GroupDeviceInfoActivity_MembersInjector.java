/*
 * Injects the group device screen's presenter. Each injectMembers call queries the provider passed
 * to create or to the constructor, and the result is assigned to the activity's mPresenter through
 * the base activity's injector.
 */
package com.yb.science.mvp.group.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.group.presenter.GroupDeviceInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDeviceInfoActivity_MembersInjector implements MembersInjector<GroupDeviceInfoActivity> {
  private final Provider<GroupDeviceInfoPresenter> mPresenterProvider;

  public GroupDeviceInfoActivity_MembersInjector(
      Provider<GroupDeviceInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupDeviceInfoActivity> create(
      Provider<GroupDeviceInfoPresenter> mPresenterProvider) {
    return new GroupDeviceInfoActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(GroupDeviceInfoActivity instance) {
    // Whether each call yields a new presenter or a shared one depends on the provider passed in,
    // not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
