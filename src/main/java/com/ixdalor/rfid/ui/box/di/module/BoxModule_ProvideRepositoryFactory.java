/*
 * Assembles the box repository from three inputs: the remote data source, the scheduler and a
 * CompositeDisposable. Each is taken from its provider when get() runs and then handed to
 * BoxModule.provideRepository.
 */
package com.ixdalor.rfid.ui.box.di.module;

import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.box.model.BoxDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BoxModule_ProvideRepositoryFactory implements Factory<BoxDataContract.Repository> {
  private final BoxModule module;

  /**
   * Cached in DaggerBoxComponent, so the repository gets the single remote data source built from
   * the cached CoreService.
   */
  private final Provider<BoxDataContract.Remote> remoteProvider;

  /**
   * Not cached by the component, so each read goes to BaseComponent.scheduler().
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BoxModule_ProvideRepositoryFactory(BoxModule module,
      Provider<BoxDataContract.Remote> remoteProvider, Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Resolves dependencies in argument order: remote, then scheduler, then disposable. A failure in
   * any of them propagates before the module is called, and a null repository becomes a
   * NullPointerException.
   */
  @Override
  public BoxDataContract.Repository get() {
    return Preconditions.checkNotNull(
        module.provideRepository(remoteProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxDataContract.Repository> create(BoxModule module,
      Provider<BoxDataContract.Remote> remoteProvider, Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BoxModule_ProvideRepositoryFactory(module, remoteProvider, schedulerProvider, compositeDisposableProvider);
  }
}
