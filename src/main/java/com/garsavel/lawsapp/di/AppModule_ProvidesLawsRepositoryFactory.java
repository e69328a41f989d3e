/*
 * Supplies LawsRepository through AppModule.providesLawsRepository, feeding it a LawDataService
 * from its provider. LawsRepository_Factory in the repository package builds the same type by
 * calling the constructor directly instead of going through the module.
 */
package com.garsavel.lawsapp.di;

import com.garsavel.lawsapp.data.service.LawDataService;
import com.garsavel.lawsapp.ui.repository.LawsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLawsRepositoryFactory implements Factory<LawsRepository> {
  private final AppModule module;

  private final Provider<LawDataService> lawDataSourceProvider;

  public AppModule_ProvidesLawsRepositoryFactory(AppModule module,
      Provider<LawDataService> lawDataSourceProvider) {
    this.module = module;
    this.lawDataSourceProvider = lawDataSourceProvider;
  }

  /**
   * The service is fetched again and the module is called again on each call.
   */
  @Override
  public LawsRepository get() {
    return providesLawsRepository(module, lawDataSourceProvider.get());
  }

  public static AppModule_ProvidesLawsRepositoryFactory create(AppModule module,
      Provider<LawDataService> lawDataSourceProvider) {
    return new AppModule_ProvidesLawsRepositoryFactory(module, lawDataSourceProvider);
  }

  /**
   * The module result passes a null check and throws NullPointerException if it is null.
   */
  public static LawsRepository providesLawsRepository(AppModule instance, LawDataService lawDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesLawsRepository(lawDataSource));
  }
}
