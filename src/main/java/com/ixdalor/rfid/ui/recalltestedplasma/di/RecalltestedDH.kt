/*
 * Lazily builds the tested-plasma recall Dagger component from the application's base component,
 * caches it, and clears it when asked.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di

import com.ixdalor.rfid.main.BaseApplication
import com.ixdalor.rfid.ui.recalltestedplasma.di.component.DaggerRecalltestedComponent
import com.ixdalor.rfid.ui.recalltestedplasma.di.component.RecalltestedComponent

import javax.inject.Singleton

@Singleton
object RecalltestedDH {

  private var recalltestedComponent: RecalltestedComponent? = null

  @JvmStatic
  fun recallComponent(): RecalltestedComponent {
    // The component is built only on the first call or after destroyComponent, so scoped objects
    // stay shared until then.
    if (recalltestedComponent == null)
      recalltestedComponent = DaggerRecalltestedComponent.builder().baseComponent(
        BaseApplication.getAppComponent()).build()
    return recalltestedComponent as RecalltestedComponent
  }

  @JvmStatic
  fun destroyComponent() {
    // The next recallComponent call will build a new graph with new scoped instances.
    recalltestedComponent = null
  }
}
