/*
 * Supplies a CompositeDisposable by asking LoginModule for one on each get call. A null result is
 * rejected by the not-null check, which throws with the shown message instead of returning it.
 */
package com.ixdalor.rfid.ui.login.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginModule_ProvidecompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final LoginModule module;

  public LoginModule_ProvidecompositeDisposableFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providecompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; providecompositeDisposable is not called until get runs.
   */
  public static Factory<CompositeDisposable> create(LoginModule module) {
    return new LoginModule_ProvidecompositeDisposableFactory(module);
  }
}
