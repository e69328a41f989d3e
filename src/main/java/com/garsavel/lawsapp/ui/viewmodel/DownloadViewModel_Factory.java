/*
 * Builds DownloadViewModel, which needs the most dependencies of the view models here: a
 * LawDataSource, a LawDataService, a LawsRepository and a BookmarkRepository. Each dependency is
 * fetched from its own provider when get() runs and passed in the constructor's declared order.
 * The static newInstance accepts the four objects directly for callers that already hold them.
 */
package com.garsavel.lawsapp.ui.viewmodel;

import com.garsavel.lawsapp.data.datasource.LawDataSource;
import com.garsavel.lawsapp.data.service.LawDataService;
import com.garsavel.lawsapp.ui.repository.BookmarkRepository;
import com.garsavel.lawsapp.ui.repository.LawsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<LawDataSource> dataSourceProvider;

  private final Provider<LawDataService> dataServiceProvider;

  private final Provider<LawsRepository> lawsRepositoryProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public DownloadViewModel_Factory(Provider<LawDataSource> dataSourceProvider,
      Provider<LawDataService> dataServiceProvider,
      Provider<LawsRepository> lawsRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.lawsRepositoryProvider = lawsRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  /**
   * Providers are queried left to right, so the data source is resolved first and the bookmark
   * repository last. If any provider throws, no view model is built and the later providers are
   * not queried.
   */
  @Override
  public DownloadViewModel get() {
    return newInstance(dataSourceProvider.get(), dataServiceProvider.get(), lawsRepositoryProvider.get(), bookmarkRepositoryProvider.get());
  }

  public static DownloadViewModel_Factory create(Provider<LawDataSource> dataSourceProvider,
      Provider<LawDataService> dataServiceProvider,
      Provider<LawsRepository> lawsRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new DownloadViewModel_Factory(dataSourceProvider, dataServiceProvider, lawsRepositoryProvider, bookmarkRepositoryProvider);
  }

  /**
   * Callers already holding all four objects can build a view model here without any providers.
   * Nothing is null-checked.
   */
  public static DownloadViewModel newInstance(LawDataSource dataSource,
      LawDataService dataService, LawsRepository lawsRepository,
      BookmarkRepository bookmarkRepository) {
    return new DownloadViewModel(dataSource, dataService, lawsRepository, bookmarkRepository);
  }
}
