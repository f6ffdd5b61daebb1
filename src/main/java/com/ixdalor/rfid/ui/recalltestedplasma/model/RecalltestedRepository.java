package com.ixdalor.rfid.ui.recalltestedplasma.model;

import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.di.module.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Runs each remote call on the io scheduler and reports the outcome through the shared events in
 * RecalltestedDataContract.Repository instead of returning it.
 */
public class RecalltestedRepository implements RecalltestedDataContract.Repository {

  private final RecalltestedDataContract.Remote remote;

  private final Scheduler scheduler;


  private final CompositeDisposable compositeDisposable;

  public RecalltestedRepository(RecalltestedDataContract.Remote remote,
                                Scheduler scheduler, CompositeDisposable compositeDisposable) {
    this.compositeDisposable = compositeDisposable;
    this.remote = remote;
    this.scheduler = scheduler;
  }



  @Override
  public void GetBloodBag(String access_token, String bloodBagBarcodeNumber, String operationType) {
    // Adding the subscription to compositeDisposable lets its owner cancel requests in flight by
    // clearing it. Results arriving after that are never posted.
    compositeDisposable.add(remote.GetBloodBag(access_token ,bloodBagBarcodeNumber, operationType)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .subscribe(GetBloodBagssuccesscallback::postValue, throwable -> GetBloodBagfailurcallback.postValue(throwable.getMessage()))
    );
  }

  @Override
  public void recallbags(String access_token, String id, Recallpost lstBags) {
    compositeDisposable.add(remote.recallbags(access_token ,id, lstBags)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .subscribe(recallsuccesscallback::postValue, throwable -> recallfailurcallback.postValue(throwable.getMessage()))
    );

  }

  @Override
  public void getboxlist(String access_token, String boxNumber, List<Integer> BoxNumber) {
    // boxNumber and the list named BoxNumber are passed on in this order.
    compositeDisposable.add(remote.getboxlist(access_token ,boxNumber, BoxNumber)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .subscribe(Getboxlistsuccesscallback::postValue, throwable -> Getboxlistfailurcallback.postValue(throwable.getMessage()))
    );

  }
}
