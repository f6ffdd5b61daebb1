/*
 * Builds the remote data source for the repository by passing a CoreService to the module's
 * provideremoteData. The CoreService is read from its provider on every get(). In the component
 * that provider is memoized, so all remote data built there shares one service.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.ui.recalluntestedplasma.model.RecallUntestedDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecallUntestedModule_ProvideremoteDataFactory
        implements Factory<RecallUntestedDataContract.Remote> {

    private final RecallUntestedModule module;
    private final Provider<CoreService> coreServiceProvider;

    public RecallUntestedModule_ProvideremoteDataFactory(
            RecallUntestedModule module, Provider<CoreService> coreServiceProvider) {
        this.module = module;
        this.coreServiceProvider = coreServiceProvider;
    }

    /**
     * Rejects a null result with NullPointerException carrying the message, so callers never
     * receive null.
     */
    @Override
    public RecallUntestedDataContract.Remote get() {
        return Preconditions.checkNotNull(
                module.provideremoteData(coreServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores its arguments only; the CoreService is not requested until get().
     */
    public static Factory<RecallUntestedDataContract.Remote> create(
            RecallUntestedModule module, Provider<CoreService> coreServiceProvider) {
        return new RecallUntestedModule_ProvideremoteDataFactory(module, coreServiceProvider);
    }
}
