/*
 * Creates AboutModel instances for Dagger. get() first calls the constructor with the repository
 * manager, then sets mGson and mApplication through AboutModel_MembersInjector's static setters.
 * Every get() asks each provider again, so whether instances are shared depends on the providers
 * passed in, not on this class.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutModel get() {
    // The constructor has to run first, because the field setters below need an existing instance
    // to write into.
    AboutModel instance = newInstance(repositoryManagerProvider.get());
    AboutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is queried until get() is called.
   */
  public static AboutModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AboutModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutModel(repositoryManager);
  }
}
