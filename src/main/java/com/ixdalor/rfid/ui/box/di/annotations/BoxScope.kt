/*
 * Dagger scope for bindings kept once per BoxComponent instance.
 */
package com.ixdalor.rfid.ui.box.di.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BoxScope           //custom dagger scope
