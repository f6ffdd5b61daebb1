/*
 * Turns a Retrofit instance into the CoreService binding through the module's provideService.
 * Retrofit is read from its provider on each get(), a null service fails with
 * NullPointerException, and caching is left to the caller.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecallUntestedModule_ProvideServiceFactory implements Factory<CoreService> {
    private final RecallUntestedModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RecallUntestedModule_ProvideServiceFactory(
            RecallUntestedModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CoreService get() {
        return Preconditions.checkNotNull(
                module.provideService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and provider without calling either.
     */
    public static Factory<CoreService> create(
            RecallUntestedModule module, Provider<Retrofit> retrofitProvider) {
        return new RecallUntestedModule_ProvideServiceFactory(module, retrofitProvider);
    }
}
