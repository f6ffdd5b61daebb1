/*
 * Dagger members injector for MainActivity: it holds providers for the session manager and the
 * view-model factory and writes a fresh get() from each into the activity's package-private fields
 * whenever injectMembers runs. The static inject methods set one field directly from a given
 * value, and work only because this class shares MainActivity's package.
 */
package com.ixdalor.rfid.main;

import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<LoginViewModelFactory> factoryProvider;

  public MainActivity_MembersInjector(
      Provider<SessionManager> sessionProvider, Provider<LoginViewModelFactory> factoryProvider) {
    this.sessionProvider = sessionProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SessionManager> sessionProvider, Provider<LoginViewModelFactory> factoryProvider) {
    return new MainActivity_MembersInjector(sessionProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Session comes first and then the factory; neither value depends on the other.
    injectSession(instance, sessionProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSession(MainActivity instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectFactory(
      MainActivity instance, LoginViewModelFactory factory) {
    instance.factory = factory;
  }
}
