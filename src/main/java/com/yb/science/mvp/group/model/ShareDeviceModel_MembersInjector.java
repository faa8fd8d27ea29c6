/*
 * Supplies Gson and Application to an existing ShareDeviceModel. injectMembers reads each provider
 * once per call and forwards the values to static setters, which the model's factory also calls
 * right after construction. On both paths the two fields are set in the same order, Gson then
 * Application.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDeviceModel_MembersInjector implements MembersInjector<ShareDeviceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareDeviceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareDeviceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareDeviceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareDeviceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareDeviceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the Application reference without checks. ShareDeviceModel.onDestroy later sets it back
   * to null.
   */
  public static void injectMApplication(ShareDeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
