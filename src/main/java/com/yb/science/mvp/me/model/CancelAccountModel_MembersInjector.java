/*
 * Sets CancelAccountModel's two package-visible injected fields, either all at once through
 * injectMembers or singly through static setters that CancelAccountModel_Factory also uses.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelAccountModel_MembersInjector implements MembersInjector<CancelAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CancelAccountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CancelAccountModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CancelAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call, Gson before Application, and
   * overwrites the current field values.
   */
  @Override
  public void injectMembers(CancelAccountModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which is possible because the injected fields are package-private
   * and this class shares the package.
   */
  public static void injectMGson(CancelAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CancelAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
