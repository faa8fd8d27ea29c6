/*
 * Builds AddDeviceStatePresenter instances for the Dagger graph in two steps. newInstance runs the
 * constructor with a model and a view, then get() writes the four injected fields through the
 * static methods of AddDeviceStatePresenter_MembersInjector. The six providers are kept from
 * construction, and each get() call queries every one of them once. Whether two presenters share a
 * dependency therefore depends on the providers, not on this class.
 */
package com.yb.science.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.yb.science.mvp.home.contract.AddDeviceStateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating AddDeviceStatePresenter.
 */
public final class AddDeviceStatePresenter_Factory implements Factory<AddDeviceStatePresenter> {
  private final Provider<AddDeviceStateContract.Model> modelProvider;

  private final Provider<AddDeviceStateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddDeviceStatePresenter_Factory(
      Provider<AddDeviceStateContract.Model> modelProvider,
      Provider<AddDeviceStateContract.View> rootViewProvider,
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

  /**
   * Every call builds a new presenter. The constructor must run first so there is an object whose
   * fields can be written. Those fields stay null until the four inject calls below finish, in the
   * order error handler, application, image loader, app manager.
   */
  @Override
  public AddDeviceStatePresenter get() {
    AddDeviceStatePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddDeviceStatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddDeviceStatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddDeviceStatePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddDeviceStatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and simply
   * forwards them to it.
   */
  public static AddDeviceStatePresenter_Factory create(
      Provider<AddDeviceStateContract.Model> modelProvider,
      Provider<AddDeviceStateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddDeviceStatePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor. A presenter obtained here keeps null injected fields until the
   * members injector is applied to it.
   */
  public static AddDeviceStatePresenter newInstance(
      AddDeviceStateContract.Model model, AddDeviceStateContract.View rootView) {
    return new AddDeviceStatePresenter(model, rootView);
  }
}
