/*
 * Supplies the StoreUntestedViewModelFactory by passing a Repository and a CompositeDisposable
 * from their providers to StoreUntestedModule.provideViewModelFactory. Because a Dagger Factory is
 * a Provider, StoreUntestedModule_ProvideRepositoryFactory fits the repository slot. That links
 * the data layer to the view-model side. Nothing is cached, so each get() repeats both lookups and
 * the module call.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.module;

import com.ixdalor.rfid.ui.storeuntestedplasma.model.StoreUntestedDataContract;
import com.ixdalor.rfid.ui.storeuntestedplasma.viewmodel.StoreUntestedViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StoreUntestedModule_ProvideViewModelFactoryFactory implements Factory<StoreUntestedViewModelFactory> {
    private final StoreUntestedModule module;
    /**
     * Source of the Repository handed to the view-model factory, queried again on every get().
     */
    private final Provider<StoreUntestedDataContract.Repository> repositoryProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;


    public StoreUntestedModule_ProvideViewModelFactoryFactory(StoreUntestedModule module,
                                                             Provider<StoreUntestedDataContract.Repository> repositoryProvider,
                                                             Provider<CompositeDisposable> compositeDisposableProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public StoreUntestedViewModelFactory get() {
        // The repository is fetched before the disposable. A null from the module becomes a
        // NullPointerException with the message below instead of a null result.
        return Preconditions.checkNotNull(
                module.provideViewModelFactory(
                        repositoryProvider.get(),
                        compositeDisposableProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    /**
     * Static equivalent of the constructor, returning the factory typed as its interface.
     */
    public static Factory<StoreUntestedViewModelFactory> create(StoreUntestedModule module,
                                                       Provider<StoreUntestedDataContract.Repository> repositoryProvider,
                                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        return new StoreUntestedModule_ProvideViewModelFactoryFactory(module, repositoryProvider,compositeDisposableProvider);
    }
}
