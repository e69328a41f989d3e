/*
 * Constructs AccountViewModel from a LawDataSource and a LawDataService, each fetched from its own
 * provider whenever get() runs. The static newInstance lets a caller that already holds both
 * objects skip the providers.
 */
package com.garsavel.lawsapp.ui.viewmodel;

import com.garsavel.lawsapp.data.datasource.LawDataSource;
import com.garsavel.lawsapp.data.service.LawDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<LawDataSource> lawDataSourceProvider;

  private final Provider<LawDataService> lawDataServiceProvider;

  public AccountViewModel_Factory(Provider<LawDataSource> lawDataSourceProvider,
      Provider<LawDataService> lawDataServiceProvider) {
    this.lawDataSourceProvider = lawDataSourceProvider;
    this.lawDataServiceProvider = lawDataServiceProvider;
  }

  /**
   * Left-to-right argument evaluation means the source provider is queried before the service
   * provider. Each call yields a new view model.
   */
  @Override
  public AccountViewModel get() {
    return newInstance(lawDataSourceProvider.get(), lawDataServiceProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<LawDataSource> lawDataSourceProvider,
      Provider<LawDataService> lawDataServiceProvider) {
    return new AccountViewModel_Factory(lawDataSourceProvider, lawDataServiceProvider);
  }

  public static AccountViewModel newInstance(LawDataSource lawDataSource,
      LawDataService lawDataService) {
    return new AccountViewModel(lawDataSource, lawDataService);
  }
}
