/*
 * Registers MainViewModel with Hilt's ViewModel lookup in two places. BindsModule puts the
 * instance into a map keyed by the class name, and KeyModule adds the same name to a key set. Both
 * strings must match exactly for the ViewModel to be found.
 */
package com.renlaria.ukrain_russia_real_time_war;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed map entry used when a ViewModelC resolves which ViewModel to create.
     */
    @Binds
    @IntoMap
    @StringKey("com.renlaria.ukrain_russia_real_time_war.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this ViewModel's key to the set that the retained-activity component collects.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlaria.ukrain_russia_real_time_war.MainViewModel";
    }
  }
}
