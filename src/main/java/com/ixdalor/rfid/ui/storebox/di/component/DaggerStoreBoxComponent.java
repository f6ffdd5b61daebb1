/*
 * Builds the store box screen's object graph on top of a BaseComponent and injects
 * StoreBoxFragment. Builder collects the module and base component, the constructor calls
 * initialize once, and initialize wires each provider from the ones assigned before it. Providers
 * wrapped in DoubleCheck build their object on the first get() and return that same object
 * afterwards for this component's lifetime. Retrofit, Scheduler and SessionManager are not held
 * here: each request goes back to the base component and throws NullPointerException if it returns
 * null.
 */
package com.ixdalor.rfid.ui.storebox.di.component;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.commons.di.component.BaseComponent;
import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.storebox.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storebox.di.module.StoreBoxModule;
import com.ixdalor.rfid.ui.storebox.di.module.StoreBoxModule_ProvideRepositoryFactory;
import com.ixdalor.rfid.ui.storebox.di.module.StoreBoxModule_ProvideServiceFactory;
import com.ixdalor.rfid.ui.storebox.di.module.StoreBoxModule_ProvideViewModelFactoryFactory;
import com.ixdalor.rfid.ui.storebox.di.module.StoreBoxModule_ProvidecompositeDisposableFactory;
import com.ixdalor.rfid.ui.storebox.di.module.StoreBoxModule_ProvideplasmaAdapterFactory;
import com.ixdalor.rfid.ui.storebox.di.module.StoreBoxModule_ProvideremoteDataFactory;
import com.ixdalor.rfid.ui.storebox.model.StoreBoxDataContract;
import com.ixdalor.rfid.ui.storebox.view.StoreBoxFragment;
import com.ixdalor.rfid.ui.storebox.view.StoreBoxFragment_MembersInjector;
import com.ixdalor.rfid.ui.storebox.viewmodel.StoreBoxViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class DaggerStoreBoxComponent implements StoreBoxComponent {
  // Unscoped, but only the memoized service provider reads it, so Retrofit is fetched from the
  // base component at most once per component.
  private Provider<Retrofit> retrofitProvider;

  private Provider<CoreService> provideServiceProvider;

  private Provider<StoreBoxDataContract.Remote> provideremoteDataProvider;

  private Provider<CompositeDisposable> providecompositeDisposableProvider;

  private Provider<StoreBoxDataContract.Repository> provideRepositoryProvider;

  private Provider<StoreBoxViewModelFactory> provideViewModelFactoryProvider;

  private Provider<PLasmaBagsAdapter> provideplasmaAdapterProvider;

  private BaseComponent baseComponent;

  private Provider<Scheduler> schedulerProvider;

  private DaggerStoreBoxComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each create call captures the provider fields assigned above it, and moving a
    // line below its user would pass null. For example, the repository factory needs the remote,
    // scheduler and disposable providers to be set already.
    this.retrofitProvider = new BaseComponentRetrofitProvider(builder.baseComponent);
    this.provideServiceProvider = DoubleCheck.provider(StoreBoxModule_ProvideServiceFactory.create(builder.storeBoxModule, retrofitProvider));
    this.baseComponent = builder.baseComponent;
    this.provideremoteDataProvider =
        DoubleCheck.provider(StoreBoxModule_ProvideremoteDataFactory.create(builder.storeBoxModule, provideServiceProvider));
    this.schedulerProvider = new BaseComponentSchedulerProvider(builder.baseComponent);
    // This single memoized provider is handed to both the repository and the view model factory,
    // so both receive the same CompositeDisposable instance.
    this.providecompositeDisposableProvider =
        DoubleCheck.provider(StoreBoxModule_ProvidecompositeDisposableFactory.create(builder.storeBoxModule));
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            StoreBoxModule_ProvideRepositoryFactory.create(
                builder.storeBoxModule,
                provideremoteDataProvider,
                schedulerProvider,
                providecompositeDisposableProvider));
    this.provideViewModelFactoryProvider =
        DoubleCheck.provider(
            StoreBoxModule_ProvideViewModelFactoryFactory.create(
                builder.storeBoxModule, provideRepositoryProvider, providecompositeDisposableProvider));
    // Also memoized, so every fragment injected by this component receives the same adapter and
    // therefore the same backing list.
    this.provideplasmaAdapterProvider =
        DoubleCheck.provider(StoreBoxModule_ProvideplasmaAdapterFactory.create(builder.storeBoxModule));
  }

  @Override
  public CoreService coreService() {
    return provideServiceProvider.get();
  }

  @Override
  public Scheduler scheduler() {
    // Goes to baseComponent directly rather than through schedulerProvider, but both paths apply
    // the same null check.
    return Preconditions.checkNotNull(
        baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionManager sessionmanager() {
    return Preconditions.checkNotNull(
        baseComponent.sessionmanager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(StoreBoxFragment fragment) {
    injectStoreBoxFragment(fragment);
  }

  // Assigns in the order factory, session, adapter. The session is requested from the base
  // component on each injection instead of being cached here.
  private StoreBoxFragment injectStoreBoxFragment(StoreBoxFragment instance) {
    StoreBoxFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
    StoreBoxFragment_MembersInjector.injectSession(instance,
      Preconditions.checkNotNull(
              baseComponent.sessionmanager(), "Cannot return null from a non-@Nullable component method"));
    StoreBoxFragment_MembersInjector.injectAdapter(instance, provideplasmaAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StoreBoxModule storeBoxModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced by a default instance, but a missing base component throws
     * IllegalStateException naming that type.
     */
    public StoreBoxComponent build() {
      if (storeBoxModule == null) {
        this.storeBoxModule = new StoreBoxModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreBoxComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build only ever sees an unset field,
     * never an explicit null.
     */
    public Builder storeBoxModule(StoreBoxModule storeBoxModule) {
      this.storeBoxModule = Preconditions.checkNotNull(storeBoxModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  // Adapts baseComponent.retrofit() to a Provider so module factories can take it like any other
  // dependency. Each get() asks the base component again.
  private static class BaseComponentRetrofitProvider implements Provider<Retrofit> {
    private final BaseComponent baseComponent;

    BaseComponentRetrofitProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          baseComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gives the scheduler the same Provider form, used by the repository factory.
  private static class BaseComponentSchedulerProvider implements Provider<Scheduler> {
    private final BaseComponent baseComponent;

    BaseComponentSchedulerProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
