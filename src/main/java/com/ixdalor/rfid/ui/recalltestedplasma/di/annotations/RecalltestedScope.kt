package com.ixdalor.rfid.ui.recalltestedplasma.di.annotations

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Bindings with this scope get one instance per RecalltestedComponent, not per app.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RecalltestedScope
