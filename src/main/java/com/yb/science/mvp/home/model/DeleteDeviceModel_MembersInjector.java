/*
 * Sets the Gson and Application fields on a DeleteDeviceModel that already exists, reading each
 * value from its provider at injection time.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteDeviceModel_MembersInjector implements MembersInjector<DeleteDeviceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeleteDeviceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeleteDeviceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeleteDeviceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed: mGson first, then mApplication. An exception from the Gson provider leaves
   * mApplication untouched.
   */
  @Override
  public void injectMembers(DeleteDeviceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly from the same package, so the field must stay
   * non-private.
   */
  public static void injectMGson(DeleteDeviceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeleteDeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
