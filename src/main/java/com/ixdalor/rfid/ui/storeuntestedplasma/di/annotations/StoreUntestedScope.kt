/*
 * Dagger scope: bindings carrying it exist once per StoreUntestedComponent instance.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreUntestedScope
