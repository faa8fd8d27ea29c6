/*
 * Creates CancelAccountModel instances for Dagger. get() builds the model with the repository
 * manager, then sets mGson and mApplication through CancelAccountModel_MembersInjector's static
 * setters. Each get() queries every provider again, so whether instances are reused is decided by
 * the providers supplied.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountModel_Factory implements Factory<CancelAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CancelAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CancelAccountModel get() {
    // Construction comes first, since the field setters that follow need the instance to exist.
    CancelAccountModel instance = newInstance(repositoryManagerProvider.get());
    CancelAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CancelAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; the dependencies are resolved later, in get().
   */
  public static CancelAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CancelAccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Yields an object with only the repository manager set; both injected fields remain null until
   * they are set.
   */
  public static CancelAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new CancelAccountModel(repositoryManager);
  }
}
