/*
 * Supplies the repository binding by handing the module's provideRepository a remote data source,
 * a Scheduler and a CompositeDisposable, each drawn from its own Provider. Nothing is cached:
 * every get() asks all three providers and calls the module again. Sharing one repository
 * therefore depends on the caller wrapping this factory, as the component does with DoubleCheck.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.module;

import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.recalluntestedplasma.model.RecallUntestedDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RecallUntestedModule_ProvideRepositoryFactory
        implements Factory<RecallUntestedDataContract.Repository> {

    private final RecallUntestedModule module;
    private final Provider<RecallUntestedDataContract.Remote> remoteProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RecallUntestedModule_ProvideRepositoryFactory(
            RecallUntestedModule module,
            Provider<RecallUntestedDataContract.Remote> remoteProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * The providers are read left to right, remote first. A null result from the module raises
     * NullPointerException with the message rather than returning null.
     */
    @Override
    public RecallUntestedDataContract.Repository get() {
        return Preconditions.checkNotNull(
                module.provideRepository(
                        remoteProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point the component uses. It only stores the arguments, so no provider is
     * touched until get().
     */
    public static Factory<RecallUntestedDataContract.Repository> create(
            RecallUntestedModule module,
            Provider<RecallUntestedDataContract.Remote> remoteProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new RecallUntestedModule_ProvideRepositoryFactory(
                module, remoteProvider, schedulerProvider, compositeDisposableProvider);
    }
}
