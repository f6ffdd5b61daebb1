/*
 * Builds a PrinterViewModelFactory by passing BoxModule.providePrinterViewModelFactory a
 * repository and a CompositeDisposable, both taken from providers when get() runs.
 */
package com.ixdalor.rfid.ui.box.di.module;

import com.ixdalor.rfid.ui.box.model.BoxDataContract;
import com.ixdalor.rfid.ui.box.viewmodel.PrinterViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BoxModule_ProvidePrinterViewModelFactoryFactory implements Factory<PrinterViewModelFactory> {
  private final BoxModule module;

  /**
   * Held as a provider rather than a value, so the repository is not built until get() is first
   * called.
   */
  private final Provider<BoxDataContract.Repository> repositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BoxModule_ProvidePrinterViewModelFactoryFactory(BoxModule module,
      Provider<BoxDataContract.Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PrinterViewModelFactory get() {
    return Preconditions.checkNotNull(
        module.providePrinterViewModelFactory(repositoryProvider.get(), compositeDisposableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrinterViewModelFactory> create(BoxModule module,
      Provider<BoxDataContract.Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BoxModule_ProvidePrinterViewModelFactoryFactory(module, repositoryProvider, compositeDisposableProvider);
  }
}
