/*
 * Fulfils the Repository contract by subscribing to each Remote Single on the scheduler's io
 * thread and switching to its main thread for results. It then posts the outcome to the success or
 * failure SingleLiveEvent declared on the interface. Every subscription is added to the injected
 * CompositeDisposable, so disposing or clearing that container cancels any request still in
 * flight, and neither event then fires.
 */
package com.ixdalor.rfid.ui.storebox.model;

import com.ixdalor.rfid.commons.data.local.Assigntoslot;
import com.ixdalor.rfid.commons.di.module.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Implementation of StoreBoxDataContract.Repository
 * see interface contract for description of each function
 *
 */

public class StoreBoxRepository implements StoreBoxDataContract.Repository {
    private final StoreBoxDataContract.Remote remote;
    private final Scheduler scheduler;
    private final CompositeDisposable compositeDisposable;

    public StoreBoxRepository(StoreBoxDataContract.Remote remote, final Scheduler scheduler, final CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
        this.remote = remote;
        this.scheduler = scheduler;
    }

    @Override
    public void assignToSlot(final String langId, final String token, long slotId , List<Assigntoslot> boxes) {
        // A failure posts only the throwable's message, which can be null for an exception built
        // without one, and the error type and stack trace are dropped. If the container was
        // already disposed, add disposes this subscription at once.
        compositeDisposable.add(remote.assignToSlot(langId,token,slotId, boxes)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(assignToSlotsuccesscallback::postValue,
                        error -> assignToSlotfailurcallback.postValue(error.getMessage())));
    }

    @Override
    public void getboxByBarcode(final String langId, final String token, final String barcode) {
        compositeDisposable.add(remote.getboxByBarcode(langId,token,barcode)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(getboxsucesscallback::postValue,
                        error -> getboxbagsfailurcallback.postValue(error.getMessage())));
    }

    @Override
    public void getslotByBarcode(final String langId, final String token, final String barcode) {
        compositeDisposable.add(remote.getslotByBarcode(langId,token,barcode)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(getslotsuccesscallback::postValue,
                        error -> getslotfailurcallback.postValue(error.getMessage())));
    }
}
