/*
 * Supplies the store box object graph: a Retrofit-created CoreService feeds StoreBoxRemoteData,
 * which joins the Scheduler and a shared CompositeDisposable to build the repository, and that
 * repository builds the view model factory.
 */
package com.ixdalor.rfid.ui.storebox.di.module

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.storebox.adapter.PLasmaBagsAdapter
import com.ixdalor.rfid.ui.storebox.di.annotations.StoreBoxScope
import com.ixdalor.rfid.ui.storebox.model.StoreBoxDataContract
import com.ixdalor.rfid.ui.storebox.model.StoreBoxRemoteData
import com.ixdalor.rfid.ui.storebox.model.StoreBoxRepository
import com.ixdalor.rfid.ui.storebox.viewmodel.StoreBoxViewModelFactory

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Retrofit

@StoreBoxScope
@Module
class StoreBoxModule {

    /**
     * Gets the same CompositeDisposable instance as the repository, because both bindings live in
     * one component scope.
     */
    @StoreBoxScope
    @Provides
    fun provideViewModelFactory(
        repository: StoreBoxDataContract.Repository,
        compositeDisposable: CompositeDisposable
    ): StoreBoxViewModelFactory =
        StoreBoxViewModelFactory(repository, compositeDisposable)

    @StoreBoxScope
    @Provides
    fun provideRepository(
        remote: StoreBoxDataContract.Remote,
        scheduler: Scheduler,
        compositeDisposable: CompositeDisposable
    ): StoreBoxDataContract.Repository =
        StoreBoxRepository(remote, scheduler, compositeDisposable)

    @StoreBoxScope
    @Provides
    fun provideremoteData(coreService: CoreService): StoreBoxDataContract.Remote =
        StoreBoxRemoteData(coreService)

    /**
     * Scoped, so the repository and the factory share one disposable per component, and a rebuilt
     * component gets a new one.
     */
    @StoreBoxScope
    @Provides
    fun providecompositeDisposable(): CompositeDisposable =
        CompositeDisposable()

    /**
     * Starts with an empty list, and the adapter lives as long as the component.
     */
    @StoreBoxScope
    @Provides
    fun provideplasmaAdapter(): PLasmaBagsAdapter =
        PLasmaBagsAdapter(ArrayList())

    /**
     * Retrofit is not bound in this module, so it has to come from BaseComponent.
     */
    @StoreBoxScope
    @Provides
    fun provideService(retrofit: Retrofit): CoreService =
        retrofit.create(CoreService::class.java)

}
