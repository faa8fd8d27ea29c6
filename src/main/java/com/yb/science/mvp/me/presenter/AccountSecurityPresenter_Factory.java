/*
 * Builds AccountSecurityPresenter instances. get() creates the presenter from the model and view
 * providers, then writes the error handler, application, image loader and app manager fields
 * through the static setters of AccountSecurityPresenter_MembersInjector. Every get() call draws a
 * value from all six providers and returns a new object. The fields are filled after the
 * constructor returns, so they are null during construction. create wraps the constructor, and
 * newInstance builds a presenter with none of the four fields set.
 */
package com.yb.science.mvp.me.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.yb.science.mvp.me.contract.AccountSecurityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSecurityPresenter_Factory implements Factory<AccountSecurityPresenter> {
  private final Provider<AccountSecurityContract.Model> modelProvider;

  private final Provider<AccountSecurityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountSecurityPresenter_Factory(Provider<AccountSecurityContract.Model> modelProvider,
      Provider<AccountSecurityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AccountSecurityPresenter get() {
    // If any provider throws, get() fails before returning and the partly built presenter is
    // dropped, since it is only a local variable.
    AccountSecurityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AccountSecurityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountSecurityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountSecurityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccountSecurityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static form of the constructor, taking the providers in the same order.
  public static AccountSecurityPresenter_Factory create(
      Provider<AccountSecurityContract.Model> modelProvider,
      Provider<AccountSecurityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AccountSecurityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Only the constructor runs; a direct caller must set the four fields before using any request
  // method, since those read mApplication.
  public static AccountSecurityPresenter newInstance(AccountSecurityContract.Model model,
      AccountSecurityContract.View rootView) {
    return new AccountSecurityPresenter(model, rootView);
  }
}
