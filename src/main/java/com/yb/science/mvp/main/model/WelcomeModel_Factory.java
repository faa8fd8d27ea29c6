/*
 * Builds a WelcomeModel in two steps: the constructor receives the repository manager, then
 * WelcomeModel_MembersInjector fills the Gson and Application fields. Every call to get asks each
 * Provider again, so any reuse or scoping depends only on what the providers return.
 */
package com.yb.science.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeModel_Factory implements Factory<WelcomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The repository manager comes first here even though it is declared last among the fields;
   * create forwards its arguments in exactly this order.
   */
  public WelcomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WelcomeModel get() {
    // Construction must come first because the field setters need an existing instance. mGson and
    // mApplication stay null until the two injector calls below run.
    WelcomeModel instance = newInstance(repositoryManagerProvider.get());
    WelcomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WelcomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WelcomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WelcomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link WelcomeModel#WelcomeModel(IRepositoryManager)}. */
  public static WelcomeModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so an instance made through newInstance alone keeps mGson
    // and mApplication null.
    return new WelcomeModel(repositoryManager);
  }
}
