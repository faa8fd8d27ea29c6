/*
 * Builds AddGroupDeviceModel instances in two steps. get() constructs the model from the
 * repository-manager provider, then writes the Gson and Application fields through the members
 * injector's static setters. create() builds the factory itself, and newInstance() returns a bare
 * model whose two fields stay null until something injects them.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGroupDeviceModel_Factory implements Factory<AddGroupDeviceModel> {
  /**
   * Each Provider is asked for a value on every get() call, so whether values are shared depends
   * on the providers, not on this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddGroupDeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddGroupDeviceModel get() {
    // Construction must come first, because the field setters need an existing instance. The
    // constructor takes only the repository manager.
    AddGroupDeviceModel instance = newInstance(repositoryManagerProvider.get());
    AddGroupDeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddGroupDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddGroupDeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddGroupDeviceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddGroupDeviceModel newInstance(IRepositoryManager repositoryManager) {
    return new AddGroupDeviceModel(repositoryManager);
  }
}
