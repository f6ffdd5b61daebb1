/*
 * Supplies the RecalltestedViewModelFactory by resolving a Repository and a CompositeDisposable
 * and passing them to RecalltestedModule.provideViewModelFactory. Resolving the Repository
 * provider in turn triggers the repository, remote and service factories, so one get() here can
 * drive the whole chain down to Retrofit. A null factory from the module raises a
 * NullPointerException.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.module;

import com.ixdalor.rfid.ui.recalltestedplasma.model.RecalltestedDataContract;
import com.ixdalor.rfid.ui.recalltestedplasma.viewmodel.RecalltestedViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RecalltestedModule_ProvideViewModelFactoryFactory
    implements Factory<RecalltestedViewModelFactory> {
  private final RecalltestedModule module;
  private final Provider<RecalltestedDataContract.Repository> repositoryProvider;
  /**
   * The repository factory also takes a CompositeDisposable provider; whether both receive the
   * same container depends on how that provider is scoped.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RecalltestedModule_ProvideViewModelFactoryFactory(
      RecalltestedModule module,
      Provider<RecalltestedDataContract.Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecalltestedViewModelFactory get() {
    // The Repository is resolved before the CompositeDisposable because Java evaluates the
    // arguments left to right.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(repositoryProvider.get(), compositeDisposableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers without resolving anything.
   */
  public static Factory<RecalltestedViewModelFactory> create(
      RecalltestedModule module,
      Provider<RecalltestedDataContract.Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RecalltestedModule_ProvideViewModelFactoryFactory(module, repositoryProvider,
        compositeDisposableProvider);
  }

}
