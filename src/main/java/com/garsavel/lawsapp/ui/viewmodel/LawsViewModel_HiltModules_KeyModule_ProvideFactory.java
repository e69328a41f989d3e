/*
 * Serves the LawsViewModel key string as a Factory<String> backed by a single lazily created
 * instance.
 */
package com.garsavel.lawsapp.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LawsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LawsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the string from LawsViewModel_HiltModules.KeyModule.provide() and throws
   * NullPointerException if that is null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LawsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first create() call, which makes the single instance lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final LawsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LawsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
