/*
 * Creates a SearchViewModel from a LawsRepository taken from its provider. This is the same single
 * dependency that LawsViewModel uses.
 */
package com.garsavel.lawsapp.ui.viewmodel;

import com.garsavel.lawsapp.ui.repository.LawsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<LawsRepository> lawsRepositoryProvider;

  public SearchViewModel_Factory(Provider<LawsRepository> lawsRepositoryProvider) {
    this.lawsRepositoryProvider = lawsRepositoryProvider;
  }

  /**
   * The repository is fetched again on each call, and a new view model is returned every time.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(lawsRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<LawsRepository> lawsRepositoryProvider) {
    return new SearchViewModel_Factory(lawsRepositoryProvider);
  }

  public static SearchViewModel newInstance(LawsRepository lawsRepository) {
    return new SearchViewModel(lawsRepository);
  }
}
