/*
 * Sets AccountSecurityModel's two package-visible injected fields, either on an existing object
 * through injectMembers or field by field through the static setters that the factory reuses.
 */
package com.yb.science.mvp.me.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityModel_MembersInjector implements MembersInjector<AccountSecurityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSecurityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountSecurityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountSecurityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, Gson first, and replaces any earlier values in the
   * fields.
   */
  @Override
  public void injectMembers(AccountSecurityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly; this needs the same package as AccountSecurityModel, because the
   * field is not private.
   */
  public static void injectMGson(AccountSecurityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountSecurityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
