/*
 * Dagger members injector for the editbox fragment, filling its four @Inject fields: view model
 * factory, session manager, bags adapter and a RecallAdapter held as boxadapter. injectMembers
 * takes one instance from each provider per call and assigns them in a fixed order. The static
 * inject methods write the fields directly, so those fields must stay package-visible to the
 * injector.
 */
package com.ixdalor.rfid.ui.box.view;

import com.ixdalor.rfid.ui.box.adapter.RecallAdapter;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class editbox_MembersInjector implements MembersInjector<editbox> {
  private final Provider<BoxViewModelFactory> factoryProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<PLasmaBagsAdapter> adapterProvider;

  /**
   * This provider is used only by this injector, not by the edit-printing fragment's injector, so
   * editbox has a second adapter of a different type.
   */
  private final Provider<RecallAdapter> boxadapterProvider;

  public editbox_MembersInjector(
      Provider<BoxViewModelFactory> factoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider,
      Provider<RecallAdapter> boxadapterProvider) {
    this.factoryProvider = factoryProvider;
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
    this.boxadapterProvider = boxadapterProvider;
  }

  public static MembersInjector<editbox> create(
      Provider<BoxViewModelFactory> factoryProvider, Provider<SessionManager> sessionProvider,
      Provider<PLasmaBagsAdapter> adapterProvider, Provider<RecallAdapter> boxadapterProvider) {
    return new editbox_MembersInjector(factoryProvider, sessionProvider, adapterProvider, boxadapterProvider);
  }

  @Override
  public void injectMembers(editbox instance) {
    // Assigns factory, session, adapter and then boxadapter, one provider get per field on each
    // call.
    injectFactory(instance, factoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectBoxadapter(instance, boxadapterProvider.get());
  }

  public static void injectFactory(editbox instance, BoxViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSession(editbox instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectAdapter(editbox instance, PLasmaBagsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBoxadapter(editbox instance, RecallAdapter boxadapter) {
    instance.boxadapter = boxadapter;
  }
}
