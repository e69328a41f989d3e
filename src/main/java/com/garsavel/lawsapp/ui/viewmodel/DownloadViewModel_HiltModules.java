/*
 * Registers DownloadViewModel through two modules. BindsModule adds it to a ViewModel map under
 * its fully qualified class name, and KeyModule adds the same name to a string set, so the two
 * strings must match.
 */
package com.garsavel.lawsapp.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel")
    public abstract ViewModel binds(DownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel";
    }
  }
}
