/*
 * Creates ChangePhoneModel instances for Dagger. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields through ChangePhoneModel_MembersInjector.
 * Providers are called anew on each get(), so this class does not cache or share instances itself.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneModel_Factory implements Factory<ChangePhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePhoneModel get() {
    // The instance has to exist before the two field setters can write into it.
    ChangePhoneModel instance = newInstance(repositoryManagerProvider.get());
    ChangePhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangePhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory; nothing is fetched until get() is called.
   */
  public static ChangePhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object returned here has only the repository manager; mGson and mApplication are null
   * until set.
   */
  public static ChangePhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePhoneModel(repositoryManager);
  }
}
