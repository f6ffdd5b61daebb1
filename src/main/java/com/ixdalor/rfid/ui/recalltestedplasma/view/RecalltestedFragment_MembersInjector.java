/*
 * Fills the fragment's factory, session and adapter fields from three Dagger providers.
 * injectMembers asks each provider for a value, in the order factory, session, adapter, and hands
 * it to the matching static setter. The setters can also be called on their own, with values that
 * did not come from a provider.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.view;

import com.ixdalor.rfid.ui.recalltestedplasma.adapter.RecallAdapter;
import com.ixdalor.rfid.ui.recalltestedplasma.viewmodel.RecalltestedViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecalltestedFragment_MembersInjector implements MembersInjector<RecalltestedFragment> {
  private final Provider<RecalltestedViewModelFactory> factoryProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<RecallAdapter> adapterProvider;

  /**
   * Only keeps the providers; no value is fetched until injectMembers runs.
   */
  public RecalltestedFragment_MembersInjector(Provider<RecalltestedViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider, Provider<RecallAdapter> adapterProvider) {
    this.factoryProvider = factoryProvider;
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RecalltestedFragment> create(
      Provider<RecalltestedViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider, Provider<RecallAdapter> adapterProvider) {
    return new RecalltestedFragment_MembersInjector(factoryProvider, sessionProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RecalltestedFragment instance) {
    // The providers are read on every call, so injecting the same fragment again overwrites all
    // three fields.
    injectFactory(instance, factoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private in the fragment.
   */
  public static void injectFactory(RecalltestedFragment instance,
      RecalltestedViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSession(RecalltestedFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAdapter(RecalltestedFragment instance, RecallAdapter adapter) {
    instance.adapter = adapter;
  }
}
