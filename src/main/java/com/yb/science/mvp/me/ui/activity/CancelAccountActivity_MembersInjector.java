/*
 * Dagger member injector that fills a CancelAccountActivity's presenter from a Provider. The
 * assignment itself is passed to the base activity's injector, because the field belongs to
 * BaseActivity.
 */
package com.yb.science.mvp.me.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.yb.science.mvp.me.presenter.CancelAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelAccountActivity_MembersInjector implements MembersInjector<CancelAccountActivity> {
  private final Provider<CancelAccountPresenter> mPresenterProvider;

  public CancelAccountActivity_MembersInjector(
      Provider<CancelAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelAccountActivity> create(
      Provider<CancelAccountPresenter> mPresenterProvider) {
    return new CancelAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelAccountActivity instance) {
    // get() is called on every injection; whether it yields a new presenter or a shared one
    // depends on the provider's binding scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
