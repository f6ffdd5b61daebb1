/*
 * Supplies the PLasmaBagsAdapter by calling StoreBoxModule.provideplasmaAdapter, which takes no
 * arguments.
 */
package com.ixdalor.rfid.ui.storebox.di.module;

import com.ixdalor.rfid.ui.storebox.adapter.PLasmaBagsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreBoxModule_ProvideplasmaAdapterFactory implements Factory<PLasmaBagsAdapter> {
  private final StoreBoxModule module;

  public StoreBoxModule_ProvideplasmaAdapterFactory(StoreBoxModule module) {
    this.module = module;
  }

  @Override
  public PLasmaBagsAdapter get() {
    // Each get delegates to the module again, with no caching in this class. A null adapter is
    // rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideplasmaAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PLasmaBagsAdapter> create(StoreBoxModule module) {
    return new StoreBoxModule_ProvideplasmaAdapterFactory(module);
  }
}
