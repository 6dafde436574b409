/*
 * Supplies MainRepository instances for injection. Each get call builds a new repository, while
 * the factory itself is shared.
 */
package com.renlaria.ukrain_russia_real_time_war;

import dagger.internal.Factory;

public final class MainRepository_Factory implements Factory<MainRepository> {
  @Override
  public MainRepository get() {
    return newInstance();
  }

  public static MainRepository_Factory create() {
    // Holder idiom: INSTANCE is created lazily and thread-safely the first time InstanceHolder is
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static MainRepository newInstance() {
    return new MainRepository();
  }

  private static final class InstanceHolder {
    private static final MainRepository_Factory INSTANCE = new MainRepository_Factory();
  }
}
