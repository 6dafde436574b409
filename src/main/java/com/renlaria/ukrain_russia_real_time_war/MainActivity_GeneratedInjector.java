/*
 * Declares the hook a component implements to inject a MainActivity instance.
 */
package com.renlaria.ukrain_russia_real_time_war;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
