/*
 * Sets the error handler, application, image loader and app manager fields on an existing
 * AddRecordsPresenter. injectMembers takes one value from each stored provider and hands it to the
 * matching static method. The factory calls the same static methods itself, so both paths assign
 * identical fields in identical order. The static methods write the fields directly, which works
 * only while those fields stay package-private in this package.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} implementation for {@link AddRecordsPresenter}.
 *
 */
public final class AddRecordsPresenter_MembersInjector
    implements MembersInjector<AddRecordsPresenter> {
  /**
   * Each provider is read anew on every injectMembers call, not once here in the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddRecordsPresenter_MembersInjector(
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
   * Same as constructing the injector directly, but typed as the MembersInjector interface.
   */
  public static MembersInjector<AddRecordsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddRecordsPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Assigns in the same order as the factory: error handler, application, image loader, app
   * manager. No value is checked for null.
   */
  @Override
  public void injectMembers(AddRecordsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Injects the mErrorHandler reference into the {@code mErrorHandler} field
   */
  public static void injectMErrorHandler(AddRecordsPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct write that replaces whatever the field held before.
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Injects the mApplication reference into the {@code mApplication} field
   */
  public static void injectMApplication(AddRecordsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Injects the mImageLoader reference into the {@code mImageLoader} field
   */
  public static void injectMImageLoader(AddRecordsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Injects the mAppManager reference into the {@code mAppManager} field
   */
  public static void injectMAppManager(AddRecordsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
