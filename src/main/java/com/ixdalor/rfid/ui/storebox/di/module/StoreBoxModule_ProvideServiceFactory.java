/*
 * Supplies CoreService to the graph by passing the Retrofit instance from its provider to
 * StoreBoxModule.provideService on every get call.
 */
package com.ixdalor.rfid.ui.storebox.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreBoxModule_ProvideServiceFactory implements Factory<CoreService> {
  private final StoreBoxModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoreBoxModule_ProvideServiceFactory(
      StoreBoxModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreService get() {
    // The Retrofit provider is read here rather than in the constructor, so it is resolved lazily.
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoreService> create(
      StoreBoxModule module, Provider<Retrofit> retrofitProvider) {
    return new StoreBoxModule_ProvideServiceFactory(module, retrofitProvider);
  }
}
