/*
 * Supplies the CoreService by passing the Retrofit instance from its provider to
 * StoreUntestedModule.provideService; each get() asks the provider and the module again.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for the Dagger module managing the application
 * objects related to the store untested plasma screen.
 */
public final class StoreUntestedModule_ProvideServiceFactory implements Factory<CoreService> {
    private final StoreUntestedModule module;
    private final Provider<Retrofit> retrofitProvider;


    public StoreUntestedModule_ProvideServiceFactory(StoreUntestedModule module,
                                            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;

    }

    @Override
    public CoreService get() {
        // Callers of get() never receive null, because checkNotNull throws a NullPointerException
        // with this message when the module returns null.
        return Preconditions.checkNotNull(module.provideService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    /**
     * Same as the constructor; lets callers build the factory without new.
     */
    public static Factory<CoreService> create(StoreUntestedModule module, Provider<Retrofit> retrofitProvider) {
        return new StoreUntestedModule_ProvideServiceFactory(module, retrofitProvider);
    }
}
