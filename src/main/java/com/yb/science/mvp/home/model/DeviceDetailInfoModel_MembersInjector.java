/*
 * Injects Gson and Application into an existing DeviceDetailInfoModel, pulling values from the
 * providers each time injectMembers runs. The static setters let the factory inject without an
 * injector object.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailInfoModel_MembersInjector
    implements MembersInjector<DeviceDetailInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceDetailInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceDetailInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceDetailInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceDetailInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment needs mGson to be package-private in the same package; a private field
   * would not compile here.
   */
  public static void injectMGson(DeviceDetailInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Any value is accepted, including null, and it overwrites whatever was there.
   */
  public static void injectMApplication(DeviceDetailInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
