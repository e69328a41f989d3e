/*
 * Supplies a BookmarkDao by passing a BookmarkDatabase from its provider into
 * AppModule.provideBookmarkDAO. The module instance is stored once and reused, while the database
 * is fetched from the provider on each get().
 */
package com.garsavel.lawsapp.di;

import com.garsavel.lawsapp.data.datasource.BookmarkDatabase;
import com.garsavel.lawsapp.data.service.BookmarkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBookmarkDAOFactory implements Factory<BookmarkDao> {
  private final AppModule module;

  private final Provider<BookmarkDatabase> dbProvider;

  public AppModule_ProvideBookmarkDAOFactory(AppModule module,
      Provider<BookmarkDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    return provideBookmarkDAO(module, dbProvider.get());
  }

  public static AppModule_ProvideBookmarkDAOFactory create(AppModule module,
      Provider<BookmarkDatabase> dbProvider) {
    return new AppModule_ProvideBookmarkDAOFactory(module, dbProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null DAO never reaches callers.
   */
  public static BookmarkDao provideBookmarkDAO(AppModule instance, BookmarkDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkDAO(db));
  }
}
