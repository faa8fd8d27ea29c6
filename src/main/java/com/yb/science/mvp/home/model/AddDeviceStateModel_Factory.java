/*
 * Builds AddDeviceStateModel instances for Dagger: get() calls the constructor with the repository
 * manager, then sets the Gson and Application fields through the members injector. Each call to
 * get() asks every provider again and returns a fresh object. The static newInstance skips field
 * injection, so an object made with it alone has null mGson and mApplication.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceStateModel_Factory implements Factory<AddDeviceStateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDeviceStateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs first and the fields are set second, so mGson and mApplication are still
   * null while the AddDeviceStateModel constructor runs.
   */
  @Override
  public AddDeviceStateModel get() {
    AddDeviceStateModel instance = newInstance(repositoryManagerProvider.get());
    AddDeviceStateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddDeviceStateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddDeviceStateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddDeviceStateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddDeviceStateModel newInstance(IRepositoryManager repositoryManager) {
    return new AddDeviceStateModel(repositoryManager);
  }
}
