/*
 * Supplies the store-untested Repository by handing a Remote, a Scheduler and a
 * CompositeDisposable from their providers to StoreUntestedModule.provideRepository. The providers
 * are only stored when the factory is built. Nothing is fetched until get() runs, and there is no
 * caching: each get() pulls fresh values from all three providers and calls the module again.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.module;

import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.storeuntestedplasma.model.StoreUntestedDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} for the Dagger module managing the application
 * objects related to the store untested plasma screen.
 */
public final class StoreUntestedModule_ProvideRepositoryFactory implements Factory<StoreUntestedDataContract.Repository> {
    /**
     * Module whose provideRepository method does the actual construction; this class adds only the
     * provider lookups and the null check.
     */
    private final StoreUntestedModule module;
    private final Provider<StoreUntestedDataContract.Remote> remoteProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public StoreUntestedModule_ProvideRepositoryFactory(StoreUntestedModule module,
                                               Provider<StoreUntestedDataContract.Remote> remoteProvider,
                                               Provider<Scheduler> schedulerProvider,
                                               Provider<CompositeDisposable> compositeDisposableProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;

    }

    @Override
    public StoreUntestedDataContract.Repository get() {
        // Arguments are fetched in the order remote, scheduler, disposable. A null result from the
        // module is not handed on: checkNotNull throws a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(
                module.provideRepository(
                        remoteProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    /**
     * Static equivalent of the constructor with the same four arguments, returning the factory
     * typed as its interface.
     */
    public static Factory<StoreUntestedDataContract.Repository> create(
            StoreUntestedModule module,
            Provider<StoreUntestedDataContract.Remote> remoteProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider
           ) {
        return new StoreUntestedModule_ProvideRepositoryFactory(module,
                remoteProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
