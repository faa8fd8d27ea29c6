/*
 * Injects the Gson and Application fields into an existing GroupDeviceInfoModel. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter. The
 * model's factory calls those same setters right after construction, so field injection follows
 * one route either way.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDeviceInfoModel_MembersInjector implements MembersInjector<GroupDeviceInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupDeviceInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupDeviceInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupDeviceInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupDeviceInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-level field with no null check, so a null provider value leaves the
   * model's field null.
   */
  public static void injectMGson(GroupDeviceInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupDeviceInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
