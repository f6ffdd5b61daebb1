/*
 * Dagger members injector for the print fragment: injectMembers takes one value from each provider
 * and assigns it through the matching static setter, session first, then adapter, then factory.
 */
package com.ixdalor.rfid.ui.box.view;

import com.ixdalor.rfid.ui.box.adapter.PrintAdapter;
import com.ixdalor.rfid.ui.box.viewmodel.PrinterViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injected fields of the fragment. They must not be private, because the static
 * methods below assign them directly.
 */
public final class PrintRfidFragment_MembersInjector implements MembersInjector<PrintRfidFragment> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<PrintAdapter> adapterProvider;

  private final Provider<PrinterViewModelFactory> factoryProvider;

  public PrintRfidFragment_MembersInjector(
      Provider<SessionManager> sessionProvider,
      Provider<PrintAdapter> adapterProvider,
      Provider<PrinterViewModelFactory> factoryProvider) {
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PrintRfidFragment> create(
      Provider<SessionManager> sessionProvider, Provider<PrintAdapter> adapterProvider,
      Provider<PrinterViewModelFactory> factoryProvider) {
    return new PrintRfidFragment_MembersInjector(sessionProvider, adapterProvider, factoryProvider);
  }

  /**
   * onCreateView depends on this having run, because it sets adapter.callbacks and builds the view
   * model from factory right after injecting.
   */
  @Override
  public void injectMembers(PrintRfidFragment instance) {
    injectSession(instance, sessionProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so it can be called without going through
   * injectMembers.
   */
  public static void injectSession(PrintRfidFragment instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAdapter(PrintRfidFragment instance, PrintAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFactory(PrintRfidFragment instance,
      PrinterViewModelFactory factory) {
    instance.factory = factory;
  }
}
