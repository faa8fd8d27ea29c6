/*
 * Supplies Dagger with GroupDeviceInfoPresenter instances. It pairs constructor injection of the
 * model and view with field injection of the error handler, application, image loader and app
 * manager. get() constructs first and then runs the four members injector setters in a fixed
 * order. Each call reads every provider again, so scoping of the values is decided by the
 * providers.
 */
package com.yb.science.mvp.group.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.yb.science.mvp.group.contract.GroupDeviceInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupDeviceInfoPresenter_Factory implements Factory<GroupDeviceInfoPresenter> {
  /**
   * Keeping providers instead of values lets each get() resolve its dependencies when it runs.
   */
  private final Provider<GroupDeviceInfoContract.Model> modelProvider;

  private final Provider<GroupDeviceInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GroupDeviceInfoPresenter_Factory(
      Provider<GroupDeviceInfoContract.Model> modelProvider,
      Provider<GroupDeviceInfoContract.View> rootViewProvider,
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
  public GroupDeviceInfoPresenter get() {
    // The presenter exists with null injected fields until the four setter calls below finish, so
    // nothing should use it before get() returns.
    GroupDeviceInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GroupDeviceInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroupDeviceInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GroupDeviceInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GroupDeviceInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; a missing binding shows up when get() runs, not here.
   */
  public static GroupDeviceInfoPresenter_Factory create(
      Provider<GroupDeviceInfoContract.Model> modelProvider,
      Provider<GroupDeviceInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GroupDeviceInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection; the result has null injected fields until something sets them.
   */
  public static GroupDeviceInfoPresenter newInstance(GroupDeviceInfoContract.Model model,
      GroupDeviceInfoContract.View rootView) {
    return new GroupDeviceInfoPresenter(model, rootView);
  }
}
