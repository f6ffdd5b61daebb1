/*
 * Supplies the store-box Repository to the dependency graph. It asks
 * StoreBoxModule.provideRepository for one, passing a Remote, a Scheduler and a
 * CompositeDisposable taken from their providers. The constructor only stores the providers and
 * does not resolve them. Each get call resolves all three and then delegates to the module.
 */
package com.ixdalor.rfid.ui.storebox.di.module;

import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.storebox.model.StoreBoxDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StoreBoxModule_ProvideRepositoryFactory implements Factory<StoreBoxDataContract.Repository> {
  private final StoreBoxModule module;

  private final Provider<StoreBoxDataContract.Remote> remoteProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StoreBoxModule_ProvideRepositoryFactory(
      StoreBoxModule module,
      Provider<StoreBoxDataContract.Remote> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StoreBoxDataContract.Repository get() {
    // The argument order must match provideRepository: remote, then scheduler, then the disposable
    // container. A null result from the module throws NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideRepository(
            remoteProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreBoxDataContract.Repository> create(
      StoreBoxModule module,
      Provider<StoreBoxDataContract.Remote> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StoreBoxModule_ProvideRepositoryFactory(
        module, remoteProvider, schedulerProvider, compositeDisposableProvider);
  }
}
