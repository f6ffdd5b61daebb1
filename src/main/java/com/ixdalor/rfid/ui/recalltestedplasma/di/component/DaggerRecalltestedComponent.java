/*
 * Builds the recall-tested-plasma dependency graph on top of a BaseComponent and injects
 * RecalltestedFragment. Retrofit from the base component yields the CoreService, which feeds the
 * remote data source; that source, the base scheduler and a composite disposable feed the
 * repository, and the repository with that same disposable feeds the view-model factory, while the
 * adapter stands apart. Every module-backed provider is wrapped in DoubleCheck, so each object is
 * built lazily on first request and then reused for the life of this component. Instances are
 * obtained only through builder(), whose build() requires a base component.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.component;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.commons.di.component.BaseComponent;
import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.recalltestedplasma.adapter.RecallAdapter;
import com.ixdalor.rfid.ui.recalltestedplasma.di.module.RecalltestedModule;
import com.ixdalor.rfid.ui.recalltestedplasma.di.module.RecalltestedModule_ProvideRepositoryFactory;
import com.ixdalor.rfid.ui.recalltestedplasma.di.module.RecalltestedModule_ProvideServiceFactory;
import com.ixdalor.rfid.ui.recalltestedplasma.di.module.RecalltestedModule_ProvideViewModelFactoryFactory;
import com.ixdalor.rfid.ui.recalltestedplasma.di.module.RecalltestedModule_ProvidecompositeDisposableFactory;
import com.ixdalor.rfid.ui.recalltestedplasma.di.module.RecalltestedModule_ProvideplasmaAdapterFactory;
import com.ixdalor.rfid.ui.recalltestedplasma.di.module.RecalltestedModule_ProvideremoteDataFactory;
import com.ixdalor.rfid.ui.recalltestedplasma.model.RecalltestedDataContract;
import com.ixdalor.rfid.ui.recalltestedplasma.view.RecalltestedFragment;
import com.ixdalor.rfid.ui.recalltestedplasma.view.RecalltestedFragment_MembersInjector;
import com.ixdalor.rfid.ui.recalltestedplasma.viewmodel.RecalltestedViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRecalltestedComponent implements RecalltestedComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<CoreService> provideServiceProvider;

  private BaseComponent baseComponent;

  private Provider<RecalltestedDataContract.Remote> provideremoteDataProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<CompositeDisposable> providecompositeDisposableProvider;

  private Provider<RecalltestedDataContract.Repository> provideRepositoryProvider;

  private Provider<RecalltestedViewModelFactory> provideViewModelFactoryProvider;

  private Provider<RecallAdapter> provideplasmaAdapterProvider;

  /**
   * Private, so every instance passes through Builder.build(), which has already checked the base
   * component.
   */
  private DaggerRecalltestedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not cached: every get() asks the base component again and throws NullPointerException if it
    // returns null.
    this.retrofitProvider = new BaseComponentRetrofit(builder.baseComponent);
    this.provideServiceProvider =
        DoubleCheck.provider(
            RecalltestedModule_ProvideServiceFactory.create(
                builder.recalltestedModule, retrofitProvider));
    this.baseComponent = builder.baseComponent;
    this.provideremoteDataProvider =
        DoubleCheck.provider(
            RecalltestedModule_ProvideremoteDataFactory.create(
                builder.recalltestedModule, provideServiceProvider));
    this.schedulerProvider = new BaseComponentScheduler(builder.baseComponent);
    // One cached container is shared by the repository and the view-model factory, so both hold
    // the same disposable instance.
    this.providecompositeDisposableProvider =
        DoubleCheck.provider(
            RecalltestedModule_ProvidecompositeDisposableFactory.create(
                builder.recalltestedModule));
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            RecalltestedModule_ProvideRepositoryFactory.create(
                builder.recalltestedModule,
                provideremoteDataProvider,
                schedulerProvider,
                providecompositeDisposableProvider));
    this.provideViewModelFactoryProvider =
        DoubleCheck.provider(
            RecalltestedModule_ProvideViewModelFactoryFactory.create(
                builder.recalltestedModule,
                provideRepositoryProvider,
                providecompositeDisposableProvider));
    // Depends only on the module, so one adapter instance is reused for every fragment this
    // component injects.
    this.provideplasmaAdapterProvider =
        DoubleCheck.provider(
            RecalltestedModule_ProvideplasmaAdapterFactory.create(builder.recalltestedModule));
  }

  @Override
  public CoreService coreService() {
    return provideServiceProvider.get();
  }

  @Override
  public Scheduler scheduler() {
    // Passes straight through to the base component without caching, failing with
    // NullPointerException and the given message on null.
    return Preconditions.checkNotNull(
        baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionManager sessionmanager() {
    return Preconditions.checkNotNull(
        baseComponent.sessionmanager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(RecalltestedFragment fragment) {
    injectRecalltestedFragment(fragment);
  }

  /**
   * Sets the fragment's factory, session and adapter members; the factory and adapter are the
   * cached instances, while the session manager is fetched from the base component on each
   * injection.
   */
  private RecalltestedFragment injectRecalltestedFragment(RecalltestedFragment instance) {
    RecalltestedFragment_MembersInjector.injectFactory(
        instance, provideViewModelFactoryProvider.get());
    RecalltestedFragment_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            baseComponent.sessionmanager(),
            "Cannot return null from a non-@Nullable component method"));
    RecalltestedFragment_MembersInjector.injectAdapter(
        instance, provideplasmaAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RecalltestedModule recalltestedModule;

    private BaseComponent baseComponent;

    private Builder() {}

    public RecalltestedComponent build() {
      // A missing module is replaced by a fresh default one, whereas a missing base component
      // cannot be defaulted and stops the build.
      if (recalltestedModule == null) {
        this.recalltestedModule = new RecalltestedModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecalltestedComponent(this);
    }

    public Builder recalltestedModule(RecalltestedModule recalltestedModule) {
      // Null arguments are rejected at once, so build() only ever sees an unset field, never an
      // explicit null.
      this.recalltestedModule = Preconditions.checkNotNull(recalltestedModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts the base component's retrofit() method to the Provider interface, adding the non-null
   * check.
   */
  private static class BaseComponentRetrofit implements Provider<Retrofit> {
    private final BaseComponent baseComponent;

    BaseComponentRetrofit(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          baseComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BaseComponentScheduler implements Provider<Scheduler> {
    private final BaseComponent baseComponent;

    BaseComponentScheduler(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
