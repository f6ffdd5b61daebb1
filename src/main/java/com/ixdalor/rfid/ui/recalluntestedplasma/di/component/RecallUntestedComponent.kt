/*
 * Declares the untested-plasma recall Dagger graph. It combines RecallUntestedModule with
 * BaseComponent's bindings under RecallUntestedScope, exposes three shared objects, and injects
 * RecalluntestedFragment.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.component

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.component.BaseComponent
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.recalluntestedplasma.di.annotations.RecallUntestedScope
import com.ixdalor.rfid.ui.recalluntestedplasma.di.module.RecallUntestedModule
import com.ixdalor.rfid.ui.recalluntestedplasma.view.RecalluntestedFragment
import com.ixdalor.rfid.util.SessionManager

import dagger.Component

@Component(
  modules = [
    RecallUntestedModule::class
  ], dependencies = [BaseComponent::class]
)
@RecallUntestedScope
interface RecallUntestedComponent {
  /**
   * These accessors return the graph's instances to callers holding the component.
   */
  fun coreService(): CoreService
  fun scheduler(): Scheduler
  fun sessionmanager(): SessionManager
  /**
   * This fills the fragment's injected fields, so it is needed before they are read.
   */
  fun inject(fragment: RecalluntestedFragment)
}
