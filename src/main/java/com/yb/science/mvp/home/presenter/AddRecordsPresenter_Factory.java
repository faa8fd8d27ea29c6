/*
 * Creates AddRecordsPresenter objects for the dependency graph. get() calls newInstance with one
 * model and one view from their providers, then sets the four injected fields through the static
 * methods of AddRecordsPresenter_MembersInjector. Each get() queries all six providers once and
 * returns a new presenter, so any sharing of instances comes from the providers, not from this
 * class.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.yb.science.mvp.home.contract.AddRecordsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating AddRecordsPresenter.
 */
public final class AddRecordsPresenter_Factory implements Factory<AddRecordsPresenter> {
  /**
   * The model and view providers feed the constructor; the other four providers feed field
   * injection.
   */
  private final Provider<AddRecordsContract.Model> modelProvider;

  private final Provider<AddRecordsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddRecordsPresenter_Factory(
      Provider<AddRecordsContract.Model> modelProvider,
      Provider<AddRecordsContract.View> rootViewProvider,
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
  public AddRecordsPresenter get() {
    // Construction has to come first because the injected fields belong to the new object. Until
    // the four lines below run, the presenter's request methods would read a null mApplication and
    // a null mErrorHandler.
    AddRecordsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddRecordsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddRecordsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddRecordsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddRecordsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static AddRecordsPresenter_Factory create(
      Provider<AddRecordsContract.Model> modelProvider,
      Provider<AddRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddRecordsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor and leaves the injected fields unset.
   */
  public static AddRecordsPresenter newInstance(
      AddRecordsContract.Model model, AddRecordsContract.View rootView) {
    return new AddRecordsPresenter(model, rootView);
  }
}
