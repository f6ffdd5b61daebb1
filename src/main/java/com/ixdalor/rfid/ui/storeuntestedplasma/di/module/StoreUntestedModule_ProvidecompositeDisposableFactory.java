/*
 * Supplies a CompositeDisposable from StoreUntestedModule.providecompositeDisposable. That method
 * takes no inputs, so this factory needs only the module.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class StoreUntestedModule_ProvidecompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final StoreUntestedModule module;

    public StoreUntestedModule_ProvidecompositeDisposableFactory(StoreUntestedModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // Each get() calls the module again; a null result throws a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(module.providecompositeDisposable(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<CompositeDisposable> create(StoreUntestedModule module) {
        return new StoreUntestedModule_ProvidecompositeDisposableFactory(module);
    }
}
