/*
 * Turns the Retrofit instance from its provider into a CoreService through
 * BoxModule.provideService.
 */
package com.ixdalor.rfid.ui.box.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BoxModule_ProvideServiceFactory implements Factory<CoreService> {
  private final BoxModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BoxModule_ProvideServiceFactory(BoxModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches Retrofit on every call. In DaggerBoxComponent the result is cached by DoubleCheck, so
   * Retrofit is asked for only once per component.
   */
  @Override
  public CoreService get() {
    return Preconditions.checkNotNull(
        module.provideService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoreService> create(BoxModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BoxModule_ProvideServiceFactory(module, retrofitProvider);
  }
}
