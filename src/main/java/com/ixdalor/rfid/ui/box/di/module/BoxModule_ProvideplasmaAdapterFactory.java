/*
 * Supplies the PLasmaBagsAdapter injected into BoxFragment, editbox, PalletFragment and
 * editboxPrintingFrgament, taken from BoxModule.provideplasmaAdapter.
 */
package com.ixdalor.rfid.ui.box.di.module;

import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxModule_ProvideplasmaAdapterFactory implements Factory<PLasmaBagsAdapter> {
  private final BoxModule module;

  public BoxModule_ProvideplasmaAdapterFactory(BoxModule module) {
    this.module = module;
  }

  /**
   * Resolves no dependencies. A null from the module raises NullPointerException rather than
   * leaving a fragment with no adapter.
   */
  @Override
  public PLasmaBagsAdapter get() {
    return Preconditions.checkNotNull(
        module.provideplasmaAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PLasmaBagsAdapter> create(BoxModule module) {
    return new BoxModule_ProvideplasmaAdapterFactory(module);
  }
}
