/*
 * Creates GroupModel instances by constructing one with a repository manager from its provider,
 * then assigning Gson and Application through the members injector's static setters. The static
 * create() builds the factory from three providers. newInstance() builds a model with only its
 * constructor dependency, leaving both fields null.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupModel_Factory implements Factory<GroupModel> {
  /**
   * Holding providers instead of values defers every lookup until get(), so building the factory
   * resolves no dependency.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupModel get() {
    // The model must exist before its fields can be written, so construction precedes both setter
    // calls.
    GroupModel instance = newInstance(repositoryManagerProvider.get());
    GroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GroupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupModel(repositoryManager);
  }
}
