/*
 * Produces GroupDeviceInfoModel instances. get() calls newInstance with a repository manager from
 * its provider, then sets Gson and Application through the members injector's static methods
 * before returning. create() wraps three providers in a new factory, and newInstance builds an
 * uninjected model whose two fields stay null.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDeviceInfoModel_Factory implements Factory<GroupDeviceInfoModel> {
  /**
   * Providers are stored rather than values, and get() itself always constructs a new model. Any
   * sharing of instances comes from whatever holds this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupDeviceInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupDeviceInfoModel get() {
    // Constructor injection happens first, because the field setters need an instance to write
    // into.
    GroupDeviceInfoModel instance = newInstance(repositoryManagerProvider.get());
    GroupDeviceInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupDeviceInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupDeviceInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupDeviceInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupDeviceInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupDeviceInfoModel(repositoryManager);
  }
}
