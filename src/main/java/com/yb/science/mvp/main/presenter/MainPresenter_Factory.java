/*
 * Creates a MainPresenter from six Providers in two stages. The model and view providers feed the
 * constructor, then the error handler, Application, image loader and app manager are assigned
 * through MainPresenter_MembersInjector's static setters. Nothing is cached, so each get call
 * builds a new presenter and queries every provider again. create is a static shorthand with the
 * constructor's argument order.
 */
package com.yb.science.mvp.main.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.yb.science.mvp.main.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  /**
   * The parameter order is model, view, error handler, Application, image loader, app manager, and
   * create forwards its arguments in exactly this order. The field assignments below follow their
   * own order and match by name.
   */
  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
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
  public MainPresenter get() {
    // Construction comes before injection because the setters need an instance; the injected
    // fields stay null until the four calls below complete.
    MainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four setters do not depend on each other, so their order does not change the result. It
    // matches the order in MainPresenter_MembersInjector.injectMembers.
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /** Proxies {@link MainPresenter#MainPresenter(MainContract.Model, MainContract.View)}. */
  public static MainPresenter newInstance(MainContract.Model model, MainContract.View rootView) {
    // Only the constructor runs here, so a caller that uses newInstance alone must inject the four
    // fields itself.
    return new MainPresenter(model, rootView);
  }
}
