/*
 * Builds the BoxViewModelFactory used by BoxFragment, editbox, PalletFragment and
 * editboxPrintingFrgament from the repository and CompositeDisposable providers given to create().
 */
package com.ixdalor.rfid.ui.box.di.module;

import com.ixdalor.rfid.ui.box.model.BoxDataContract;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BoxModule_ProvideViewModelFactoryFactory implements Factory<BoxViewModelFactory> {
  private final BoxModule module;

  /**
   * In DaggerBoxComponent both providers are the cached ones, so this factory and the printer
   * view-model factory receive the same repository and disposable objects.
   */
  private final Provider<BoxDataContract.Repository> repositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BoxModule_ProvideViewModelFactoryFactory(BoxModule module,
      Provider<BoxDataContract.Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Resolves the repository first and then the disposable, passes them to the module, and turns a
   * null result into NullPointerException.
   */
  @Override
  public BoxViewModelFactory get() {
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(repositoryProvider.get(), compositeDisposableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxViewModelFactory> create(BoxModule module,
      Provider<BoxDataContract.Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BoxModule_ProvideViewModelFactoryFactory(module, repositoryProvider, compositeDisposableProvider);
  }
}
