/*
 * Builds the object graph for the box screens and pushes it into fragments. A Builder collects a
 * BoxModule and a required BaseComponent, and initialize wires the providers in a chain: Retrofit
 * feeds CoreService, CoreService feeds the remote data source, and that source, the scheduler and
 * a CompositeDisposable feed the repository and, from it, both view-model factories. The inject
 * overloads then fill five fragment types through their MembersInjector helpers. Module-built
 * objects are cached per component by DoubleCheck, so fragments injected by one component share
 * them, while Retrofit, the scheduler and the session manager are asked of BaseComponent on each
 * request.
 */
package com.ixdalor.rfid.ui.box.di.component;

import com.ixdalor.rfid.commons.data.remote.CoreService;
import com.ixdalor.rfid.commons.di.component.BaseComponent;
import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.ui.box.adapter.PrintAdapter;
import com.ixdalor.rfid.ui.box.adapter.RecallAdapter;
import com.ixdalor.rfid.ui.box.di.module.BoxModule;
import com.ixdalor.rfid.ui.box.di.module.BoxModule_ProvidePrinterAdapterFactory;
import com.ixdalor.rfid.ui.box.di.module.BoxModule_ProvidePrinterViewModelFactoryFactory;
import com.ixdalor.rfid.ui.box.di.module.BoxModule_ProvideRecallAdapterFactory;
import com.ixdalor.rfid.ui.box.di.module.BoxModule_ProvideRepositoryFactory;
import com.ixdalor.rfid.ui.box.di.module.BoxModule_ProvideServiceFactory;
import com.ixdalor.rfid.ui.box.di.module.BoxModule_ProvideViewModelFactoryFactory;
import com.ixdalor.rfid.ui.box.di.module.BoxModule_ProvidecompositeDisposableFactory;
import com.ixdalor.rfid.ui.box.di.module.BoxModule_ProvideplasmaAdapterFactory;
import com.ixdalor.rfid.ui.box.di.module.BoxModule_ProvideremoteDataFactory;
import com.ixdalor.rfid.ui.box.model.BoxDataContract;
import com.ixdalor.rfid.ui.box.view.BoxFragment;
import com.ixdalor.rfid.ui.box.view.BoxFragment_MembersInjector;
import com.ixdalor.rfid.ui.box.view.PalletFragment;
import com.ixdalor.rfid.ui.box.view.PalletFragment_MembersInjector;
import com.ixdalor.rfid.ui.box.view.PrintRfidFragment;
import com.ixdalor.rfid.ui.box.view.PrintRfidFragment_MembersInjector;
import com.ixdalor.rfid.ui.box.view.editbox;
import com.ixdalor.rfid.ui.box.view.editboxPrintingFrgament;
import com.ixdalor.rfid.ui.box.view.editboxPrintingFrgament_MembersInjector;
import com.ixdalor.rfid.ui.box.view.editbox_MembersInjector;
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory;
import com.ixdalor.rfid.ui.box.viewmodel.PrinterViewModelFactory;
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter;
import com.ixdalor.rfid.util.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Instances come only from Builder.build(), because the constructor is private. Every provider
 * field is assigned once, in initialize, and nothing here reassigns it.
 */
public final class DaggerBoxComponent implements BoxComponent {

    /**
     * Cached provider, read both by coreService() and by the remote data provider, so both see the
     * same CoreService instance.
     */
    private Provider<CoreService> provideServiceProvider;

    private Provider<BoxDataContract.Remote> provideremoteDataProvider;

    private Provider<BoxDataContract.Repository> provideRepositoryProvider;

    private Provider<BoxViewModelFactory> provideViewModelFactoryProvider;

    private Provider<PLasmaBagsAdapter> provideplasmaAdapterProvider;

    /**
     * Kept for the methods that ask BaseComponent directly for the scheduler and session manager
     * instead of going through a provider field.
     */
    private BaseComponent baseComponent;

    /**
     * Not cached: each get() asks baseComponent again. It only feeds the printer adapter factory;
     * the inject helpers call baseComponent.sessionmanager() themselves.
     */
    private Provider<SessionManager> sessionmanagerProvider;
    private Provider<PrintAdapter> providePrinterAdapterProvider;
    private Provider<PrinterViewModelFactory> providePrinterViewModelFactoryProvider;
    private Provider<RecallAdapter> provideRecallAdapterProvider;
    /**
     * Retrofit and the scheduler come straight from BaseComponent, and this component adds no
     * caching of its own for them.
     */
    private Provider<Retrofit> retrofitProvider;
    private Provider<Scheduler> schedulerProvider;
    /**
     * One CompositeDisposable per component, shared by the repository and both view-model
     * factories.
     */
    private Provider<CompositeDisposable> providecompositeDisposableProvider;

