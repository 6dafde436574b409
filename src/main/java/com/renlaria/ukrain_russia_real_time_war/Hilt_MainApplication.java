/*
 * The ApplicationComponentManager builds the application's Dagger component lazily from a supplier
 * that gives it this application as context. onCreate pulls the component through
 * generatedComponent and injects the application once, and only then calls Application.onCreate,
 * so the injected fields are already set when that runs.
 */
package com.renlaria.ukrain_russia_real_time_war;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the root component, SingletonC, and injects MainApplication from it in onCreate.
 */
public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerMainApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent())
          .injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
