/*
 * Sets AboutModel's two package-visible injected fields. It can fill an existing instance through
 * injectMembers, or one field at a time through the static setters that AboutModel_Factory also
 * calls.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutModel_MembersInjector implements MembersInjector<AboutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per call, Gson first and then Application, and overwrites whatever
   * the fields held before.
   */
  @Override
  public void injectMembers(AboutModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because this class is in AboutModel's package.
   */
  public static void injectMGson(AboutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
