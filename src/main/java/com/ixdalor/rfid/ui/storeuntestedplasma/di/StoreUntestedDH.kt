/*
 * Lazily creates a StoreUntestedComponent from the application's base component and caches it, so
 * repeated storeComponent calls share one graph until destroyComponent releases it.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di

import com.ixdalor.rfid.main.BaseApplication
import com.ixdalor.rfid.ui.storeuntestedplasma.di.component.DaggerStoreUntestedComponent
import com.ixdalor.rfid.ui.storeuntestedplasma.di.component.StoreUntestedComponent

import javax.inject.Singleton

@Singleton
object StoreUntestedDH {

    private var storeUntestedComponent: StoreUntestedComponent? = null

    @JvmStatic
    fun storeComponent(): StoreUntestedComponent {
        if (storeUntestedComponent == null)
            storeUntestedComponent =
                DaggerStoreUntestedComponent.builder().baseComponent(BaseApplication.getAppComponent())
                    .build()
        return storeUntestedComponent as StoreUntestedComponent
    }

    @JvmStatic
    fun destroyComponent() {
        // Once this is cleared, the next storeComponent call builds a new component, with a new
        // repository, factory, adapter and disposable.
        storeUntestedComponent = null
    }

}
