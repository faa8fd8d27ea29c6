/*
 * Fills WelcomeModel's two injected fields on an instance that already exists. injectMembers pulls
 * one value from each Provider and writes it into the package-visible field.
 * WelcomeModel_Factory.get calls the same static setters directly, so both paths leave the fields
 * in the same state.
 */
package com.yb.science.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeModel_MembersInjector implements MembersInjector<WelcomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelcomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WelcomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WelcomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WelcomeModel instance) {
    // Each call fetches values from the providers again, so a second injection overwrites both
    // fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WelcomeModel instance, Gson mGson) {
    // A plain field write with no null check, so a null from the provider is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WelcomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
