/*
 * Dagger component for the untested plasma storage screen, which depends on BaseComponent for
 * shared bindings and adds StoreUntestedModule.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.component

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.component.BaseComponent
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.storeuntestedplasma.di.annotations.StoreUntestedScope
import com.ixdalor.rfid.ui.storeuntestedplasma.di.module.StoreUntestedModule
import com.ixdalor.rfid.ui.storeuntestedplasma.view.StoreUntestedFragment
import com.ixdalor.rfid.util.SessionManager

import dagger.Component

@StoreUntestedScope
@Component(dependencies = [BaseComponent::class], modules = [StoreUntestedModule::class])
interface StoreUntestedComponent {

    /**
     * Populates the fragment's injected members from this component.
     */
    fun inject(fragment: StoreUntestedFragment)

    /**
     * These methods re-expose CoreService, SessionManager and Scheduler to components that depend
     * on this one.
     */
    fun coreService(): CoreService

    fun sessionmanager(): SessionManager

    fun scheduler(): Scheduler

}
