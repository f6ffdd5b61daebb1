/*
 * Supplies RecallAdapter objects straight from BoxModule.provideRecallAdapter; it has no
 * dependencies of its own.
 */
package com.ixdalor.rfid.ui.box.di.module;

import com.ixdalor.rfid.ui.box.adapter.RecallAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxModule_ProvideRecallAdapterFactory implements Factory<RecallAdapter> {
  private final BoxModule module;

  public BoxModule_ProvideRecallAdapterFactory(BoxModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module again and rejects null. Sharing comes only from the DoubleCheck
   * wrapper in DaggerBoxComponent.
   */
  @Override
  public RecallAdapter get() {
    return Preconditions.checkNotNull(
        module.provideRecallAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecallAdapter> create(BoxModule module) {
    return new BoxModule_ProvideRecallAdapterFactory(module);
  }
}
