/*
 * Supplies the RecallAdapter from the module's provideplasmaAdapter, which takes no arguments.
 * Nothing is cached here, so each get() calls the module again; the component's DoubleCheck
 * wrapper is what makes injected fragments share one adapter. A null adapter throws
 * NullPointerException.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.module;

import com.ixdalor.rfid.ui.recalluntestedplasma.adapter.RecallAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecallUntestedModule_ProvideplasmaAdapterFactory
        implements Factory<RecallAdapter> {
    private final RecallUntestedModule module;

    public RecallUntestedModule_ProvideplasmaAdapterFactory(RecallUntestedModule module) {
        this.module = module;
    }

    @Override
    public RecallAdapter get() {
        return Preconditions.checkNotNull(
                module.provideplasmaAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecallAdapter> create(RecallUntestedModule module) {
        return new RecallUntestedModule_ProvideplasmaAdapterFactory(module);
    }
}
