/*
 * Supplies Dagger with AddGroupDevicePresenter instances. get() builds the presenter from the
 * model and view providers, then sets its four injected fields through the members injector's
 * static setters. Each get() call asks every provider again, so any scoping of the values is
 * decided by the providers, not here. Construction has to come first because the fields can only
 * be set on an existing object.
 */
package com.yb.science.mvp.group.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.yb.science.mvp.group.contract.AddGroupDeviceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddGroupDevicePresenter_Factory implements Factory<AddGroupDevicePresenter> {
  /**
   * Providers are kept rather than values, so dependencies are resolved each time get() runs.
   */
  private final Provider<AddGroupDeviceContract.Model> modelProvider;

  private final Provider<AddGroupDeviceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddGroupDevicePresenter_Factory(
      Provider<AddGroupDeviceContract.Model> modelProvider,
      Provider<AddGroupDeviceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AddGroupDevicePresenter get() {
    // Field values are not set inside the constructor, so the presenter's constructor must not use
    // mErrorHandler, mApplication, mImageLoader or mAppManager.
    AddGroupDevicePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddGroupDevicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddGroupDevicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddGroupDevicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddGroupDevicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory; it does no validation, so a null provider fails only
   * when get() uses it.
   */
  public static AddGroupDevicePresenter_Factory create(
      Provider<AddGroupDeviceContract.Model> modelProvider,
      Provider<AddGroupDeviceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddGroupDevicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AddGroupDevicePresenter newInstance(AddGroupDeviceContract.Model model, AddGroupDeviceContract.View rootView) {
    return new AddGroupDevicePresenter(model, rootView);
  }
}
