/*
 * Fills the Gson and Application fields of an AddDeviceStateModel that is already built.
 * injectMembers pulls one value from each provider and passes it to the static setters, and the
 * factory also calls those setters directly.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceStateModel_MembersInjector
    implements MembersInjector<AddDeviceStateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDeviceStateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddDeviceStateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddDeviceStateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddDeviceStateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, which only compiles because mGson is package-private and this
   * class is in the same package. Making the field private would break this assignment.
   */
  public static void injectMGson(AddDeviceStateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddDeviceStateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
