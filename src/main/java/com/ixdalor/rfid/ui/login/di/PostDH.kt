/*
 * Keeps one lazily built LoginComponent, based on the application's base component, and returns
 * the same instance to every caller until destroyListComponent clears it.
 */
package com.ixdalor.rfid.ui.login.di

import com.ixdalor.rfid.main.BaseApplication
import com.ixdalor.rfid.ui.login.di.component.DaggerLoginComponent
import com.ixdalor.rfid.ui.login.di.component.LoginComponent

import javax.inject.Singleton

@Singleton
object PostDH {
    private var loginComponent: LoginComponent? = null

    @JvmStatic
    fun loginComponent(): LoginComponent {
        if (loginComponent == null) {
            loginComponent = DaggerLoginComponent.builder()
                .baseComponent(BaseApplication.getAppComponent())
                .build()
        }
        return loginComponent as LoginComponent
    }

    @JvmStatic
    fun destroyListComponent() {
        // Login-scoped objects are dropped, and the next loginComponent call rebuilds them.
        loginComponent = null
    }

}
