/*
 * Fills a RecalluntestedFragment's factory, session and adapter fields from three javax.inject
 * providers. create wraps the providers in an injector, and injectMembers calls get() on each
 * provider once per injection, in the order factory, session, adapter, then hands each value to
 * the matching static inject method. The static methods assign straight to the fragment's fields,
 * so a component that already holds the values can call them directly.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.view;

import com.ixdalor.rfid.ui.recalluntestedplasma.adapter.RecallAdapter;
import com.ixdalor.rfid.ui.recalluntestedplasma.viewmodel.RecallUntestedViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecalluntestedFragment_MembersInjector implements MembersInjector<RecalluntestedFragment> {
  private final Provider<RecallUntestedViewModelFactory> factoryProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<RecallAdapter> adapterProvider;

  public RecalluntestedFragment_MembersInjector(
      Provider<RecallUntestedViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<RecallAdapter> adapterProvider) {
    this.factoryProvider = factoryProvider;
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RecalluntestedFragment> create(
      Provider<RecallUntestedViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<RecallAdapter> adapterProvider) {
    return new RecalluntestedFragment_MembersInjector(factoryProvider, sessionProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RecalluntestedFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectFactory(RecalluntestedFragment instance,
      RecallUntestedViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSession(RecalluntestedFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAdapter(RecalluntestedFragment instance, RecallAdapter adapter) {
    instance.adapter = adapter;
  }
}
