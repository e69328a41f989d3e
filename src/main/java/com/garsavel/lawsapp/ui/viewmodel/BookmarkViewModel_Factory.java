/*
 * Builds BookmarkViewModel from a BookmarkRepository and a LawsRepository, both pulled from their
 * providers on each get(). The bookmark repository comes first in both get() and newInstance,
 * matching the BookmarkViewModel constructor.
 */
package com.garsavel.lawsapp.ui.viewmodel;

import com.garsavel.lawsapp.ui.repository.BookmarkRepository;
import com.garsavel.lawsapp.ui.repository.LawsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkViewModel_Factory implements Factory<BookmarkViewModel> {
  private final Provider<BookmarkRepository> repositoryProvider;

  private final Provider<LawsRepository> lawsRepositoryProvider;

  public BookmarkViewModel_Factory(Provider<BookmarkRepository> repositoryProvider,
      Provider<LawsRepository> lawsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.lawsRepositoryProvider = lawsRepositoryProvider;
  }

  /**
   * Every call builds a new view model. Whether the two repositories are shared between calls
   * depends on the providers.
   */
  @Override
  public BookmarkViewModel get() {
    return newInstance(repositoryProvider.get(), lawsRepositoryProvider.get());
  }

  public static BookmarkViewModel_Factory create(Provider<BookmarkRepository> repositoryProvider,
      Provider<LawsRepository> lawsRepositoryProvider) {
    return new BookmarkViewModel_Factory(repositoryProvider, lawsRepositoryProvider);
  }

  public static BookmarkViewModel newInstance(BookmarkRepository repository,
      LawsRepository lawsRepository) {
    return new BookmarkViewModel(repository, lawsRepository);
  }
}
