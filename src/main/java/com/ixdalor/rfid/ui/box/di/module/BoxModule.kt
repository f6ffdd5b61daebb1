/*
 * Builds the box feature's object graph: CoreService made from Retrofit feeds BoxRemoteData, which
 * together with the Scheduler and a CompositeDisposable forms BoxRepository, and both view-model
 * factories take that repository. Every binding is box-scoped, so one component holds a single
 * instance of each, and the repository and both factories share one CompositeDisposable. The three
 * list adapters start empty and are shared by every fragment injected from the same component.
 */
package com.ixdalor.rfid.ui.box.di.module

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.box.adapter.PrintAdapter
import com.ixdalor.rfid.ui.box.adapter.RecallAdapter
import com.ixdalor.rfid.ui.box.di.annotations.BoxScope
import com.ixdalor.rfid.ui.box.model.BoxDataContract
import com.ixdalor.rfid.ui.box.model.BoxRemoteData
import com.ixdalor.rfid.ui.box.model.BoxRepository
import com.ixdalor.rfid.ui.box.viewmodel.BoxViewModelFactory
import com.ixdalor.rfid.ui.box.viewmodel.PrinterViewModelFactory
import com.ixdalor.rfid.ui.storeuntestedplasma.adapter.PLasmaBagsAdapter
import com.ixdalor.rfid.util.SessionManager

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Retrofit

@BoxScope
@Module
class BoxModule {

    @BoxScope
    @Provides
    fun provideViewModelFactory(
        repository: BoxDataContract.Repository,
        compositeDisposable: CompositeDisposable
    ): BoxViewModelFactory {
        return BoxViewModelFactory(repository,compositeDisposable)
    }

    @BoxScope
    @Provides
    fun providePrinterViewModelFactory(
        repository: BoxDataContract.Repository,
        compositeDisposable: CompositeDisposable
    ): PrinterViewModelFactory {
        return PrinterViewModelFactory(repository,compositeDisposable)
    }

    @BoxScope
    @Provides
    fun provideRepository(
        remote: BoxDataContract.Remote,
        scheduler: Scheduler,
        compositeDisposable: CompositeDisposable
    ): BoxDataContract.Repository {
        return BoxRepository(remote,scheduler,compositeDisposable)
    }

    @BoxScope
    @Provides
    fun provideremoteData(
        coreService: CoreService
    ): BoxDataContract.Remote {
        return BoxRemoteData(coreService)
    }

    @BoxScope
    @Provides
    fun providecompositeDisposable(
    ): CompositeDisposable {
        return CompositeDisposable()
    }

    @BoxScope
    @Provides
    fun provideplasmaAdapter(): PLasmaBagsAdapter {
        // Being scoped, this adapter and its items are seen by every fragment injected from the
        // same component.
        return PLasmaBagsAdapter(ArrayList())
    }

    @BoxScope
    @Provides
    fun provideRecallAdapter():RecallAdapter{
        return RecallAdapter(ArrayList())
    }

    @BoxScope
    @Provides
    fun providePrinterAdapter(session: SessionManager): PrintAdapter {
        return PrintAdapter(ArrayList(),session)
    }

    /**
     * Created once per component from the injected Retrofit, so a rebuilt component gets a new
     * service proxy.
     */
    @BoxScope
    @Provides
    fun provideService(retrofit: Retrofit): CoreService =
        retrofit.create(CoreService::class.java)


}
