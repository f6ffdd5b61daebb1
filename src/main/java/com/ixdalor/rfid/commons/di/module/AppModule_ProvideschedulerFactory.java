/*
 * Adapts AppModule.providescheduler to the Provider interface; each get calls the module again, so
 * any reuse of one Scheduler comes from a wrapper the caller adds.
 */
package com.ixdalor.rfid.commons.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideschedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideschedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null from the module fails here with this message.
    return Preconditions.checkNotNull(
        module.providescheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new AppModule_ProvideschedulerFactory(module);
  }
}
