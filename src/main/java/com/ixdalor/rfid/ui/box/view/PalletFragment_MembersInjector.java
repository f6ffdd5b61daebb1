/*
 * Gives a PalletFragment its view model factory, session and bags adapter from three Dagger
 * providers. The constructor or create only stores the providers. Each injectMembers call takes
 * one value from every provider and passes it to the matching static setter.
 */
package com.ixdalor.rfid.ui.box.view;

import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the pallet screen's three injected fields, as the printing fragment's injector does. They
 * must not be private, because the static methods below assign them directly.
 */
public final class PalletFragment_MembersInjector implements MembersInjector<PalletFragment> {
  private final Provider<BoxViewModelFactory> factoryProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<PLasmaBagsAdapter> adapterProvider;

  public PalletFragment_MembersInjector(
      Provider<BoxViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    // The providers are only stored here; no value is requested from them until injectMembers
    // runs.
    this.factoryProvider = factoryProvider;
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PalletFragment> create(
      Provider<BoxViewModelFactory> factoryProvider, Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    // Equivalent to calling the constructor.
    return new PalletFragment_MembersInjector(factoryProvider, sessionProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PalletFragment instance) {
    // Every call asks each provider again, always in the order factory, session, adapter. Whether
    // the same object comes back each time depends on how the provider is bound.
    injectFactory(instance, factoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These setters also let a caller inject a ready value without a provider. They assign without
   * any null check.
   */
  public static void injectFactory(PalletFragment instance, BoxViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSession(PalletFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAdapter(PalletFragment instance, PLasmaBagsAdapter adapter) {
    instance.adapter = adapter;
  }
}
