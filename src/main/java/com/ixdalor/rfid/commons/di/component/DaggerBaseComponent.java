/*
 * Builds the application's object graph from an AppModule, which is required, and a NetworkModule,
 * which gets a default instance if none is set. The constructor wires one provider per binding,
 * each wrapped in DoubleCheck, so every object is created lazily on its first get and then reused
 * for the life of the component. The network chain runs Context to Cache to OkHttpClient, and
 * Retrofit combines that client with the Gson converter and RxJava2 call adapter factories. The
 * public accessors just read these shared providers.
 */
package com.ixdalor.rfid.commons.di.component;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.ixdalor.rfid.commons.di.module.AppModule;
import com.ixdalor.rfid.commons.di.module.AppModule_ProvidesContextFactory;
import com.ixdalor.rfid.commons.di.module.AppModule_ProvideschedulerFactory;
import com.ixdalor.rfid.commons.di.module.AppModule_ProvidesessionmanagerFactory;
import com.ixdalor.rfid.commons.di.module.NetworkModule;
import com.ixdalor.rfid.commons.di.module.NetworkModule_ProvidesGsonConverterFactoryFactory;
import com.ixdalor.rfid.commons.di.module.NetworkModule_ProvidesOkHttpClientFactory;
import com.ixdalor.rfid.commons.di.module.NetworkModule_ProvidesOkhttpCacheFactory;
import com.ixdalor.rfid.commons.di.module.NetworkModule_ProvidesRetrofitFactory;
import com.ixdalor.rfid.commons.di.module.NetworkModule_ProvidesRxJavaCallAdapterFactoryFactory;
import com.ixdalor.rfid.commons.di.module.Scheduler;
import com.ixdalor.rfid.main.BaseApplication;
import com.ixdalor.rfid.util.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerBaseComponent implements BaseComponent {
  private Provider<Context> providesContextProvider;

  private Provider<SessionManager> providesessionmanagerProvider;

  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> providesRxJavaCallAdapterFactoryProvider;

  private Provider<Cache> providesOkhttpCacheProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<Scheduler> provideschedulerProvider;

  private DaggerBaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider reference it is given at
   * create time; if the cache provider were built before providesContextProvider was assigned, it
   * would hold null and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Nothing is created here; the module method runs only on the first get, and later calls
    // return that same instance.
    this.providesContextProvider =
        DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));

    this.providesessionmanagerProvider =
        DoubleCheck.provider(AppModule_ProvidesessionmanagerFactory.create(builder.appModule));

    this.providesGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesGsonConverterFactoryFactory.create(builder.networkModule));

    this.providesRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRxJavaCallAdapterFactoryFactory.create(builder.networkModule));

    // The cache reuses the single Context provider, so asking for the cache also creates the
    // Context if it does not exist yet.
    this.providesOkhttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkhttpCacheFactory.create(
                builder.networkModule, providesContextProvider));

    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttpClientFactory.create(
                builder.networkModule, providesOkhttpCacheProvider));

    // A first call to retrofit() pulls the whole chain in turn: the Gson factory, the call adapter
    // factory, then the OkHttpClient, which pulls the Cache and the Context.
    this.providesRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRetrofitFactory.create(
                builder.networkModule,
                providesGsonConverterFactoryProvider,
                providesRxJavaCallAdapterFactoryProvider,
                providesOkHttpClientProvider));

    this.provideschedulerProvider =
        DoubleCheck.provider(AppModule_ProvideschedulerFactory.create(builder.appModule));
  }

  @Override
  public Context context() {
    return providesContextProvider.get();
  }

  @Override
  public SessionManager sessionmanager() {
    return providesessionmanagerProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return providesRetrofitProvider.get();
  }

  @Override
  public Scheduler scheduler() {
    return provideschedulerProvider.get();
  }

  @Override
  public void inject(BaseApplication baseApplication) {}

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * A missing AppModule is an error because the Context, SessionManager and Scheduler bindings
     * have no default, while a missing NetworkModule is replaced by a new instance.
     */
    public BaseComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerBaseComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument is rejected here with a NullPointerException, not later when build() runs.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
