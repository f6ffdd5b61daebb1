/*
 * Implements Repository by subscribing to each Remote call and delivering the result into the
 * shared static event objects. Each call is tracked in the injected CompositeDisposable, so
 * clearing that container cancels any requests still in flight. Work is subscribed on the
 * scheduler's io() and observed on its mainThread().
 */
package com.ixdalor.rfid.ui.recalltestedplasma.model;

import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.di.module.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RecalltestedRepository implements RecalltestedDataContract.Repository {

  private final RecalltestedDataContract.Remote remote;

  private final Scheduler scheduler;


  /**
   * Owned outside this class; the repository only adds to it and never clears it.
   */
  private final CompositeDisposable compositeDisposable;

  public RecalltestedRepository(RecalltestedDataContract.Remote remote,
                                Scheduler scheduler, CompositeDisposable compositeDisposable) {
    this.compositeDisposable = compositeDisposable;
    this.remote = remote;
    this.scheduler = scheduler;
  }



  @Override
  public void GetBloodBag(String language, String token, String barcode) {
    // On success the returned object is posted to the success event. On error only the throwable's
    // message is posted, which can be null for an exception built without one. Repeated calls each
    // add a new subscription, and results arrive in whatever order the requests finish.
    compositeDisposable.add(remote.GetBloodBag(language ,token, barcode)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .subscribe(GetBloodBagssuccesscallback::postValue, throwable -> GetBloodBagfailurcallback.postValue(throwable.getMessage()))
    );
  }

  @Override
  public void recallbags(String language, String token, Recallpost recallpost) {
    compositeDisposable.add(remote.recallbags(language ,token, recallpost)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .subscribe(recallsuccesscallback::postValue, throwable -> recallfailurcallback.postValue(throwable.getMessage()))
    );

  }

  @Override
  public void getboxlist(String language, String token, List<Integer> boxIds) {
    compositeDisposable.add(remote.getboxlist(language ,token, boxIds)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .subscribe(Getboxlistsuccesscallback::postValue, throwable -> Getboxlistfailurcallback.postValue(throwable.getMessage()))
    );

  }
}
