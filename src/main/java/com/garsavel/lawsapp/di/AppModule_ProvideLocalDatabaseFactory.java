/*
 * Supplies the BookmarkDatabase by handing an application Context to
 * AppModule.provideLocalDatabase. The context is taken from its provider only when get() runs, so
 * building the factory never touches the context.
 */
package com.garsavel.lawsapp.di;

import android.content.Context;

import com.garsavel.lawsapp.data.datasource.BookmarkDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalDatabaseFactory implements Factory<BookmarkDatabase> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideLocalDatabaseFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BookmarkDatabase get() {
    return provideLocalDatabase(module, appContextProvider.get());
  }

  public static AppModule_ProvideLocalDatabaseFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideLocalDatabaseFactory(module, appContextProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException instead of returning it.
   */
  public static BookmarkDatabase provideLocalDatabase(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDatabase(appContext));
  }
}
