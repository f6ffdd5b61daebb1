/*
 * Supplies the PLasmaBagsAdapter by calling StoreUntestedModule.provideplasmaAdapter, which takes
 * no arguments.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.module;

import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreUntestedModule_ProvideplasmaAdapterFactory implements Factory<PLasmaBagsAdapter> {
    private final StoreUntestedModule module;


    public StoreUntestedModule_ProvideplasmaAdapterFactory(StoreUntestedModule module) {
        this.module = module;
    }

    @Override
    public PLasmaBagsAdapter get() {
        // Every get() calls the module again, and a null adapter makes checkNotNull throw a
        // NullPointerException rather than return it.
        return Preconditions.checkNotNull(module.provideplasmaAdapter(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<PLasmaBagsAdapter> create(StoreUntestedModule module) {
        return new StoreUntestedModule_ProvideplasmaAdapterFactory(module);
    }
}
