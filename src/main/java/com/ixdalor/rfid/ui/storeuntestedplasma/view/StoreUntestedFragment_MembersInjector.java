/*
 * Dagger members injector that takes a factory, session and adapter from three providers and
 * writes them into a StoreUntestedFragment's fields. StoreUntestedDH's component uses injection
 * like this in onCreateView.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.view;

import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storeuntestedplasma.viewmodel.StoreUntestedViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreUntestedFragment_MembersInjector implements MembersInjector<StoreUntestedFragment> {
  private final Provider<StoreUntestedViewModelFactory> factoryProvider;
  private final Provider<SessionManager> sessionProvider;
  private final Provider<PLasmaBagsAdapter> adapterProvider;

  public StoreUntestedFragment_MembersInjector(
      Provider<StoreUntestedViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    this.factoryProvider = factoryProvider;
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StoreUntestedFragment> create(
      Provider<StoreUntestedViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    return new StoreUntestedFragment_MembersInjector(factoryProvider, sessionProvider, adapterProvider);
  }

  /**
   * Each call asks every provider for a value once, setting factory, then session, then adapter.
   */
  @Override
  public void injectMembers(StoreUntestedFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must stay visible
   * within the package.
   */
  public static void injectFactory(StoreUntestedFragment instance,
      StoreUntestedViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSession(StoreUntestedFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAdapter(StoreUntestedFragment instance, PLasmaBagsAdapter adapter) {
    instance.adapter = adapter;
  }
}
