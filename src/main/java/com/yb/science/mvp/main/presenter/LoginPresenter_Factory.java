/*
 * Produces a LoginPresenter from six Providers. The model and view go to the constructor; the
 * error handler, Application, image loader and app manager are then written into its fields
 * through LoginPresenter_MembersInjector. Each get call draws values from every provider again, so
 * whether two presenters share a model or view depends only on those providers. create is a static
 * shorthand for the constructor with the same argument order.
 */
package com.yb.science.mvp.main.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.yb.science.mvp.main.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  /**
   * Arguments arrive as model, view, error handler, Application, image loader, app manager. The
   * assignments below follow a different order, so when editing, match fields by name rather than
   * by position.
   */
  public LoginPresenter_Factory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // The instance must exist before its fields can be set; its injected fields are null until the
    // four calls below finish.
    LoginPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These four setters are independent of one another, so their order does not change the
    // finished presenter. It matches the order in LoginPresenter_MembersInjector.injectMembers.
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /** Proxies {@link LoginPresenter#LoginPresenter(LoginContract.Model, LoginContract.View)}. */
  public static LoginPresenter newInstance(LoginContract.Model model, LoginContract.View rootView) {
    // Only the constructor runs here, so a presenter made through newInstance alone has all four
    // injected fields null.
    return new LoginPresenter(model, rootView);
  }
}
