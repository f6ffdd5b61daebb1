/*
 * Builds an OkHttp Cache by asking NetworkModule.providesOkhttpCache for it, taking the Context
 * from another provider at call time rather than at construction, so the Context is only resolved
 * when a Cache is actually requested.
 */
package com.ixdalor.rfid.commons.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesOkhttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesOkhttpCacheFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is fetched on every get before the module is called; a null Cache from the
    // module fails with the message below.
    return Preconditions.checkNotNull(
        module.providesOkhttpCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkhttpCacheFactory(module, contextProvider);
  }
}
