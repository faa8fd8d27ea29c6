/*
 * Fills the Gson and Application fields of a DeviceInfoModel that has already been constructed.
 * injectMembers takes one value from each stored provider and passes it to the two static setters.
 * The factory calls those same setters with its own providers, so both paths write the same fields
 * in the same order.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoModel_MembersInjector implements MembersInjector<DeviceInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no check, so a null argument leaves the field null.
   */
  public static void injectMGson(DeviceInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
