/*
 * Registers BookmarkViewModel through two modules. BindsModule contributes it to a ViewModel map
 * under its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.garsavel.lawsapp.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookmarkViewModel_HiltModules {
  private BookmarkViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garsavel.lawsapp.ui.viewmodel.BookmarkViewModel")
    public abstract ViewModel binds(BookmarkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garsavel.lawsapp.ui.viewmodel.BookmarkViewModel";
    }
  }
}