    private DaggerBoxComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters, because each create call captures the provider objects passed to it at that
     * moment. A provider must therefore be assigned before any line that hands it on. For example,
     * assigning provideServiceProvider after the remote data line would give that factory a null
     * provider, which would fail on its first get().
     */
    private void initialize(final Builder builder) {
        this.retrofitProvider = new com_ixdalor_rfid_commons_di_component_BaseComponent_retrofit(builder.baseComponent);
        // DoubleCheck wraps each module factory, so the first get() builds the object and later
        // calls return that same object.
        this.provideServiceProvider = DoubleCheck.provider(BoxModule_ProvideServiceFactory.create(builder.boxModule, retrofitProvider));
        this.baseComponent = builder.baseComponent;
        this.provideremoteDataProvider = DoubleCheck.provider(BoxModule_ProvideremoteDataFactory.create(builder.boxModule, provideServiceProvider));
        this.schedulerProvider = new com_ixdalor_rfid_commons_di_component_BaseComponent_scheduler(builder.baseComponent);
        this.providecompositeDisposableProvider = DoubleCheck.provider(BoxModule_ProvidecompositeDisposableFactory.create(builder.boxModule));
        // The repository receives the same cached remote data source and CompositeDisposable that
        // the other bindings see.
        this.provideRepositoryProvider = DoubleCheck.provider(BoxModule_ProvideRepositoryFactory.create(builder.boxModule, provideremoteDataProvider, schedulerProvider, providecompositeDisposableProvider));
        // Both view-model factories are given the one cached repository and the one
        // CompositeDisposable.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(BoxModule_ProvideViewModelFactoryFactory.create(builder.boxModule, provideRepositoryProvider, providecompositeDisposableProvider));
        this.provideplasmaAdapterProvider = DoubleCheck.provider(BoxModule_ProvideplasmaAdapterFactory.create(builder.boxModule));
        this.provideRecallAdapterProvider = DoubleCheck.provider(BoxModule_ProvideRecallAdapterFactory.create(builder.boxModule));
        this.sessionmanagerProvider = new com_ixdalor_rfid_commons_di_component_BaseComponent_sessionmanager(builder.baseComponent);
        this.providePrinterAdapterProvider = DoubleCheck.provider(BoxModule_ProvidePrinterAdapterFactory.create(builder.boxModule, sessionmanagerProvider));
        this.providePrinterViewModelFactoryProvider = DoubleCheck.provider(BoxModule_ProvidePrinterViewModelFactoryFactory.create(builder.boxModule, provideRepositoryProvider, providecompositeDisposableProvider));
    }


    @Override
    public CoreService coreService() {
        // Returns the cached service; the first call also pulls Retrofit from BaseComponent to
        // create it.
        return provideServiceProvider.get();
    }

