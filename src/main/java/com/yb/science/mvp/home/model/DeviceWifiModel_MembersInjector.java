/*
 * Injects Gson and Application into a DeviceWifiModel that already exists. injectMembers fetches
 * one value from each provider and passes it to the matching static setter.
 * DeviceWifiModel_Factory uses the same setters after construction, so both routes leave the model
 * in the same state.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceWifiModel_MembersInjector implements MembersInjector<DeviceWifiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceWifiModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceWifiModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceWifiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceWifiModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment with no null check.
   */
  public static void injectMGson(DeviceWifiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceWifiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
