/*
 * Declares the tested-plasma recall Dagger graph, which merges RecalltestedModule with what
 * BaseComponent exposes under RecalltestedScope. It hands out the service, scheduler and session
 * manager, and injects RecalltestedFragment.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.component

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.component.BaseComponent
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.recalltestedplasma.di.annotations.RecalltestedScope
import com.ixdalor.rfid.ui.recalltestedplasma.di.module.RecalltestedModule
import com.ixdalor.rfid.ui.recalltestedplasma.view.RecalltestedFragment
import com.ixdalor.rfid.util.SessionManager

import dagger.Component

@Component(
  modules = [
    RecalltestedModule::class
  ], dependencies = [BaseComponent::class]
)
@RecalltestedScope
interface RecalltestedComponent {
  /**
   * Provision methods let code holding the component fetch these objects directly.
   */
  fun coreService(): CoreService
  fun scheduler(): Scheduler
  fun sessionmanager(): SessionManager
  /**
   * This fills the fragment's injected members, so it must run before the fragment uses them.
   */
  fun inject(fragment: RecalltestedFragment)
}
