/*
 * Injects the Gson and Application fields into an existing AddRecordsModel. It does this either
 * all at once through injectMembers or one field at a time through the static setters that the
 * factory uses.
 */
package com.yb.science.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRecordsModel_MembersInjector implements MembersInjector<AddRecordsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddRecordsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddRecordsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddRecordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per injection, Gson before Application. A provider that fails leaves
   * the later field unset.
   */
  @Override
  public void injectMembers(AddRecordsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddRecordsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any previous value without checks. Passing null is accepted and undoes the
   * injection.
   */
  public static void injectMApplication(AddRecordsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
