/*
 * Supplies DeviceWifiModel objects to Dagger. get() constructs the model through newInstance with
 * the repository manager, then assigns Gson and Application through
 * DeviceWifiModel_MembersInjector's static setters. Because only providers are stored, every get()
 * call reads each provider again. Whether results are shared therefore rests on how those
 * providers are scoped.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceWifiModel_Factory implements Factory<DeviceWifiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceWifiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceWifiModel get() {
    // Creating the model precedes field injection because the setters need an instance to write
    // into.
    DeviceWifiModel instance = newInstance(repositoryManagerProvider.get());
    DeviceWifiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceWifiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceWifiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceWifiModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; mGson and mApplication are left for the caller to set.
   */
  public static DeviceWifiModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceWifiModel(repositoryManager);
  }
}
