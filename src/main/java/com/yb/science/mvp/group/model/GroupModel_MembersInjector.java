/*
 * Sets the two injected fields of a GroupModel that is already built. injectMembers takes one
 * value from each provider and passes it to a static setter. The factory uses the same setters, so
 * the fields are written by one code path however the model is built.
 */
package com.yb.science.mvp.group.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupModel_MembersInjector implements MembersInjector<GroupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment relies on package access, so this class and GroupModel must stay in
   * the same package.
   */
  public static void injectMGson(GroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
