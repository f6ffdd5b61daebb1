/*
 * Supplies the CompositeDisposable for the box graph by calling
 * BoxModule.providecompositeDisposable.
 */
package com.ixdalor.rfid.ui.box.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class BoxModule_ProvidecompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final BoxModule module;

  public BoxModule_ProvidecompositeDisposableFactory(BoxModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module makes on each call. DaggerBoxComponent's DoubleCheck wrapper is
   * what makes one instance shared by the repository and both view-model factories.
   */
  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providecompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(BoxModule module) {
    return new BoxModule_ProvidecompositeDisposableFactory(module);
  }
}
