/*
 * Creates AccountSecurityModel instances for Dagger. get() builds the model from the repository
 * manager and then sets its Gson and Application fields through
 * AccountSecurityModel_MembersInjector. Providers are queried afresh on each get(), so any sharing
 * of instances comes from the providers supplied, not from this class.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSecurityModel_Factory implements Factory<AccountSecurityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSecurityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountSecurityModel get() {
    // The constructor runs first because the setters that follow need an existing instance.
    AccountSecurityModel instance = newInstance(repositoryManagerProvider.get());
    AccountSecurityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountSecurityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; no dependency is resolved until get() is called.
   */
  public static AccountSecurityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountSecurityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a plain instance with only the repository manager set; mGson and mApplication stay null
   * until they are injected.
   */
  public static AccountSecurityModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountSecurityModel(repositoryManager);
  }
}
