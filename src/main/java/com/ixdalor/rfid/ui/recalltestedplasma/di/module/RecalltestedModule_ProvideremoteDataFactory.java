/*
 * Supplies the Remote data source by resolving a CoreService and passing it to
 * RecalltestedModule.provideremoteData. This is the link between the service factory and the
 * repository factory: the repository's Remote provider lands here. Each get() resolves the service
 * again, and a null Remote raises a NullPointerException.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.ui.recalltestedplasma.model.RecalltestedDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecalltestedModule_ProvideremoteDataFactory
    implements Factory<RecalltestedDataContract.Remote> {

  private final RecalltestedModule module;

  private final Provider<CoreService> coreServiceProvider;

  public RecalltestedModule_ProvideremoteDataFactory(RecalltestedModule module,
      Provider<CoreService> coreServiceProvider) {
    this.module = module;
    this.coreServiceProvider = coreServiceProvider;
  }

  @Override
  public RecalltestedDataContract.Remote get() {
    // Resolving the service provider can itself build Retrofit and the service through their own
    // factories.
    return Preconditions.checkNotNull(
        module.provideremoteData(coreServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecalltestedDataContract.Remote> create(
      RecalltestedModule module,
      Provider<CoreService> coreServiceProvider) {
    return new RecalltestedModule_ProvideremoteDataFactory(module, coreServiceProvider);
  }
}
