/*
 * Writes the injected Gson and Application fields into an existing DeviceStateModel. injectMembers
 * reads both providers and delegates to the static setters. DeviceStateModel_Factory.get calls
 * those setters directly, so a model obtained either way ends up with both fields set, Gson first.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceStateModel_MembersInjector implements MembersInjector<DeviceStateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceStateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceStateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceStateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceStateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. No null check and no copy are made, so the model holds whatever
   * object is passed.
   */
  public static void injectMGson(DeviceStateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceStateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
