/*
 * Wraps the CoreService from its provider into the box remote data source via
 * BoxModule.provideremoteData.
 */
package com.ixdalor.rfid.ui.box.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.ui.box.model.BoxDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxModule_ProvideremoteDataFactory implements Factory<BoxDataContract.Remote> {
  private final BoxModule module;

  /**
   * Cached in DaggerBoxComponent, so this remote data source and coreService() use the same
   * service.
   */
  private final Provider<CoreService> coreServiceProvider;

  public BoxModule_ProvideremoteDataFactory(BoxModule module,
      Provider<CoreService> coreServiceProvider) {
    this.module = module;
    this.coreServiceProvider = coreServiceProvider;
  }

  /**
   * Resolves the service on each call; on the first call this also makes the service factory fetch
   * Retrofit. A null from the module becomes NullPointerException.
   */
  @Override
  public BoxDataContract.Remote get() {
    return Preconditions.checkNotNull(
        module.provideremoteData(coreServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxDataContract.Remote> create(BoxModule module,
      Provider<CoreService> coreServiceProvider) {
    return new BoxModule_ProvideremoteDataFactory(module, coreServiceProvider);
  }
}
