/*
 * Builds the HTTP stack. Retrofit is given the Gson converter and the RxJava2 call adapter, and it
 * runs on an OkHttpClient with a disk cache in the app's cache directory. Every response passes
 * through one interceptor, which watches for 401 before handing the response on unchanged.
 */
package com.ixdalor.rfid.commons.di.module

import android.content.Context

import com.ixdalor.rfid.commons.data.remote.UnauthorizedEvent
import com.ixdalor.rfid.util.constants.Constants
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import dagger.Module
import dagger.Provides

import java.net.HttpURLConnection

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun providesGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @Singleton
    @Provides
    fun providesRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.create()

    /**
     * The limit works out as 10 * 1024 * 1024 = 10,485,760 bytes, which is 10 MiB. Once the limit
     * is passed, OkHttp evicts the least recently used entries.
     */
    @Singleton
    @Provides
    fun providesOkhttpCache(context: Context): Cache = Cache(context.cacheDir, 10L * 1024 * 1024)

    /**
     * A 401 from any call ends the session: UnauthorizedEvent goes to whoever listens.
     */
    @Singleton
    @Provides
    fun providesOkHttpClient(cache: Cache): OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor { chain ->
                val response = chain.proceed(chain.request())
                // The code is read only after proceed returns, so the event fires only once the
                // server's answer has arrived. The response body is not read here.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    EventBus.getDefault().post(UnauthorizedEvent.instance())
                }
                // The 401 response is returned unchanged. Retrofit therefore still fails the
                // caller's Single with an HTTP error, in addition to the event being posted.
                response
            }
            .build()

    /**
     * The server address is the api.url setting, Constants.API_URL when unset.
     */
    @Singleton
    @Provides
    fun providesRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.url", Constants.API_URL))
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .client(okHttpClient)
            .build()
}
