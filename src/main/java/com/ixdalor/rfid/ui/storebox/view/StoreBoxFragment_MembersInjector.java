/*
 * Injects the store-box fragment's three @Inject fields by taking one value from each provider and
 * assigning it straight to the matching field. The providers are only stored when this object is
 * built, so nothing is created until injectMembers runs. That call must come before the fragment
 * reads factory, session or adapter. The static inject methods do the same assignment with a value
 * supplied by the caller.
 */
package com.ixdalor.rfid.ui.storebox.view;

import com.ixdalor.rfid.ui.storebox.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storebox.viewmodel.StoreBoxViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBoxFragment_MembersInjector implements MembersInjector<StoreBoxFragment> {
  private final Provider<StoreBoxViewModelFactory> factoryProvider;
  private final Provider<SessionManager> sessionProvider;
  private final Provider<PLasmaBagsAdapter> adapterProvider;

  public StoreBoxFragment_MembersInjector(
      Provider<StoreBoxViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    this.factoryProvider = factoryProvider;
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same as the constructor: the providers are stored, not called.
   */
  public static MembersInjector<StoreBoxFragment> create(
      Provider<StoreBoxViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    return new StoreBoxFragment_MembersInjector(factoryProvider, sessionProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StoreBoxFragment instance) {
    // get() is called on every injection, so the providers' scope decides whether instances are
    // shared between fragments.
    injectFactory(instance, factoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The fragment's injected fields have package access, which is why this class lives in the
   * fragment's package.
   */
  public static void injectFactory(StoreBoxFragment instance, StoreBoxViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSession(StoreBoxFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAdapter(StoreBoxFragment instance, PLasmaBagsAdapter adapter) {
    instance.adapter = adapter;
  }
}
