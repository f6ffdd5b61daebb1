package com.ixdalor.rfid.ui.box.view;

import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the box screen's three injected fields. They must not be private, because the static
 * methods below assign them directly.
 */
public final class BoxFragment_MembersInjector implements MembersInjector<BoxFragment> {
  private final Provider<BoxViewModelFactory> factoryProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<PLasmaBagsAdapter> adapterProvider;

  public BoxFragment_MembersInjector(
      Provider<BoxViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    this.factoryProvider = factoryProvider;
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BoxFragment> create(
      Provider<BoxViewModelFactory> factoryProvider, Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    return new BoxFragment_MembersInjector(factoryProvider, sessionProvider, adapterProvider);
  }

  /**
   * Each call takes a new get() from every provider; whether the values are shared depends on how
   * the providers are scoped.
   */
  @Override
  public void injectMembers(BoxFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectFactory(BoxFragment instance, BoxViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSession(BoxFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAdapter(BoxFragment instance, PLasmaBagsAdapter adapter) {
    instance.adapter = adapter;
  }
}
