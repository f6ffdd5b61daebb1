/*
 * Holds one lazily built BoxComponent, wired to the application's base component, and returns that
 * same instance to each caller until it is cleared.
 */
package com.ixdalor.rfid.ui.box.di

import com.ixdalor.rfid.main.BaseApplication
import com.ixdalor.rfid.ui.box.di.component.BoxComponent
import com.ixdalor.rfid.ui.box.di.component.DaggerBoxComponent

import javax.inject.Singleton

@Singleton
object BoxDH {
    private var boxComponent: BoxComponent? = null

    @JvmStatic
    fun storeComponent(): BoxComponent {
        if (boxComponent == null) {
            boxComponent = DaggerBoxComponent.builder()
                .baseComponent(BaseApplication.getAppComponent())
                .build()
        }
        return boxComponent as BoxComponent
    }

    @JvmStatic
    fun destroyComponent() {
        // The next storeComponent call builds a fresh component, so every box-scoped instance is
        // recreated.
        boxComponent = null
    }

}
