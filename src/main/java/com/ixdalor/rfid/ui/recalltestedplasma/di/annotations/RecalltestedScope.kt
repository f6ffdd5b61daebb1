/*
 * Bindings with this scope live exactly as long as one recall-tested component.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RecalltestedScope
