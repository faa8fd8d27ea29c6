/*
 * Produces DeviceDetailInfoModel objects: the constructor receives the repository manager, and
 * DeviceDetailInfoModel_MembersInjector fills the Gson and Application fields afterwards. The
 * static create only stores the providers, while newInstance builds a model without field
 * injection.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailInfoModel_Factory implements Factory<DeviceDetailInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceDetailInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call asks all three providers again and builds a new model. The fields are set only
   * after the constructor has finished.
   */
  @Override
  public DeviceDetailInfoModel get() {
    DeviceDetailInfoModel instance = newInstance(repositoryManagerProvider.get());
    DeviceDetailInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceDetailInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceDetailInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceDetailInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model created only here keeps mGson and mApplication null until it is injected.
   */
  public static DeviceDetailInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceDetailInfoModel(repositoryManager);
  }
}
