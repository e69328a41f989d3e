/*
 * Builds LawDataServiceImpl objects from a LawDataSource and an Android Context, each taken from
 * its own Provider only when get() runs. Constructing the factory only stores the two providers.
 * Whether instances are shared depends on how those providers are scoped.
 */
package com.garsavel.lawsapp.data.service;

import android.content.Context;

import com.garsavel.lawsapp.data.datasource.LawDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawDataServiceImpl_Factory implements Factory<LawDataServiceImpl> {
  private final Provider<LawDataSource> dataSourceProvider;

  private final Provider<Context> contextProvider;

  public LawDataServiceImpl_Factory(Provider<LawDataSource> dataSourceProvider,
      Provider<Context> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Arguments are evaluated left to right, so on every call the data source provider is queried
   * before the context provider.
   */
  @Override
  public LawDataServiceImpl get() {
    return newInstance(dataSourceProvider.get(), contextProvider.get());
  }

  public static LawDataServiceImpl_Factory create(Provider<LawDataSource> dataSourceProvider,
      Provider<Context> contextProvider) {
    return new LawDataServiceImpl_Factory(dataSourceProvider, contextProvider);
  }

  public static LawDataServiceImpl newInstance(LawDataSource dataSource, Context context) {
    return new LawDataServiceImpl(dataSource, context);
  }
}
