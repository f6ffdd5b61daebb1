/*
 * Keeps one lazily built StoreBoxComponent, wired to the application's base component, and hands
 * the same graph to every caller until destroyComponent drops it.
 */
package com.ixdalor.rfid.ui.storebox.di

import com.ixdalor.rfid.main.BaseApplication
import com.ixdalor.rfid.ui.storebox.di.component.DaggerStoreBoxComponent
import com.ixdalor.rfid.ui.storebox.di.component.StoreBoxComponent

import javax.inject.Singleton

@Singleton
object StoreBoxDH {

    private var storeboxComponent: StoreBoxComponent? = null

    @JvmStatic
    fun storeComponent(): StoreBoxComponent {
        if (storeboxComponent == null)
            storeboxComponent =
                DaggerStoreBoxComponent.builder().baseComponent(BaseApplication.getAppComponent())
                    .build()
        return storeboxComponent as StoreBoxComponent
    }

    @JvmStatic
    fun destroyComponent() {
        // Dropping the reference makes the next storeComponent call build a new graph with fresh
        // scoped instances.
        storeboxComponent = null
    }

}
