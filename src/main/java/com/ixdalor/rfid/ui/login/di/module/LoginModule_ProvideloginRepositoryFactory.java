/*
 * Builds the login Repository by pulling a Remote, a Scheduler and a CompositeDisposable from
 * their providers and passing them to LoginModule.provideloginRepository. Each get call reads
 * every provider again, so whether the repository shares its disposable container with other
 * objects depends on how those providers are scoped. A null result from the module becomes an
 * exception rather than a returned value.
 */
package com.ixdalor.rfid.ui.login.di.module;

import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.login.model.LoginDataContract.Remote;
import com.ixdalor.rfid.ui.login.model.LoginDataContract.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginModule_ProvideloginRepositoryFactory implements Factory<Repository> {
  private final LoginModule module;

  private final Provider<Remote> remoteProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginModule_ProvideloginRepositoryFactory(
      LoginModule module,
      Provider<Remote> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Repository get() {
    // The providers are read in the module method's parameter order: remote, then scheduler, then
    // disposable container.
    return Preconditions.checkNotNull(
        module.provideloginRepository(
            remoteProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that stores the module and the three providers without resolving any of
   * them; nothing is fetched until get.
   */
  public static Factory<Repository> create(
      LoginModule module,
      Provider<Remote> remoteProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginModule_ProvideloginRepositoryFactory(
        module, remoteProvider, schedulerProvider, compositeDisposableProvider);
  }
}
