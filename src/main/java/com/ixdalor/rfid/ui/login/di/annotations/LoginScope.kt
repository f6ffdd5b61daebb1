/*
 * Dagger scope for bindings kept once per LoginComponent instance.
 */
package com.ixdalor.rfid.ui.login.di.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginScope           //custom dagger scope
