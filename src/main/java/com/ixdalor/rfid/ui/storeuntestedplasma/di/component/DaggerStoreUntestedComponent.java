/*
 * Assembles the untested plasma storage screen's objects and injects them into
 * StoreUntestedFragment. Retrofit, the scheduler and the session manager come from the required
 * BaseComponent, while the module builds the service, remote data source, CompositeDisposable,
 * repository, view model factory and adapter. Each module-built object is wrapped in DoubleCheck,
 * so one component instance hands out a single instance of each. The Builder must receive a
 * BaseComponent before build; the component then wires its providers once in initialize and serves
 * them through inject and the accessor methods.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.component;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.commons.di.component.BaseComponent;
import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.module.StoreUntestedModule;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.module.StoreUntestedModule_ProvideRepositoryFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.module.StoreUntestedModule_ProvideServiceFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.module.StoreUntestedModule_ProvideViewModelFactoryFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.module.StoreUntestedModule_ProvidecompositeDisposableFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.module.StoreUntestedModule_ProvideplasmaAdapterFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.module.StoreUntestedModule_ProvideremoteDataFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.model.StoreUntestedDataContract;
import com.ixdalor.rfid.ui.storeuntestedplasma.view.StoreUntestedFragment;
import com.ixdalor.rfid.ui.storeuntestedplasma.view.StoreUntestedFragment_MembersInjector;
import com.ixdalor.rfid.ui.storeuntestedplasma.viewmodel.StoreUntestedViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerStoreUntestedComponent implements StoreUntestedComponent {
  /**
   * Asks baseComponent on every get; nothing here caches the Retrofit instance.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<CoreService> provideServiceProvider;

  private BaseComponent baseComponent;

  private Provider<StoreUntestedDataContract.Remote> provideremoteDataProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<CompositeDisposable> providecompositeDisposableProvider;

  private Provider<StoreUntestedDataContract.Repository> provideRepositoryProvider;

  private Provider<StoreUntestedViewModelFactory> provideViewModelFactoryProvider;

  private Provider<PLasmaBagsAdapter> provideplasmaAdapterProvider;

  private DaggerStoreUntestedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory captures the provider fields
   * passed to it at creation. Building the repository provider before the remote, scheduler or
   * composite providers would hand it null.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new com_ixdalor_rfid_commons_di_component_BaseComponent_retrofit(builder.baseComponent);
    // DoubleCheck runs the factory on the first get and returns that same object afterwards,
    // locking so that concurrent first calls still share one instance.
    this.provideServiceProvider = DoubleCheck.provider(StoreUntestedModule_ProvideServiceFactory.create(builder.storeUntestedModule, retrofitProvider));
    this.baseComponent = builder.baseComponent;
    this.provideremoteDataProvider = DoubleCheck.provider(StoreUntestedModule_ProvideremoteDataFactory.create(builder.storeUntestedModule, provideServiceProvider));
    this.schedulerProvider = new com_ixdalor_rfid_commons_di_component_BaseComponent_scheduler(builder.baseComponent);
    // This one composite is given to both the repository and the view model factory, so the two
    // share it.
    this.providecompositeDisposableProvider = DoubleCheck.provider(StoreUntestedModule_ProvidecompositeDisposableFactory.create(builder.storeUntestedModule));
    this.provideRepositoryProvider = DoubleCheck.provider(StoreUntestedModule_ProvideRepositoryFactory.create(builder.storeUntestedModule, provideremoteDataProvider, schedulerProvider, providecompositeDisposableProvider));
    this.provideViewModelFactoryProvider = DoubleCheck.provider(StoreUntestedModule_ProvideViewModelFactoryFactory.create(builder.storeUntestedModule, provideRepositoryProvider, providecompositeDisposableProvider));
    // One adapter per component, so every fragment injected by this component gets the same
    // adapter and its list.
    this.provideplasmaAdapterProvider = DoubleCheck.provider(StoreUntestedModule_ProvideplasmaAdapterFactory.create(builder.storeUntestedModule));
  }

  @Override
  public CoreService coreService() {
    return provideServiceProvider.get();
  }

  @Override
  public Scheduler scheduler() {
    // checkNotNull turns a null from the base component into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionManager sessionmanager() {
    return Preconditions.checkNotNull(
        baseComponent.sessionmanager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(StoreUntestedFragment facilitiesFragment) {
    injectStoreUntestedFragment(facilitiesFragment);
  }

  /**
   * The factory and adapter come from memoized providers, while the session manager is fetched
   * from the base component on each injection.
   */
  private StoreUntestedFragment injectStoreUntestedFragment(StoreUntestedFragment instance) {
    StoreUntestedFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
    StoreUntestedFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(
            baseComponent.sessionmanager(), "Cannot return null from a non-@Nullable component method"));
    StoreUntestedFragment_MembersInjector.injectAdapter(instance, provideplasmaAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StoreUntestedModule storeUntestedModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public StoreUntestedComponent build() {
      // The module is optional and defaults to a new instance, but a missing BaseComponent stops
      // the build with an IllegalStateException.
      if (storeUntestedModule == null) {
        this.storeUntestedModule = new StoreUntestedModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreUntestedComponent(this);
    }

    public Builder storeUntestedModule(StoreUntestedModule storeUntestedModule) {
      // Rejects null at once, so build's default applies only when this setter is never called.
      this.storeUntestedModule = Preconditions.checkNotNull(storeUntestedModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts the base component's retrofit accessor to a Provider so module factories can take it
   * like any other dependency.
   */
  private static class com_ixdalor_rfid_commons_di_component_BaseComponent_retrofit implements Provider<Retrofit> {
    private final BaseComponent baseComponent;

    com_ixdalor_rfid_commons_di_component_BaseComponent_retrofit(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          baseComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same kind of adapter for the scheduler, which the repository factory uses.
   */
  private static class com_ixdalor_rfid_commons_di_component_BaseComponent_scheduler implements Provider<Scheduler> {
    private final BaseComponent baseComponent;

    com_ixdalor_rfid_commons_di_component_BaseComponent_scheduler(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
