/*
 * Supplies a CompositeDisposable from the module with no dependencies. Each get() calls
 * providecompositeDisposable() again, so a single shared instance exists only because the
 * component wraps this factory in DoubleCheck. A null result throws NullPointerException.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RecallUntestedModule_ProvidecompositeDisposableFactory
        implements Factory<CompositeDisposable> {

    private final RecallUntestedModule module;

    public RecallUntestedModule_ProvidecompositeDisposableFactory(RecallUntestedModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return Preconditions.checkNotNull(
                module.providecompositeDisposable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositeDisposable> create(RecallUntestedModule module) {
        return new RecallUntestedModule_ProvidecompositeDisposableFactory(module);
    }
}
