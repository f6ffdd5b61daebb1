/*
 * Supplies the CoreService used by the remote data source by resolving a Retrofit instance and
 * passing it to RecalltestedModule.provideService. Each get() resolves Retrofit again and calls
 * the module method again; a null service raises a NullPointerException.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecalltestedModule_ProvideServiceFactory implements Factory<CoreService> {

  private final RecalltestedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RecalltestedModule_ProvideServiceFactory(
      RecalltestedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreService get() {
    // The Retrofit provider is resolved on every call, not once at construction.
    return Preconditions.checkNotNull(
        module.provideService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoreService> create(
      RecalltestedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RecalltestedModule_ProvideServiceFactory(module, retrofitProvider);
  }
}
