/*
 * Produces QuestionModel objects in two steps. get() constructs one through newInstance with a
 * repository manager from its provider, then fills the Gson and Application fields using
 * QuestionModel_MembersInjector's static setters. Every get() call fetches from all three
 * providers again and yields a separate instance.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionModel_Factory implements Factory<QuestionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuestionModel get() {
    // Field injection needs an existing object, so construction comes first; mGson and
    // mApplication stay null until the next two lines run.
    QuestionModel instance = newInstance(repositoryManagerProvider.get());
    QuestionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuestionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuestionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; a model created here lacks its injected fields until the setters
   * are called.
   */
  public static QuestionModel newInstance(IRepositoryManager repositoryManager) {
    return new QuestionModel(repositoryManager);
  }
}
