/*
 * Wires the login feature: UserService created from Retrofit backs LoginRemoteData, which together
 * with the Scheduler and a CompositeDisposable forms LoginRepository, the input of the view-model
 * factory. All bindings are login-scoped, so within one component each object is built once, and
 * the factory and the repository share one CompositeDisposable.
 */
package com.ixdalor.rfid.ui.login.di.module

import com.ixdalor.rfid.commons.data.remote.UserService
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.login.di.annotations.LoginScope
import com.ixdalor.rfid.ui.login.model.LoginDataContract
import com.ixdalor.rfid.ui.login.model.LoginRemoteData
import com.ixdalor.rfid.ui.login.model.LoginRepository
import com.ixdalor.rfid.ui.login.viewmodel.LoginViewModelFactory

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Retrofit

@LoginScope
@Module
class LoginModule {

    @LoginScope
    @Provides
    fun provideloginViewModelFactory(
        repository: LoginDataContract.Repository,
        compositeDisposable: CompositeDisposable
    ): LoginViewModelFactory {
        return LoginViewModelFactory(repository,compositeDisposable)
    }

    @LoginScope
    @Provides
    fun provideloginRepository(
        remote: LoginDataContract.Remote,
        scheduler: Scheduler,
        compositeDisposable: CompositeDisposable
    ): LoginDataContract.Repository {
        return LoginRepository(remote,scheduler,compositeDisposable)
    }

    @LoginScope
    @Provides
    fun provideremoteData(
        userService: UserService
    ): LoginDataContract.Remote {
        return LoginRemoteData(userService)
    }

    @LoginScope
    @Provides
    fun providecompositeDisposable(
    ): CompositeDisposable {
        return CompositeDisposable()
    }

    @LoginScope
    @Provides
    fun provideUserService(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

}
