/*
 * Gives a GroupFragment its presenter by reading one from the supplied provider and storing it
 * through the base fragment's injector.
 */
package com.yb.science.mvp.group.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.yb.science.mvp.group.presenter.GroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupFragment_MembersInjector implements MembersInjector<GroupFragment> {
  private final Provider<GroupPresenter> mPresenterProvider;

  public GroupFragment_MembersInjector(Provider<GroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupFragment> create(
      Provider<GroupPresenter> mPresenterProvider) {
    return new GroupFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupFragment instance) {
    // The provider is asked again on each injection, and the presenter it returns is stored in the
    // fragment's inherited mPresenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
