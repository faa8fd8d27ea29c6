/*
 * Fills the four package-private injected fields of an existing AddDeviceStatePresenter.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * The factory calls those same static setters directly after construction, so both paths write the
 * fields the same way. The setters reach the fields by plain assignment because they share the
 * presenter's package, which is why those fields cannot be made private.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} implementation for {@link AddDeviceStatePresenter}.
 *
 */
public final class AddDeviceStatePresenter_MembersInjector
    implements MembersInjector<AddDeviceStatePresenter> {
  /**
   * Providers for the four fields. They are kept from construction and read again on every
   * injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddDeviceStatePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as calling the constructor, but the result is returned as the MembersInjector interface
   * type.
   */
  public static MembersInjector<AddDeviceStatePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddDeviceStatePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Replaces all four fields on each call. Running it twice on one presenter overwrites the
   * earlier values with fresh provider results.
   */
  @Override
  public void injectMembers(AddDeviceStatePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Injects the mErrorHandler reference into the {@code mErrorHandler} field
   */
  public static void injectMErrorHandler(AddDeviceStatePresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Injects the mApplication reference into the {@code mApplication} field
   */
  public static void injectMApplication(AddDeviceStatePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Injects the mImageLoader reference into the {@code mImageLoader} field
   */
  public static void injectMImageLoader(AddDeviceStatePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Injects the mAppManager reference into the {@code mAppManager} field
   */
  public static void injectMAppManager(AddDeviceStatePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
