/*
 * Lazily creates and caches the untested-plasma recall Dagger component on top of the
 * application's base component. It can also discard that component so the next request rebuilds
 * it.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di

import com.ixdalor.rfid.main.BaseApplication
import com.ixdalor.rfid.ui.recalluntestedplasma.di.component.DaggerRecallUntestedComponent
import com.ixdalor.rfid.ui.recalluntestedplasma.di.component.RecallUntestedComponent

import javax.inject.Singleton

@Singleton
object RecallUntestedDH {

  private var recallUntestedComponent: RecallUntestedComponent? = null

  @JvmStatic
  fun recallComponent(): RecallUntestedComponent {
    // The graph is built only when nothing is cached, so repeated calls return one instance and
    // its scoped objects.
    if (recallUntestedComponent == null)
      recallUntestedComponent = DaggerRecallUntestedComponent.builder()
        .baseComponent(BaseApplication.getAppComponent())
        .build()
    return recallUntestedComponent as RecallUntestedComponent
  }

  @JvmStatic
  fun destroyComponent() {
    // Clearing the cache makes the next recallComponent call build a fresh graph.
    recallUntestedComponent = null
  }
}
