/*
 * Dagger members injector for HomeFragment. injectMembers takes a HomePresenter from the provider
 * and passes it to the base fragment's injector to set mPresenter. Because provider.get() is
 * called on each injection, the provider's scope decides whether the presenter is shared.
 */
package com.yb.science.mvp.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.yb.science.mvp.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", 
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // mPresenter is assigned here. HomeFragment.loadData uses it without a null check, so
    // injection must happen before initData.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
