/*
 * Creates DeleteMsgModel instances for Dagger. get() constructs the model from the repository
 * manager, then sets its Gson and Application fields through DeleteMsgModel_MembersInjector's
 * static setters. Each get() queries all three providers again, so sharing instances across calls
 * depends on the providers passed in.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMsgModel_Factory implements Factory<DeleteMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeleteMsgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeleteMsgModel get() {
    // The constructor runs before the field setters, because they write into this instance.
    DeleteMsgModel instance = newInstance(repositoryManagerProvider.get());
    DeleteMsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeleteMsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds onto the providers only; resolving them waits until get() is called.
   */
  public static DeleteMsgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeleteMsgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the object from the repository manager alone, so its injected fields are still null at
   * this point.
   */
  public static DeleteMsgModel newInstance(IRepositoryManager repositoryManager) {
    return new DeleteMsgModel(repositoryManager);
  }
}
