/*
 * Dagger root component built from AppModule and NetworkModule; it injects BaseApplication and
 * exposes four singleton bindings.
 */
package com.ixdalor.rfid.commons.di.component

import android.content.Context

import com.ixdalor.rfid.commons.di.module.AppModule
import com.ixdalor.rfid.commons.di.module.NetworkModule
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.main.BaseApplication
import com.ixdalor.rfid.util.SessionManager

import dagger.Component

import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
@Component(modules = arrayOf(AppModule::class, NetworkModule::class))
/**
 * Root graph; every screen component depends on it for these bindings.
 */
interface BaseComponent {
    fun inject(baseApplication: BaseApplication)

    /**
     * A dependent component can see only the bindings listed by provision methods like these, so
     * any binding not listed here is out of its reach.
     */
    fun retrofit(): Retrofit
    fun scheduler(): Scheduler
    fun sessionmanager(): SessionManager
    fun context(): Context
}
