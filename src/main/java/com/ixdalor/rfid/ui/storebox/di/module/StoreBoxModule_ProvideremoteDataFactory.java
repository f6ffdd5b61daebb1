/*
 * Supplies the store-box Remote by passing the CoreService read from its provider to
 * StoreBoxModule.provideremoteData. The Remote it yields is the type that the repository factory's
 * remoteProvider supplies, so it sits between the service and the repository.
 */
package com.ixdalor.rfid.ui.storebox.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.ui.storebox.model.StoreBoxDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreBoxModule_ProvideremoteDataFactory implements Factory<StoreBoxDataContract.Remote> {
  private final StoreBoxModule module;

  private final Provider<CoreService> coreServiceProvider;

  public StoreBoxModule_ProvideremoteDataFactory(
      StoreBoxModule module, Provider<CoreService> coreServiceProvider) {
    this.module = module;
    this.coreServiceProvider = coreServiceProvider;
  }

  @Override
  public StoreBoxDataContract.Remote get() {
    // CoreService is resolved on each get call, not at construction. A null Remote from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideremoteData(coreServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreBoxDataContract.Remote> create(
      StoreBoxModule module, Provider<CoreService> coreServiceProvider) {
    return new StoreBoxModule_ProvideremoteDataFactory(module, coreServiceProvider);
  }
}
