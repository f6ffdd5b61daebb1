/*
 * Supplies the RecallUntestedViewModelFactory from a repository and a CompositeDisposable through
 * the module's provideViewModelFactory. When the component wires it, both inputs are memoized, so
 * the factory it produces shares its CompositeDisposable with the repository.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.module;

import com.ixdalor.rfid.ui.recalluntestedplasma.model.RecallUntestedDataContract;
import com.ixdalor.rfid.ui.recalluntestedplasma.viewmodel.RecallUntestedViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RecallUntestedModule_ProvideViewModelFactoryFactory
        implements Factory<RecallUntestedViewModelFactory> {

    private final RecallUntestedModule module;
    private final Provider<RecallUntestedDataContract.Repository> repositoryProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RecallUntestedModule_ProvideViewModelFactoryFactory(
            RecallUntestedModule module,
            Provider<RecallUntestedDataContract.Repository> repositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * The repository provider is asked first, so the first call can build the whole remote data
     * chain beneath it, down to the Retrofit lookup. A null from the module throws
     * NullPointerException.
     */
    @Override
    public RecallUntestedViewModelFactory get() {
        return Preconditions.checkNotNull(
                module.provideViewModelFactory(repositoryProvider.get(), compositeDisposableProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only records its arguments; nothing is resolved until get().
     */
    public static Factory<RecallUntestedViewModelFactory> create(
            RecallUntestedModule module,
            Provider<RecallUntestedDataContract.Repository> repositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new RecallUntestedModule_ProvideViewModelFactoryFactory(
                module, repositoryProvider, compositeDisposableProvider);
    }
}
