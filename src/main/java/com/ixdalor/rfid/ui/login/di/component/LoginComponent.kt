/*
 * Dagger component that fills the injectable fields of the main activity, the login activity and
 * the password-change fragment, and exposes UserService and Scheduler to other consumers.
 */
package com.ixdalor.rfid.ui.login.di.component

import com.ixdalor.rfid.commons.data.remote.UserService
import com.ixdalor.rfid.commons.di.component.BaseComponent
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.main.MainActivity
import com.ixdalor.rfid.ui.login.di.annotations.LoginScope
import com.ixdalor.rfid.ui.login.di.module.LoginModule
import com.ixdalor.rfid.ui.login.view.ChangePasswordFragment
import com.ixdalor.rfid.ui.login.view.LoginActivity

import dagger.Component

@LoginScope
@Component(
    dependencies = arrayOf(BaseComponent::class),
    modules = arrayOf(LoginModule::class)
)
/**
 * Scheduler is not provided by LoginModule, so it must come through BaseComponent or an injectable
 * constructor.
 */
interface LoginComponent {
    fun inject(mainActivity: MainActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(changePasswordFragment: ChangePasswordFragment)

    fun postService():UserService
    fun scheduler(): Scheduler
}
