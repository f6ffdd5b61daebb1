/*
 * Supplies a UserService to Dagger by taking a Retrofit from the provider and passing it to the
 * module's provideUserService. Each get() repeats both calls, so no instance is cached here. A
 * null result fails at once rather than being injected.
 */
package com.ixdalor.rfid.ui.login.di.module;

import com.ixdalor.rfid.commons.data.remote.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideUserServiceFactory(
      LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(
      LoginModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideUserServiceFactory(module, retrofitProvider);
  }
}
