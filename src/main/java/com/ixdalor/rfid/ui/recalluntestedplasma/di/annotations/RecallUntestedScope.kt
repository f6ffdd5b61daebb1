/*
 * Bindings with this scope share one instance per untested-recall component.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RecallUntestedScope {

}
