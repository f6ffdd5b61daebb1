/*
 * Builds the untested plasma storage graph: Retrofit produces CoreService, which
 * StoreUntestedRemoteData wraps, and the repository combines that remote source with the Scheduler
 * and a CompositeDisposable before feeding the view model factory.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.di.module

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter
import com.ixdalor.rfid.ui.storeuntestedplasma.di.annotations.StoreUntestedScope
import com.ixdalor.rfid.ui.storeuntestedplasma.model.StoreUntestedDataContract
import com.ixdalor.rfid.ui.storeuntestedplasma.model.StoreUntestedRemoteData
import com.ixdalor.rfid.ui.storeuntestedplasma.model.StoreUntestedRepository
import com.ixdalor.rfid.ui.storeuntestedplasma.viewmodel.StoreUntestedViewModelFactory

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Retrofit

@StoreUntestedScope
@Module
class StoreUntestedModule {

    /**
     * The CompositeDisposable passed here is the same scoped instance the repository receives.
     */
    @StoreUntestedScope
    @Provides
    fun provideViewModelFactory(
        repository: StoreUntestedDataContract.Repository,
        compositeDisposable: CompositeDisposable
    ): StoreUntestedViewModelFactory =
        StoreUntestedViewModelFactory(repository, compositeDisposable)

    /**
     * Scheduler is not provided in this module, so the BaseComponent dependency has to supply it.
     */
    @StoreUntestedScope
    @Provides
    fun provideRepository(
        remote: StoreUntestedDataContract.Remote,
        scheduler: Scheduler,
        compositeDisposable: CompositeDisposable
    ): StoreUntestedDataContract.Repository =
        StoreUntestedRepository(remote, scheduler, compositeDisposable)

    @StoreUntestedScope
    @Provides
    fun provideremoteData(coreService: CoreService): StoreUntestedDataContract.Remote =
        StoreUntestedRemoteData(coreService)

    /**
     * One disposable per component, shared between the repository and the view model factory, and
     * replaced when the component is rebuilt.
     */
    @StoreUntestedScope
    @Provides
    fun providecompositeDisposable(): CompositeDisposable =
        CompositeDisposable()

    /**
     * The adapter begins with an empty list, and the same instance is returned for the life of the
     * component.
     */
    @StoreUntestedScope
    @Provides
    fun provideplasmaAdapter(): PLasmaBagsAdapter =
        PLasmaBagsAdapter(ArrayList())

    /**
     * Retrofit is not provided here, so it comes through the BaseComponent dependency.
     */
    @StoreUntestedScope
    @Provides
    fun provideService(retrofit: Retrofit): CoreService =
        retrofit.create(CoreService::class.java)

}
