/*
 * Supplies the LawDataService by giving AppModule.providesLawDataService a LawDataSource and an
 * application Context, each drawn from its own provider. It sits between the data source and the
 * laws repository in the chain, because LawsRepository is built from a LawDataService.
 */
package com.garsavel.lawsapp.di;

import android.content.Context;

import com.garsavel.lawsapp.data.datasource.LawDataSource;
import com.garsavel.lawsapp.data.service.LawDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLawDataServiceFactory implements Factory<LawDataService> {
  private final AppModule module;

  private final Provider<LawDataSource> databaseServiceProvider;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvidesLawDataServiceFactory(AppModule module,
      Provider<LawDataSource> databaseServiceProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.databaseServiceProvider = databaseServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Java evaluates arguments left to right, so on every call the data source is resolved before
   * the context.
   */
  @Override
  public LawDataService get() {
    return providesLawDataService(module, databaseServiceProvider.get(), appContextProvider.get());
  }

  public static AppModule_ProvidesLawDataServiceFactory create(AppModule module,
      Provider<LawDataSource> databaseServiceProvider, Provider<Context> appContextProvider) {
    return new AppModule_ProvidesLawDataServiceFactory(module, databaseServiceProvider, appContextProvider);
  }

  /**
   * The parameter databaseService has type LawDataSource. A null return from the module method
   * throws NullPointerException.
   */
  public static LawDataService providesLawDataService(AppModule instance,
      LawDataSource databaseService, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesLawDataService(databaseService, appContext));
  }
}
