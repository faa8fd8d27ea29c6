/*
 * Supplies MessageActivity's presenter. Each injectMembers call takes a value from the provider
 * and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the activity's
 * mPresenter field. Whether that value is fresh or shared depends on the provider's scope.
 */
package com.yb.science.mvp.me.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.me.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
