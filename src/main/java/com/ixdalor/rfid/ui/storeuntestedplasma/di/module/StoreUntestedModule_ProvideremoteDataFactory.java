/*
 * Supplies the Remote data source by passing the CoreService from its provider to
 * StoreUntestedModule.provideremoteData. Its output is the type
 * StoreUntestedModule_ProvideRepositoryFactory takes as its first provider. By type, the factories
 * chain from Retrofit to CoreService to Remote to Repository.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.module;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.ui.storeuntestedplasma.model.StoreUntestedDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreUntestedModule_ProvideremoteDataFactory implements Factory<StoreUntestedDataContract.Remote> {
    private final StoreUntestedModule module;
    private final Provider<CoreService> coreServiceProvider;


    public StoreUntestedModule_ProvideremoteDataFactory(StoreUntestedModule module,
                                                       Provider<CoreService> coreServiceProvider) {
        this.module = module;
        this.coreServiceProvider = coreServiceProvider;

    }

    @Override
    public StoreUntestedDataContract.Remote get() {
        // The CoreService is pulled on each get(). A null Remote from the module is turned into a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideremoteData(coreServiceProvider.get())
                ,
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<StoreUntestedDataContract.Remote> create(StoreUntestedModule module,
                                                         Provider<CoreService> coreServiceProvider) {
        return new StoreUntestedModule_ProvideremoteDataFactory(module, coreServiceProvider);
    }
}
