/*
 * Fills ChangePasswordFragment's two injected fields, session and factory, by fetching one value
 * from each provider and assigning it directly to the field. injectMembers sets session first and
 * then factory. The static inject methods let a caller set either field alone, without a provider.
 */
package com.ixdalor.rfid.ui.login.view;

import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<LoginViewModelFactory> factoryProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<SessionManager> sessionProvider,
      Provider<LoginViewModelFactory> factoryProvider) {
    this.sessionProvider = sessionProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<SessionManager> sessionProvider,
      Provider<LoginViewModelFactory> factoryProvider) {
    return new ChangePasswordFragment_MembersInjector(sessionProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Each call fetches from the providers again; whether fragments share one SessionManager or
    // factory depends on those providers' scope.
    injectSession(instance, sessionProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSession(ChangePasswordFragment instance, SessionManager session) {
    instance.session = session;
  }

  /**
   * Assigns without a null check, so a null factory would surface only when the fragment builds
   * its view model.
   */
  public static void injectFactory(ChangePasswordFragment instance, LoginViewModelFactory factory) {
    instance.factory = factory;
  }
}
