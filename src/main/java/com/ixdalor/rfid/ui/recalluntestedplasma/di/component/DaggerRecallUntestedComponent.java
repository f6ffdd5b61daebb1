/*
 * Builds the object graph for the recall untested plasma screen. A required BaseComponent supplies
 * Retrofit, the Scheduler and the SessionManager, and a RecallUntestedModule supplies the screen's
 * own bindings. initialize wires the module factories into a chain: Retrofit feeds CoreService,
 * which feeds the remote data source. That source, the Scheduler and a CompositeDisposable feed
 * the repository, and the repository and that same CompositeDisposable feed the view model
 * factory. inject draws from this chain to fill a RecalluntestedFragment. Instances come only
 * through builder(), with baseComponent set before build().
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.component;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.commons.di.component.BaseComponent;
import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.recalluntestedplasma.adapter.RecallAdapter;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.module.RecallUntestedModule;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.module.RecallUntestedModule_ProvideRepositoryFactory;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.module.RecallUntestedModule_ProvideServiceFactory;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.module.RecallUntestedModule_ProvideViewModelFactoryFactory;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.module.RecallUntestedModule_ProvidecompositeDisposableFactory;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.module.RecallUntestedModule_ProvideplasmaAdapterFactory;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.module.RecallUntestedModule_ProvideremoteDataFactory;
import com.ixdalor.rfid.ui.recalluntestedplasma.model.RecallUntestedDataContract;
import com.ixdalor.rfid.ui.recalluntestedplasma.view.RecalluntestedFragment;
import com.ixdalor.rfid.ui.recalluntestedplasma.view.RecalluntestedFragment_MembersInjector;
import com.ixdalor.rfid.ui.recalluntestedplasma.viewmodel.RecallUntestedViewModelFactory;
import com.ixdalor.rfid.util.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "Convert2MethodRef"})
public final class DaggerRecallUntestedComponent implements RecallUntestedComponent {

    // Kept so scheduler() and sessionmanager() can delegate straight to the parent component on
    // each call, with no caching in this class.
    private BaseComponent baseComponent;

    // Bridges BaseComponent.retrofit() into a Provider that is not memoized, so the parent is
    // asked again whenever get() is called.
    private Provider<Retrofit> retrofitProvider;

    private Provider<CoreService> provideServiceProvider;

    private Provider<RecallUntestedDataContract.Remote> provideremoteDataProvider;

    // Unlike the module bindings, this is not wrapped in DoubleCheck, so every get() reaches the
    // parent's scheduler().
    private Provider<Scheduler> schedulerProvider;

    // Memoized, so the repository and the view model factory built by one component receive the
    // same CompositeDisposable instance.
    private Provider<CompositeDisposable> providecompositeDisposableProvider;

    private Provider<RecallUntestedDataContract.Repository> provideRepositoryProvider;

    private Provider<RecallUntestedViewModelFactory> provideViewModelFactoryProvider;

    private Provider<RecallAdapter> provideplasmaAdapterProvider;

    // Private, so instances come only from Builder.build(), which has already rejected a missing
    // BaseComponent.
    private DaggerRecallUntestedComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Order matters here. Each create call captures the Provider references it is given, so a
    // provider must be assigned before any factory that depends on it. Passing a field that is
    // still null would store null, and the first get() would fail. DoubleCheck.provider wraps each
    // module binding so it is built lazily on first get() and at most once per component instance.
    private void initialize(final Builder builder) {

        this.retrofitProvider = new com_ixdalor_rfid_commons_di_component_BaseComponent_retrofit(builder.baseComponent);
        this.provideServiceProvider =
                DoubleCheck.provider(
                        RecallUntestedModule_ProvideServiceFactory.create(builder.recallUntestedModule, retrofitProvider));
        this.baseComponent = builder.baseComponent;
        this.provideremoteDataProvider =
                DoubleCheck.provider(
                        RecallUntestedModule_ProvideremoteDataFactory.create(
                                builder.recallUntestedModule, provideServiceProvider));
        this.schedulerProvider = new com_ixdalor_rfid_commons_di_component_BaseComponent_scheduler(builder.baseComponent);
        this.providecompositeDisposableProvider =
                DoubleCheck.provider(
                        RecallUntestedModule_ProvidecompositeDisposableFactory.create(builder.recallUntestedModule));
        // The remote data, scheduler and shared CompositeDisposable are resolved only when the
        // repository is first requested, which happens through the view model factory.
        this.provideRepositoryProvider =
                DoubleCheck.provider(
                        RecallUntestedModule_ProvideRepositoryFactory.create(
                                builder.recallUntestedModule,
                                provideremoteDataProvider,
                                schedulerProvider,
                                providecompositeDisposableProvider));
        this.provideViewModelFactoryProvider =
                DoubleCheck.provider(
                        RecallUntestedModule_ProvideViewModelFactoryFactory.create(
                                builder.recallUntestedModule,
                                provideRepositoryProvider,
                                providecompositeDisposableProvider));
        // Takes no dependencies and is memoized, so every fragment injected by this component gets
        // the same RecallAdapter.
        this.provideplasmaAdapterProvider =
                DoubleCheck.provider(
                        RecallUntestedModule_ProvideplasmaAdapterFactory.create(builder.recallUntestedModule));
    }

    // Returns the memoized CoreService, so repeated calls and the remote data source share one
    // instance.
    @Override
    public CoreService coreService() {
        return provideServiceProvider.get();
    }

    // Delegates to the parent on each call. A null from the parent throws NullPointerException
    // with the given message instead of being returned.
    @Override
    public Scheduler scheduler() {
        return Preconditions.checkNotNull(
                baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }

    // Not cached: the parent is asked each time, and a null result throws NullPointerException.
    @Override
    public SessionManager sessionmanager() {
        return Preconditions.checkNotNull(
                baseComponent.sessionmanager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(RecalluntestedFragment fragment) {
        injectRecalluntestedFragment(fragment);
    }

    // Sets three members in order. The view model factory comes first, and its first use builds
    // the repository chain. Next is the parent's session manager, and last the shared adapter. The
    // session manager is fetched from the parent on each injection rather than cached.
    private RecalluntestedFragment injectRecalluntestedFragment(RecalluntestedFragment instance) {
        RecalluntestedFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
        RecalluntestedFragment_MembersInjector.injectSession(
                instance,
                Preconditions.checkNotNull(
                        baseComponent.sessionmanager(),
                        "Cannot return null from a non-@Nullable component method"));
        RecalluntestedFragment_MembersInjector.injectAdapter(instance, provideplasmaAdapterProvider.get());
        return instance;
    }

    // Collects the two inputs for build(). The setters are chainable and reject null with
    // NullPointerException, so a value once set cannot be cleared by passing null.
    public static final class Builder {
        private RecallUntestedModule recallUntestedModule;

        private BaseComponent baseComponent;

        private Builder() {}

        /**
         * The module is optional and falls back to a default instance. The BaseComponent is
         * required, and its absence fails here with IllegalStateException naming the type, before
         * any provider is wired.
         */
        public RecallUntestedComponent build() {
            if (recallUntestedModule == null) {
                this.recallUntestedModule = new RecallUntestedModule();
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecallUntestedComponent(this);
        }

        public Builder recallUntestedModule(RecallUntestedModule recallUntestedModule) {
            this.recallUntestedModule = Preconditions.checkNotNull(recallUntestedModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }

    // Adapts the parent's retrofit() accessor to the Provider interface the module factories
    // expect, checking for null on each get().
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

    // The same bridging for scheduler(). Holding the parent rather than a fetched value means each
    // get() reads the parent's current result.
    private static class com_ixdalor_rfid_commons_di_component_BaseComponent_scheduler
            implements Provider<Scheduler> {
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
