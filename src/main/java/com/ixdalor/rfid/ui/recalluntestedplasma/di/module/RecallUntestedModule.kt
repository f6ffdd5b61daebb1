/*
 * Provides the untested-plasma recall objects. Retrofit from the base component creates
 * CoreService, which becomes remote data. Remote data, the scheduler and a CompositeDisposable
 * make up the repository, and the repository plus that same disposable build the view-model
 * factory. All bindings are scoped, so each is created once per component.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.di.module

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.recalluntestedplasma.adapter.RecallAdapter
import com.ixdalor.rfid.ui.recalluntestedplasma.di.annotations.RecallUntestedScope
import com.ixdalor.rfid.ui.recalluntestedplasma.model.RecallUntestedDataContract
import com.ixdalor.rfid.ui.recalluntestedplasma.model.RecallUntestedRemoteData
import com.ixdalor.rfid.ui.recalluntestedplasma.model.RecallUntestedRepository
import com.ixdalor.rfid.ui.recalluntestedplasma.viewmodel.RecallUntestedViewModelFactory

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Retrofit

@Module
@RecallUntestedScope
class RecallUntestedModule
{
  @RecallUntestedScope
  @Provides
  fun provideViewModelFactory(repository: RecallUntestedDataContract.Repository ,compositeDisposable: CompositeDisposable): RecallUntestedViewModelFactory = RecallUntestedViewModelFactory(
      repository, compositeDisposable
  )

  @Provides
  @RecallUntestedScope
  fun provideRepository(remote: RecallUntestedDataContract.Remote, scheduler: Scheduler, compositeDisposable: CompositeDisposable):
      RecallUntestedDataContract.Repository = RecallUntestedRepository(
    remote, scheduler, compositeDisposable
  )

  @Provides
  @RecallUntestedScope
  fun provideremoteData(coreService: CoreService):
      RecallUntestedDataContract.Remote = RecallUntestedRemoteData(
    coreService
  )

  @Provides
  @RecallUntestedScope
  fun providecompositeDisposable(): CompositeDisposable= CompositeDisposable()

  @Provides
  @RecallUntestedScope
  fun provideService(retrofit: Retrofit): CoreService = retrofit.create(CoreService::class.java)

  @Provides
  @RecallUntestedScope
  fun provideplasmaAdapter():  RecallAdapter = RecallAdapter(arrayListOf())
}
