/*
 * Dagger members injector that fills the fragment's three @Inject fields: view model factory,
 * session manager and bags adapter. Each injectMembers call takes one instance from each provider.
 * The static inject methods assign the package-private fields directly, so a component can call
 * them one by one.
 */
package com.ixdalor.rfid.ui.box.view;

import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class editboxPrintingFrgament_MembersInjector implements MembersInjector<editboxPrintingFrgament> {
  private final Provider<BoxViewModelFactory> factoryProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<PLasmaBagsAdapter> adapterProvider;

  public editboxPrintingFrgament_MembersInjector(
      Provider<BoxViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    this.factoryProvider = factoryProvider;
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<editboxPrintingFrgament> create(
      Provider<BoxViewModelFactory> factoryProvider, Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider) {
    return new editboxPrintingFrgament_MembersInjector(factoryProvider, sessionProvider, adapterProvider);
  }

  @Override
  public void injectMembers(editboxPrintingFrgament instance) {
    // Assigns factory, then session, then adapter. The fragment calls injection in onCreateView,
    // after view binding and before it uses any of these fields.
    injectFactory(instance, factoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectFactory(editboxPrintingFrgament instance,
      BoxViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSession(editboxPrintingFrgament instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAdapter(editboxPrintingFrgament instance, PLasmaBagsAdapter adapter) {
    instance.adapter = adapter;
  }
}
