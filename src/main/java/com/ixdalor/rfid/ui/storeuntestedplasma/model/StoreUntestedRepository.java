/*
 * Runs the three screen requests and reports results through the shared events declared on the
 * Repository interface. Each method subscribes to the Remote Single on the scheduler's io() and
 * switches delivery to mainThread(). It then posts the value to its success event or the error
 * message to its failure event. Callers get no return value and must observe the matching events.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.model;

import com.ixdalor.rfid.commons.data.local.Addbagspostobject;
import com.ixdalor.rfid.commons.di.module.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

public class StoreUntestedRepository implements StoreUntestedDataContract.Repository {
    private final StoreUntestedDataContract.Remote remote;
    private final Scheduler scheduler;
    private final CompositeDisposable compositeDisposable;

    public StoreUntestedRepository(StoreUntestedDataContract.Remote remote,
                          Scheduler scheduler,
                          CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
        this.remote = remote;
        this.scheduler = scheduler;
    }

    @Override
    public void getlookup(String langId,String token) {

        // Adding the subscription to compositeDisposable lets its owner cancel pending requests
        // with a single clear() or dispose(). Once it is disposed, later additions are disposed at
        // once and those requests never report.
        compositeDisposable.add(remote.getAll(langId,token)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())

                .subscribe(
                        successcallback::postValue,


                        e -> failurcallback.postValue(e.getMessage()))
        );
    }

    @Override
    public void getDrawer(String langId, String token, long drawerId) {
        // Only the throwable's message reaches the failure event, so an exception built without a
        // message posts null.
        compositeDisposable.add(remote.getDrawer(langId,token,drawerId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())

                .subscribe(
                        getDrawercallback::postValue,


                        e -> getDrawerfailurcallback.postValue(e.getMessage()))
        );
    }

    @Override
    public void addbags(String langId, String token, Addbagspostobject postobject) {
        // Success and failure use their own event pair, so bag-add results never reach lookup or
        // drawer observers.
        compositeDisposable.add(remote.addbags(langId,token,postobject)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())

                .subscribe(
                        addDrawerbagssucesscallback::postValue,


                        e -> addDrawerbagsfailurcallback.postValue(e.getMessage()))
        );
    }
}
