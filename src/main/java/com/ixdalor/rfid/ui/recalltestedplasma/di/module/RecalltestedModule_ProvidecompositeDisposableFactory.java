/*
 * Supplies a CompositeDisposable from RecalltestedModule.providecompositeDisposable, with no
 * further dependencies. Each get() calls the module method again. A null return raises a
 * NullPointerException instead of reaching the repository or the view model factory.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RecalltestedModule_ProvidecompositeDisposableFactory implements Factory<CompositeDisposable> {

  private final RecalltestedModule module;

  public RecalltestedModule_ProvidecompositeDisposableFactory(RecalltestedModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // The result is passed straight through after the null check.
    return Preconditions.checkNotNull(
        module.providecompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(RecalltestedModule module) {
    return new RecalltestedModule_ProvidecompositeDisposableFactory(module);
  }
}
