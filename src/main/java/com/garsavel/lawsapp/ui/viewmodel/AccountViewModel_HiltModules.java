/*
 * Registers AccountViewModel through two modules. BindsModule puts the view model into a ViewModel
 * map, and KeyModule adds the matching key to a string set. Both use the class's fully qualified
 * name, so the two strings must stay identical.
 */
package com.garsavel.lawsapp.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garsavel.lawsapp.ui.viewmodel.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garsavel.lawsapp.ui.viewmodel.AccountViewModel";
    }
  }
}
