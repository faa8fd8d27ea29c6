/*
 * Supplies DeleteMsgActivity's presenter. Each injectMembers call takes a value from the provider
 * and hands it to BaseActivity_MembersInjector.injectMPresenter, which stores it in the activity's
 * mPresenter field. Whether that value is new or shared depends on how the provider is scoped.
 */
package com.yb.science.mvp.me.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.me.presenter.DeleteMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteMsgActivity_MembersInjector implements MembersInjector<DeleteMsgActivity> {
  private final Provider<DeleteMsgPresenter> mPresenterProvider;

  public DeleteMsgActivity_MembersInjector(Provider<DeleteMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteMsgActivity> create(
      Provider<DeleteMsgPresenter> mPresenterProvider) {
    return new DeleteMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteMsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
