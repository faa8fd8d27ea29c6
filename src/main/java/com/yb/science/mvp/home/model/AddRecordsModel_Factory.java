/*
 * Creates AddRecordsModel objects: get() runs the constructor with the repository manager, then
 * injects Gson and Application through AddRecordsModel_MembersInjector. It returns a new object on
 * every call.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecordsModel_Factory implements Factory<AddRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The provider values are read at each get() rather than cached at construction, so each new
   * model takes whatever the providers return at call time.
   */
  @Override
  public AddRecordsModel get() {
    AddRecordsModel instance = newInstance(repositoryManagerProvider.get());
    AddRecordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddRecordsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddRecordsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null unless the members injector is
   * applied afterwards.
   */
  public static AddRecordsModel newInstance(IRepositoryManager repositoryManager) {
    return new AddRecordsModel(repositoryManager);
  }
}
