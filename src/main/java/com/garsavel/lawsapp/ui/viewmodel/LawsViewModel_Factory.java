/*
 * Creates a LawsViewModel from a LawsRepository fetched from its provider, building a new view
 * model on each get().
 */
package com.garsavel.lawsapp.ui.viewmodel;

import com.garsavel.lawsapp.ui.repository.LawsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawsViewModel_Factory implements Factory<LawsViewModel> {
  private final Provider<LawsRepository> lawsRepositoryProvider;

  public LawsViewModel_Factory(Provider<LawsRepository> lawsRepositoryProvider) {
    this.lawsRepositoryProvider = lawsRepositoryProvider;
  }

  @Override
  public LawsViewModel get() {
    return newInstance(lawsRepositoryProvider.get());
  }

  public static LawsViewModel_Factory create(Provider<LawsRepository> lawsRepositoryProvider) {
    return new LawsViewModel_Factory(lawsRepositoryProvider);
  }

  /**
   * Takes an already built repository, so a caller can construct the view model without any
   * provider.
   */
  public static LawsViewModel newInstance(LawsRepository lawsRepository) {
    return new LawsViewModel(lawsRepository);
  }
}
