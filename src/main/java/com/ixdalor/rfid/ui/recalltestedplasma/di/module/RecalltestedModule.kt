/*
 * Supplies the tested-plasma recall objects in a chain. A CoreService is created from the base
 * Retrofit and wrapped in remote data. The remote data, the scheduler and a disposable container
 * form the repository, and the repository feeds the view-model factory. Every binding is scoped,
 * so one component reuses each instance.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.di.module

import com.ixdalor.rfid.commons.data.remote.CoreService
import com.ixdalor.rfid.commons.di.module.Scheduler
import com.ixdalor.rfid.ui.recalltestedplasma.adapter.RecallAdapter
import com.ixdalor.rfid.ui.recalltestedplasma.di.annotations.RecalltestedScope
import com.ixdalor.rfid.ui.recalltestedplasma.model.RecalltestedDataContract
import com.ixdalor.rfid.ui.recalltestedplasma.model.RecalltestedRemoteData
import com.ixdalor.rfid.ui.recalltestedplasma.model.RecalltestedRepository
import com.ixdalor.rfid.ui.recalltestedplasma.viewmodel.RecalltestedViewModelFactory

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Retrofit

@Module
@RecalltestedScope
class RecalltestedModule {

@RecalltestedScope
@Provides
fun provideViewModelFactory(repository: RecalltestedDataContract.Repository ,compositeDisposable: CompositeDisposable): RecalltestedViewModelFactory = RecalltestedViewModelFactory(
    repository, compositeDisposable
)

  @Provides
  @RecalltestedScope
  fun provideRepository(remote: RecalltestedDataContract.Remote, scheduler: Scheduler, compositeDisposable: CompositeDisposable):
      RecalltestedDataContract.Repository = RecalltestedRepository(
    remote, scheduler, compositeDisposable
  )

  @Provides
  @RecalltestedScope
  fun provideremoteData(coreService: CoreService):
      RecalltestedDataContract.Remote = RecalltestedRemoteData(
    coreService
  )

  /**
   * Because this container is scoped, the repository and factory share it, and disposing it
   * affects subscriptions from both.
   */
  @Provides
  @RecalltestedScope
  fun providecompositeDisposable(): CompositeDisposable= CompositeDisposable()

  /**
   * The adapter starts with an empty list, and one instance is reused for the life of the
   * component.
   */
  @Provides
  @RecalltestedScope
  fun provideplasmaAdapter():  RecallAdapter = RecallAdapter(arrayListOf())

  @Provides
  @RecalltestedScope
  fun provideService(retrofit: Retrofit): CoreService = retrofit.create(CoreService::class.java)
}
