/*
 * Fills the two field dependencies of an AddGroupDeviceModel that already exists. injectMembers
 * takes one value from each provider and hands it to the static setters. The model's factory also
 * calls those setters directly, so both paths assign the fields in the same order: Gson first,
 * then Application.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGroupDeviceModel_MembersInjector implements MembersInjector<AddGroupDeviceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddGroupDeviceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddGroupDeviceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddGroupDeviceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddGroupDeviceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the model's package. A
   * null argument is stored as it is.
   */
  public static void injectMGson(AddGroupDeviceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddGroupDeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
