/*
 * Fills the Gson and Application fields of a DeleteMsgModel that has already been constructed,
 * taking both values from the two providers it holds. Each injectMembers call fetches one value
 * from each provider, Gson first and then Application, and passes them to the static setters. The
 * static setters can also be called on their own by code that already has the values.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteMsgModel_MembersInjector implements MembersInjector<DeleteMsgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeleteMsgModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeleteMsgModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeleteMsgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeleteMsgModel instance) {
    // Providers are asked again on every call, so injecting two models may hand them different
    // objects unless the provider returns a shared one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so DeleteMsgModel must keep mGson visible to this package; a null
   * argument is stored as it is.
   */
  public static void injectMGson(DeleteMsgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeleteMsgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
