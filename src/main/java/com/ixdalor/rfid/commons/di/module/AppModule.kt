/*
 * Supplies singletons built from the Application passed to the constructor: that Application
 * serves as the Context, and one SessionManager and one Scheduler are made per component.
 */
package com.ixdalor.rfid.commons.di.module

import android.app.Application
import android.content.Context

import com.ixdalor.rfid.util.SessionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Singleton
    @Provides
    fun providesContext(): Context = application

    @Singleton
    @Provides
    fun providesessionmanager(): SessionManager = SessionManager(application)

    @Singleton
    @Provides
    fun providescheduler(): Scheduler = Scheduler()
}
