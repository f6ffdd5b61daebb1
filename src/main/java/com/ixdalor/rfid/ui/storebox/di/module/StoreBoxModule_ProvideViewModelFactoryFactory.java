/*
 * Supplies StoreBoxViewModelFactory by handing a Repository and a CompositeDisposable to
 * StoreBoxModule.provideViewModelFactory. Both are read from their providers at call time. Each
 * get call resolves both providers and calls the module again, and nothing is cached in this
 * class.
 */
package com.ixdalor.rfid.ui.storebox.di.module;

import com.ixdalor.rfid.ui.storebox.model.StoreBoxDataContract;
import com.ixdalor.rfid.ui.storebox.viewmodel.StoreBoxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StoreBoxModule_ProvideViewModelFactoryFactory
    implements Factory<StoreBoxViewModelFactory> {
  private final StoreBoxModule module;

  private final Provider<StoreBoxDataContract.Repository> repositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StoreBoxModule_ProvideViewModelFactoryFactory(
      StoreBoxModule module,
      Provider<StoreBoxDataContract.Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StoreBoxViewModelFactory get() {
    // The repository goes first and the disposable container second. A null from the module throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(repositoryProvider.get(), compositeDisposableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring this factory into a component. It only stores the module and the
   * providers and resolves nothing.
   */
  public static Factory<StoreBoxViewModelFactory> create(
      StoreBoxModule module,
      Provider<StoreBoxDataContract.Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StoreBoxModule_ProvideViewModelFactoryFactory(
        module, repositoryProvider, compositeDisposableProvider);
  }
}
