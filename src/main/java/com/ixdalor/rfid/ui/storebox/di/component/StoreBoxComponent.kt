/*
 * Dagger component for the store box screen, built on top of BaseComponent and StoreBoxModule.
 */
package com.ixdalor.rfid.ui.storebox.di.component

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.component.BaseComponent
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.storebox.di.annotations.StoreBoxScope
import com.ixdalor.rfid.ui.storebox.di.module.StoreBoxModule
import com.ixdalor.rfid.ui.storebox.view.StoreBoxFragment
import com.ixdalor.rfid.util.SessionManager

import dagger.Component

@StoreBoxScope
@Component(dependencies = [BaseComponent::class], modules = [StoreBoxModule::class])
interface StoreBoxComponent {

    /**
     * Fills the fragment's injected fields from this graph.
     */
    fun inject(fragment: StoreBoxFragment)

    /**
     * Provision methods like these expose bindings to any component that lists this one as a
     * dependency.
     */
    fun coreService(): CoreService

    fun sessionmanager(): SessionManager

    fun scheduler(): Scheduler

}
