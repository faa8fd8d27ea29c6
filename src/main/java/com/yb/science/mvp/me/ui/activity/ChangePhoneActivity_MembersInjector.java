/*
 * Dagger member injector for ChangePhoneActivity: on each injection it takes a presenter from the
 * Provider and passes it to the base activity's injector, which assigns the inherited presenter
 * field.
 */
package com.yb.science.mvp.me.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.me.presenter.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<ChangePhonePresenter> mPresenterProvider;

  public ChangePhoneActivity_MembersInjector(Provider<ChangePhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<ChangePhonePresenter> mPresenterProvider) {
    return new ChangePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // get() runs each time injectMembers is called; the provider's binding decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
