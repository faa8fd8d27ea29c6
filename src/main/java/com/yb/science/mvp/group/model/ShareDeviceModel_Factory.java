/*
 * Builds ShareDeviceModel instances. get() creates the model with a repository manager from its
 * provider, then sets Gson and Application through the members injector's static setters before
 * returning it. create() builds a factory from three providers, and newInstance() returns a model
 * that has only its constructor dependency, with both injected fields still null.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDeviceModel_Factory implements Factory<ShareDeviceModel> {
  /**
   * Each provider is queried on every get(), so each call returns a distinct model built from
   * whatever the providers hand out.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareDeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareDeviceModel get() {
    // Constructing first gives the field setters an instance to write into.
    ShareDeviceModel instance = newInstance(repositoryManagerProvider.get());
    ShareDeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareDeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareDeviceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareDeviceModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareDeviceModel(repositoryManager);
  }
}
