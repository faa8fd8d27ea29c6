/*
 * Supplies DeleteDeviceModel objects to Dagger. It constructs each one with the repository manager
 * and then sets the Gson and Application fields via DeleteDeviceModel_MembersInjector. Each get()
 * yields a new object.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDeviceModel_Factory implements Factory<DeleteDeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeleteDeviceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The fields are set after the constructor returns, so the DeleteDeviceModel constructor cannot
   * rely on mGson or mApplication.
   */
  @Override
  public DeleteDeviceModel get() {
    DeleteDeviceModel instance = newInstance(repositoryManagerProvider.get());
    DeleteDeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeleteDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no provider is called until get() runs.
   */
  public static DeleteDeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeleteDeviceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null mGson and mApplication.
   */
  public static DeleteDeviceModel newInstance(IRepositoryManager repositoryManager) {
    return new DeleteDeviceModel(repositoryManager);
  }
}
