/*
 * Supplies the Repository to the dependency graph by resolving a Remote, a Scheduler and a
 * CompositeDisposable from their providers and passing them to
 * RecalltestedModule.provideRepository. The providers are only stored at construction. Each get()
 * resolves all three again and calls the module method again, so whether instances repeat depends
 * on how those providers are scoped. A null result is rejected with a NullPointerException
 * carrying the message shown.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.module;

import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.recalltestedplasma.model.RecalltestedDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RecalltestedModule_ProvideRepositoryFactory
    implements Factory<RecalltestedDataContract.Repository> {

  private final RecalltestedModule module;

  private final Provider<RecalltestedDataContract.Remote> remoteProvider;

  private final Provider<Scheduler> schedulerProvider;


  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RecalltestedModule_ProvideRepositoryFactory(
      RecalltestedModule module,
      Provider<RecalltestedDataContract.Remote> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecalltestedDataContract.Repository get() {
    // Java evaluates the arguments left to right, so the Remote, then the Scheduler, then the
    // CompositeDisposable are resolved before the module runs. A failure in any of them propagates
    // out of get() unchanged.
    return Preconditions.checkNotNull(
        module.provideRepository(remoteProvider.get(), schedulerProvider.get(),
            compositeDisposableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments; no provider is called until get().
   */
  public static Factory<RecalltestedDataContract.Repository> create(
      RecalltestedModule module,
      Provider<RecalltestedDataContract.Remote> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RecalltestedModule_ProvideRepositoryFactory(module, remoteProvider, schedulerProvider,
        compositeDisposableProvider);
  }
}
