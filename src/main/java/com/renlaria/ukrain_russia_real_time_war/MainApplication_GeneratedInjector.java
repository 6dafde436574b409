/*
 * Declares the hook a component implements to inject a MainApplication instance.
 */
package com.renlaria.ukrain_russia_real_time_war;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
