/*
 * Builds ready-to-use DeviceInfoModel objects for Dagger. get() first constructs the model through
 * newInstance with a repository manager, then sets its Gson and Application fields through the
 * static setters of DeviceInfoModel_MembersInjector. Every call to get() asks each of the three
 * providers again, so whether instances are shared depends on the providers handed to create or
 * the constructor.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoModel_Factory implements Factory<DeviceInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceInfoModel get() {
    // The instance must exist before its fields can be set, so construction comes first and the
    // two fields stay unset until the next two lines.
    DeviceInfoModel instance = newInstance(repositoryManagerProvider.get());
    DeviceInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the caller must set mGson and mApplication itself when using this without
   * get().
   */
  public static DeviceInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceInfoModel(repositoryManager);
  }
}