    @Override
    public Scheduler scheduler() {
        // Reads through to BaseComponent on every call. If that returns null, it throws
        // NullPointerException rather than passing null to callers.
        return Preconditions.checkNotNull(baseComponent.scheduler(),"Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SessionManager sessionmanager() {
        return Preconditions.checkNotNull(baseComponent.sessionmanager(),"Cannot return null from a non-@Nullable component method");
    }

    /**
     * Each inject overload only forwards to the matching private helper that fills the fragment's
     * fields.
     */
    @Override
    public void inject(BoxFragment boxFragment) {
        injectBoxFragment(boxFragment);
    }

    @Override
    public void inject(editbox editbox) {
        injecteditbox(editbox);
    }

    @Override
    public void inject(PalletFragment palletFragment) {
        injectPalletFragment(palletFragment);
    }

    @Override
    public void inject(PrintRfidFragment printRfidFragment) {
        injectPrintRfidFragment(printRfidFragment);
    }

    @Override
    public void inject(editboxPrintingFrgament editboxPrintingFrgament) {
        injecteditboxPrintingFrgament(editboxPrintingFrgament);
    }

    /**
     * Collects the two inputs before construction. The setters return this so calls can be
     * chained, e.g. builder().baseComponent(base).build().
     */
    public static final class Builder {

        private BoxModule boxModule;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * A missing BoxModule is replaced by a default one. A missing BaseComponent cannot be
         * replaced, so build() throws IllegalStateException naming BaseComponent.
         */
        public BoxComponent build() {
            if (boxModule == null) {
                this.boxModule = new BoxModule();
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBoxComponent(this);
        }

        public Builder boxModule(BoxModule boxModule) {
            // Rejects null at once with NullPointerException, so a field is only null at build()
            // when its setter was never called.
            this.boxModule = Preconditions.checkNotNull(boxModule);
            return this;
        }


        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }

    /**
     * Sets factory, session and adapter. The factory and adapter come from cached providers, so
     * several BoxFragments injected by this component share them, while the session manager is
     * asked of BaseComponent each time.
     */
    private BoxFragment injectBoxFragment(BoxFragment instance) {
        BoxFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
        BoxFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(baseComponent.sessionmanager(),"Cannot return null from a non-@Nullable component method"));
        BoxFragment_MembersInjector.injectAdapter(instance, provideplasmaAdapterProvider.get());
        return instance;
    }

    /**
     * Same as for BoxFragment, plus the recall adapter, which is also cached and so shared by
     * every editbox this component injects.
     */
    private editbox injecteditbox(editbox instance) {
        editbox_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
        editbox_MembersInjector.injectSession(instance, Preconditions.checkNotNull(baseComponent.sessionmanager(),"Cannot return null from a non-@Nullable component method"));
        editbox_MembersInjector.injectAdapter(instance, provideplasmaAdapterProvider.get());
        editbox_MembersInjector.injectBoxadapter(instance, provideRecallAdapterProvider.get());
        return instance;
    }

    private PalletFragment injectPalletFragment(PalletFragment instance) {
        PalletFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
        PalletFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(baseComponent.sessionmanager(),"Cannot return null from a non-@Nullable component method"));
        PalletFragment_MembersInjector.injectAdapter(instance, provideplasmaAdapterProvider.get());
        return instance;
    }

    /**
     * Unlike the other helpers, this one uses the printer adapter and the printer view-model
     * factory instead of the box ones. The printer adapter was built with the session manager
     * taken from sessionmanagerProvider.
     */
    private PrintRfidFragment injectPrintRfidFragment(PrintRfidFragment instance) {
        PrintRfidFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(baseComponent.sessionmanager(),"Cannot return null from a non-@Nullable component method"));
        PrintRfidFragment_MembersInjector.injectAdapter(instance, providePrinterAdapterProvider.get());
        PrintRfidFragment_MembersInjector.injectFactory(instance, providePrinterViewModelFactoryProvider.get());
        return instance;
    }

    private editboxPrintingFrgament injecteditboxPrintingFrgament(editboxPrintingFrgament instance) {
        editboxPrintingFrgament_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
        editboxPrintingFrgament_MembersInjector.injectSession(instance, Preconditions.checkNotNull(baseComponent.sessionmanager(),"Cannot return null from a non-@Nullable component method"));
        editboxPrintingFrgament_MembersInjector.injectAdapter(instance, provideplasmaAdapterProvider.get());
        return instance;
    }

    /**
     * Adapts BaseComponent.retrofit() to a Provider so it can be handed to the service factory.
     * Each get() calls BaseComponent again and rejects a null result with NullPointerException.
     */
    private static class com_ixdalor_rfid_commons_di_component_BaseComponent_retrofit implements Provider<Retrofit> {
        private final BaseComponent baseComponent;

        com_ixdalor_rfid_commons_di_component_BaseComponent_retrofit(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(baseComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the scheduler, which is fed to the repository factory.
     */
    private static class com_ixdalor_rfid_commons_di_component_BaseComponent_scheduler implements Provider<Scheduler> {
        private final BaseComponent baseComponent;

        com_ixdalor_rfid_commons_di_component_BaseComponent_scheduler(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Scheduler get() {
            return Preconditions.checkNotNull(baseComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the session manager, which is fed to the printer adapter factory.
     */
    private static class com_ixdalor_rfid_commons_di_component_BaseComponent_sessionmanager implements Provider<SessionManager> {
        private final BaseComponent baseComponent;

        com_ixdalor_rfid_commons_di_component_BaseComponent_sessionmanager(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public SessionManager get() {
            return Preconditions.checkNotNull(baseComponent.sessionmanager(),"Cannot return null from a non-@Nullable component method");
        }
    }
}
