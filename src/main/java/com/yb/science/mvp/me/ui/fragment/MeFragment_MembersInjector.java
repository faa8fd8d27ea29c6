/*
 * Dagger members injector for the fragment. Each injectMembers call asks the provider for a
 * presenter and hands it to the base fragment's injector, which stores it in mPresenter.
 */
package com.yb.science.mvp.me.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.yb.science.mvp.me.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mPresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<MePresenter> mPresenterProvider) {
    return new MeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
