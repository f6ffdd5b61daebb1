/*
 * Supplies the RecallAdapter by calling RecalltestedModule.provideplasmaAdapter, which takes no
 * arguments. Each get() calls the module method again; a null adapter raises a
 * NullPointerException.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.module;

import com.ixdalor.rfid.ui.recalltestedplasma.adapter.RecallAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecalltestedModule_ProvideplasmaAdapterFactory implements Factory<RecallAdapter> {

  private final RecalltestedModule module;

  public RecalltestedModule_ProvideplasmaAdapterFactory(RecalltestedModule module) {
    this.module = module;
  }

  @Override
  public RecallAdapter get() {
    // No providers are involved, so the module alone decides what each call returns.
    return Preconditions.checkNotNull(
        module.provideplasmaAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecallAdapter> create(RecalltestedModule module) {
    return new RecalltestedModule_ProvideplasmaAdapterFactory(module);
  }
}
