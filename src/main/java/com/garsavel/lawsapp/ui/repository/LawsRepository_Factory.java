/*
 * Creates LawsRepository objects by calling the constructor directly with a LawDataService from
 * the provider. No module is involved and the result is not null-checked.
 */
package com.garsavel.lawsapp.ui.repository;

import com.garsavel.lawsapp.data.service.LawDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawsRepository_Factory implements Factory<LawsRepository> {
  private final Provider<LawDataService> lawDataSourceProvider;

  public LawsRepository_Factory(Provider<LawDataService> lawDataSourceProvider) {
    this.lawDataSourceProvider = lawDataSourceProvider;
  }

  /**
   * The service is fetched again on every call, so each get() yields a new repository.
   */
  @Override
  public LawsRepository get() {
    return newInstance(lawDataSourceProvider.get());
  }

  public static LawsRepository_Factory create(Provider<LawDataService> lawDataSourceProvider) {
    return new LawsRepository_Factory(lawDataSourceProvider);
  }

  public static LawsRepository newInstance(LawDataService lawDataSource) {
    return new LawsRepository(lawDataSource);
  }
}
