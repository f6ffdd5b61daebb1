/*
 * Exposes AppModule.providesessionmanager as a Provider; each get calls the module method again,
 * and any caching of the SessionManager depends on a wrapper the caller adds.
 */
package com.ixdalor.rfid.commons.di.module;

import com.ixdalor.rfid.util.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesessionmanagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  public AppModule_ProvidesessionmanagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    // A null from the module fails here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesessionmanager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionManager> create(AppModule module) {
    return new AppModule_ProvidesessionmanagerFactory(module);
  }
}
