/*
 * Supplies a CompositeDisposable by calling StoreBoxModule.providecompositeDisposable on each get,
 * with no other dependencies.
 */
package com.ixdalor.rfid.ui.storebox.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class StoreBoxModule_ProvidecompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final StoreBoxModule module;

  public StoreBoxModule_ProvidecompositeDisposableFactory(StoreBoxModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Nothing is cached here, so each get asks the module again. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providecompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(StoreBoxModule module) {
    return new StoreBoxModule_ProvidecompositeDisposableFactory(module);
  }
}
