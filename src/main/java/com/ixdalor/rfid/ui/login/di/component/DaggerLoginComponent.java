/*
 * Builds and holds the object graph for the login screens. A UserService is made from the shared
 * Retrofit, a remote data source sits on top of it, a repository combines that source with a
 * scheduler and a CompositeDisposable, and a view-model factory wraps the repository. Retrofit,
 * the scheduler and the session manager come from a required BaseComponent, and everything else
 * comes from a LoginModule. initialize wires lazy providers in dependency order, and the inject
 * methods hand a session manager and the shared factory to LoginActivity, MainActivity and
 * ChangePasswordFragment.
 */
package com.ixdalor.rfid.ui.login.di.component;

import com.ixdalor.rfid.commons.data.remote.UserService;
import com.ixdalor.rfid.commons.di.component.BaseComponent;
import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.main.MainActivity;
import com.ixdalor.rfid.main.MainActivity_MembersInjector;
import com.ixdalor.rfid.ui.login.di.module.LoginModule;
import com.ixdalor.rfid.ui.login.di.module.LoginModule_ProvideUserServiceFactory;
import com.ixdalor.rfid.ui.login.di.module.LoginModule_ProvidecompositeDisposableFactory;
import com.ixdalor.rfid.ui.login.di.module.LoginModule_ProvideloginRepositoryFactory;
import com.ixdalor.rfid.ui.login.di.module.LoginModule_ProvideloginViewModelFactoryFactory;
import com.ixdalor.rfid.ui.login.di.module.LoginModule_ProvideremoteDataFactory;
import com.ixdalor.rfid.ui.login.model.LoginDataContract;
import com.ixdalor.rfid.ui.login.view.ChangePasswordFragment;
import com.ixdalor.rfid.ui.login.view.ChangePasswordFragment_MembersInjector;
import com.ixdalor.rfid.ui.login.view.LoginActivity;
import com.ixdalor.rfid.ui.login.view.LoginActivity_MembersInjector;
import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  private BaseComponent baseComponent;

  private Provider<LoginDataContract.Remote> provideremoteDataProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<CompositeDisposable> providecompositeDisposableProvider;

  private Provider<LoginDataContract.Repository> provideloginRepositoryProvider;

  private Provider<LoginViewModelFactory> provideloginViewModelFactoryProvider;

  /**
   * Only Builder.build calls this, and only after it has checked that a BaseComponent was
   * supplied.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it receives, because the factories capture those
   * references when they are created. No object is built until some get call runs.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new BaseComponentRetrofitProvider(builder.baseComponent);
    // DoubleCheck memoizes the first result, so this component builds one UserService and asks the
    // BaseComponent for Retrofit only on that first get.
    this.provideUserServiceProvider = DoubleCheck.provider(LoginModule_ProvideUserServiceFactory.create(builder.loginModule, retrofitProvider));
    // Kept for scheduler and the inject methods, which call the BaseComponent directly instead of
    // going through the provider wrappers.
    this.baseComponent = builder.baseComponent;
    this.provideremoteDataProvider = DoubleCheck.provider(LoginModule_ProvideremoteDataFactory.create(builder.loginModule, provideUserServiceProvider));
    this.schedulerProvider = new BaseComponentSchedulerProvider(builder.baseComponent);
    this.providecompositeDisposableProvider = DoubleCheck.provider(LoginModule_ProvidecompositeDisposableFactory.create(builder.loginModule));
    this.provideloginRepositoryProvider = DoubleCheck.provider(LoginModule_ProvideloginRepositoryFactory.create(builder.loginModule, provideremoteDataProvider, schedulerProvider, providecompositeDisposableProvider));
    // The memoized providers mean that one repository and one CompositeDisposable feed this
    // factory. Injecting a LoginActivity and then a ChangePasswordFragment gives both the same
    // LoginViewModelFactory, backed by the same repository and disposable.
    this.provideloginViewModelFactoryProvider = DoubleCheck.provider(LoginModule_ProvideloginViewModelFactoryFactory.create(builder.loginModule, provideloginRepositoryProvider, providecompositeDisposableProvider));
  }

  @Override
  public UserService postService() {
    // Returns the same memoized UserService on every call.
    return provideUserServiceProvider.get();
  }

  @Override
  public Scheduler scheduler() {
    // Asks the BaseComponent on each call instead of using schedulerProvider, and throws if the
    // result is null.
    return Preconditions.checkNotNull(baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The session manager is fetched from the BaseComponent again on each injection and must not
    // be null. The factory comes from the memoized provider.
    LoginActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(baseComponent.sessionmanager(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectFactory(instance, provideloginViewModelFactoryProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(baseComponent.sessionmanager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectFactory(instance, provideloginViewModelFactoryProvider.get());
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(baseComponent.sessionmanager(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordFragment_MembersInjector.injectFactory(instance, provideloginViewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public LoginComponent build() {
      // A LoginModule is optional and a default one is created when none was passed. BaseComponent
      // has no default, so leaving it out makes build throw.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Passing null throws here, at the setter call rather than at build time.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.retrofit to a Provider so that module factories can take it. It caches
   * nothing, so each get asks the BaseComponent again and rejects a null result.
   */
  private static class BaseComponentRetrofitProvider implements Provider<Retrofit> {
    private final BaseComponent baseComponent;

    BaseComponentRetrofitProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(baseComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same non-caching adapter, here for BaseComponent.scheduler.
   */
  private static class BaseComponentSchedulerProvider implements Provider<Scheduler> {
    private final BaseComponent baseComponent;

    BaseComponentSchedulerProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
