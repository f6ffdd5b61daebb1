/*
 * Supplies a PrintAdapter by passing the current SessionManager from its provider to
 * BoxModule.providePrinterAdapter; create() is how DaggerBoxComponent builds it.
 */
package com.ixdalor.rfid.ui.box.di.module;

import com.ixdalor.rfid.ui.box.adapter.PrintAdapter;
import com.ixdalor.rfid.util.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxModule_ProvidePrinterAdapterFactory implements Factory<PrintAdapter> {
  private final BoxModule module;

  private final Provider<SessionManager> sessionProvider;

  public BoxModule_ProvidePrinterAdapterFactory(BoxModule module,
      Provider<SessionManager> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Looks up the session manager on each call and throws NullPointerException if the module
   * returns null. DaggerBoxComponent wraps this factory in DoubleCheck, so the call runs once per
   * component.
   */
  @Override
  public PrintAdapter get() {
    return Preconditions.checkNotNull(
        module.providePrinterAdapter(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrintAdapter> create(BoxModule module,
      Provider<SessionManager> sessionProvider) {
    return new BoxModule_ProvidePrinterAdapterFactory(module, sessionProvider);
  }
}
