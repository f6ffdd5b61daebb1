/*
 * Dagger scope: bindings marked with it are created once per StoreBoxComponent instance.
 */
package com.ixdalor.rfid.ui.storebox.di.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreBoxScope
