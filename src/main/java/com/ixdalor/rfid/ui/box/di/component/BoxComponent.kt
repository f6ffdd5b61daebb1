/*
 * Dagger component for the box and printing screens: it fills the injectable fields of the five
 * listed fragment types and exposes CoreService, SessionManager and Scheduler to other consumers.
 */
package com.ixdalor.rfid.ui.box.di.component

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.component.BaseComponent
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.box.di.annotations.BoxScope
import com.ixdalor.rfid.ui.box.di.module.BoxModule
import com.ixdalor.rfid.ui.box.view.BoxFragment
import com.ixdalor.rfid.ui.box.view.PalletFragment
import com.ixdalor.rfid.ui.box.view.PrintRfidFragment
import com.ixdalor.rfid.ui.box.view.editbox
import com.ixdalor.rfid.ui.box.view.editboxPrintingFrgament
import com.ixdalor.rfid.util.SessionManager

import dagger.Component

@BoxScope
@Component(
    dependencies = arrayOf(BaseComponent::class),
    modules = arrayOf(BoxModule::class)
)
/**
 * Retrofit, Scheduler and SessionManager are not provided by BoxModule, so they must reach this
 * graph through BaseComponent or an injectable constructor.
 */
interface BoxComponent {
    fun inject(editbox: editbox)
    fun inject(editboxPrintingFrgament: editboxPrintingFrgament)
    fun inject(palletFragment: PalletFragment)
    fun inject(boxFragment: BoxFragment)
    fun inject(fragment: PrintRfidFragment)
    fun coreService():CoreService
    fun sessionmanager(): SessionManager
    fun scheduler():Scheduler
}
