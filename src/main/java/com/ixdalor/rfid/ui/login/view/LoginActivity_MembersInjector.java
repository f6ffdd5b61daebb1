/*
 * Fills LoginActivity's session and factory fields from two providers. injectMembers asks each
 * provider for a value on every call, session first and then factory, and writes them straight
 * into the activity's fields.
 */
package com.ixdalor.rfid.ui.login.view;

import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are held rather than values, so each injection gets whatever its provider returns at
   * that moment.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<LoginViewModelFactory> factoryProvider;

  public LoginActivity_MembersInjector(Provider<SessionManager> sessionProvider,
      Provider<LoginViewModelFactory> factoryProvider) {
    this.sessionProvider = sessionProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SessionManager> sessionProvider,
      Provider<LoginViewModelFactory> factoryProvider) {
    return new LoginActivity_MembersInjector(sessionProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectSession(instance, sessionProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The static setters let a component fill one field at a time without building this injector.
   */
  public static void injectSession(LoginActivity instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectFactory(LoginActivity instance, LoginViewModelFactory factory) {
    instance.factory = factory;
  }
}
