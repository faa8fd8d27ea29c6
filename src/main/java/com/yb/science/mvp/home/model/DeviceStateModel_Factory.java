/*
 * Produces DeviceStateModel objects for Dagger. get() creates the model with the repository
 * manager through newInstance, then injects Gson and Application using the static setters of
 * DeviceStateModel_MembersInjector. The factory keeps providers rather than values, so each get()
 * asks each provider anew. The providers' own scoping decides whether two models share a
 * repository manager or Gson.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStateModel_Factory implements Factory<DeviceStateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceStateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceStateModel get() {
    // Construction has to come first, because the field setters below write into the finished
    // instance.
    DeviceStateModel instance = newInstance(repositoryManagerProvider.get());
    DeviceStateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceStateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceStateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceStateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone and leaves both injected fields for the caller to set.
   */
  public static DeviceStateModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceStateModel(repositoryManager);
  }
}
