/*
 * Supplies a LawDataSource built by AppModule.providesDatabaseSource from an application Context.
 * LawDataSource is also the type that the law data service, account and download view model
 * factories in this document take from their providers.
 */
package com.garsavel.lawsapp.di;

import android.content.Context;

import com.garsavel.lawsapp.data.datasource.LawDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDatabaseSourceFactory implements Factory<LawDataSource> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvidesDatabaseSourceFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Nothing is cached here: every call runs the module method again, so a shared source relies on
   * scoping outside this class.
   */
  @Override
  public LawDataSource get() {
    return providesDatabaseSource(module, appContextProvider.get());
  }

  public static AppModule_ProvidesDatabaseSourceFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvidesDatabaseSourceFactory(module, appContextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LawDataSource providesDatabaseSource(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesDatabaseSource(appContext));
  }
}
