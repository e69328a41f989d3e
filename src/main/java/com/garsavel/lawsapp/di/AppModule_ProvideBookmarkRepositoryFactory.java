/*
 * Supplies a BookmarkRepository by asking AppModule.provideBookmarkRepository to wrap a
 * BookmarkDao taken from the DAO provider. The static create and provideBookmarkRepository entry
 * points let a caller build either a reusable factory or a single repository directly.
 */
package com.garsavel.lawsapp.di;

import com.garsavel.lawsapp.data.service.BookmarkDao;
import com.garsavel.lawsapp.ui.repository.BookmarkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBookmarkRepositoryFactory implements Factory<BookmarkRepository> {
  private final AppModule module;

  private final Provider<BookmarkDao> daoProvider;

  public AppModule_ProvideBookmarkRepositoryFactory(AppModule module,
      Provider<BookmarkDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  /**
   * Each call fetches a DAO again and calls the module again, so any reuse comes from the
   * provider's scoping.
   */
  @Override
  public BookmarkRepository get() {
    return provideBookmarkRepository(module, daoProvider.get());
  }

  public static AppModule_ProvideBookmarkRepositoryFactory create(AppModule module,
      Provider<BookmarkDao> daoProvider) {
    return new AppModule_ProvideBookmarkRepositoryFactory(module, daoProvider);
  }

  /**
   * A null return from the module method is rejected with NullPointerException.
   */
  public static BookmarkRepository provideBookmarkRepository(AppModule instance, BookmarkDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkRepository(dao));
  }
}
