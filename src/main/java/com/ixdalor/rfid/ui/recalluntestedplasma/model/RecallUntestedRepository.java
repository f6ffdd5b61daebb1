/*
 * Runs each Remote call and turns its result into an event. The Single is subscribed on the io
 * scheduler and observed on the main-thread scheduler. Its value or error message is posted to the
 * matching shared event from the Repository interface. Callers get nothing back and must observe
 * those events instead.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.model;

import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.di.module.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

public class RecallUntestedRepository implements RecallUntestedDataContract.Repository {

    private final RecallUntestedDataContract.Remote remote;
    private final Scheduler scheduler;
    private final CompositeDisposable compositeDisposable;

    public RecallUntestedRepository(RecallUntestedDataContract.Remote remote, Scheduler scheduler, CompositeDisposable compositeDisposable){
        this.compositeDisposable = compositeDisposable;
        this.remote = remote;
        this.scheduler = scheduler;
    }

    @Override
    public void GetBloodBag(String language, String token, String barcode) {
        // The subscription joins the injected CompositeDisposable, so clearing or disposing that
        // container cancels a call still in flight. A Throwable with no message posts null to the
        // failure event.
        compositeDisposable.add(remote.GetBloodBag(language, token, barcode)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(GetBloodBagssuccesscallback::postValue, e -> GetBloodBagfailurcallback.postValue(e.getMessage())));
    }

    @Override
    public void recallbags(String language, String token, Recallpost recallpost) {
        compositeDisposable.add(remote.recallbags(language, token, recallpost)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(recallsuccesscallback::postValue, e -> recallfailurcallback.postValue(e.getMessage())));
    }
}
