/*
 * Produces the login Remote data source by resolving a UserService and passing it to
 * LoginModule.provideremoteData. A null result fails with the shown message. Only the UserService
 * comes from a provider; the module instance is held directly.
 */
package com.ixdalor.rfid.ui.login.di.module;

import com.ixdalor.rfid.commons.data.remote.UserService;
import com.ixdalor.rfid.ui.login.model.LoginDataContract.Remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideremoteDataFactory implements Factory<Remote> {
  private final LoginModule module;

  private final Provider<UserService> userServiceProvider;

  public LoginModule_ProvideremoteDataFactory(
      LoginModule module, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public Remote get() {
    // The service is fetched on every get, so each call may build a new Remote unless the binding
    // is scoped elsewhere.
    return Preconditions.checkNotNull(
        module.provideremoteData(userServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Remote> create(
      LoginModule module, Provider<UserService> userServiceProvider) {
    return new LoginModule_ProvideremoteDataFactory(module, userServiceProvider);
  }
}
