/*
 * Supplies the LoginViewModelFactory by resolving a Repository and a CompositeDisposable from
 * their providers and handing both to LoginModule.provideloginViewModelFactory. Providers are
 * resolved on each get, not at construction. A null from the module fails the not-null check with
 * the shown message.
 */
package com.ixdalor.rfid.ui.login.di.module;

import com.ixdalor.rfid.ui.login.model.LoginDataContract.Repository;
import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginModule_ProvideloginViewModelFactoryFactory implements Factory<LoginViewModelFactory> {
  private final LoginModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginModule_ProvideloginViewModelFactoryFactory(
      LoginModule module,
      Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // The repository provider is read before the disposable provider, matching the module method's
    // parameters; the repository's own dependencies are resolved inside that first call.
    return Preconditions.checkNotNull(
        module.provideloginViewModelFactory(
            repositoryProvider.get(), compositeDisposableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the dependencies unresolved, like the constructor.
   */
  public static Factory<LoginViewModelFactory> create(
      LoginModule module,
      Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginModule_ProvideloginViewModelFactoryFactory(
        module, repositoryProvider, compositeDisposableProvider);
  }
}
