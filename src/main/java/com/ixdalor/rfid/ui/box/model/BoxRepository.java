/*
 * Runs each box-feature request from the Remote layer off the main thread and posts its outcome to
 * the shared event fields declared in BoxDataContract.Repository. Every method builds the same
 * chain: subscribe on the scheduler's io(), observe on its mainThread(), then post the value to a
 * success event or the error message to a failure event. Each subscription is added to the
 * injected CompositeDisposable, so its owner can dispose all pending requests at once.
 */
package com.ixdalor.rfid.ui.box.model;

import com.ixdalor.rfid.commons.data.local.PalletpostObj;
import com.ixdalor.rfid.commons.data.local.addboxobject;
import com.ixdalor.rfid.commons.di.module.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class BoxRepository implements BoxDataContract.Repository {
    private final BoxDataContract.Remote remote;
    private final Scheduler scheduler;
    /**
     * Supplied by the caller, which owns its lifetime; clearing or disposing it drops every
     * request added here that is still running.
     */
    private final CompositeDisposable compositeDisposable;


    public BoxRepository(BoxDataContract.Remote remote, Scheduler scheduler, CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
        this.remote = remote;
        this.scheduler = scheduler;
    }

    @Override
    public void getlookup(String langId, String Auth) {
        compositeDisposable.add(remote.getAll(langId,Auth)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(successcallback::postValue, error -> failurcallback.postValue(error.getMessage())));
    }

    @Override
    public void addboxbags(String langId, String Auth ,addboxobject obj) {
        compositeDisposable.add(remote.addboxbags(langId, Auth , obj)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(AddbagsRetunedcallback::postValue, error -> AddbagsRetunedfailurcallback.postValue(error.getMessage())));
    }

    @Override
    public void addBox(String langId, String Auth ,addboxobject obj) {
        compositeDisposable.add(remote.addBox(langId, Auth , obj)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(addboxbagscallback::postValue, error -> addbagsfailurcallback.postValue(error.getMessage())));
    }

    @Override
    public void addpallet(String langId, String Auth ,PalletpostObj obj) {
        compositeDisposable.add(remote.addpallet(langId, Auth , obj)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(addpalletcallback::postValue, error -> addbpalletfailurcallback.postValue(error.getMessage())));
    }

    @Override
    public void getboxByBarcode(String langId, String Auth, String barcode) {
        compositeDisposable.add(remote.getboxByBarcode(langId, Auth , barcode)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(getboxsucesscallback::postValue, error -> getboxbagsfailurcallback.postValue(error.getMessage())));
    }

    @Override
    public void fetchAllboxes(String langId, String Auth, String page, String pageSize) {
        compositeDisposable.add(remote.fetchAllboxes(langId, Auth, page, pageSize)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(fetchboxessuccesscallback::postValue, error -> fetchboxesfailurcallback.postValue(error.getMessage())));
    }

    @Override
    public void printRFID(String langId, String Auth, String barcode, String inventoryId) {
        compositeDisposable.add(remote.printRFID(langId, Auth, barcode, inventoryId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(()->printsuccesscallback.postValue(true), error -> fetchboxesfailurcallback.postValue(error.getMessage())));
    }

    @Override
    public void printbarcode(String langId, String Auth, List<String> barcode, String inventoryId) {
        compositeDisposable.add(remote.printbarcode(langId, Auth, barcode, inventoryId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(()->printsuccesscallback.postValue(true), error -> fetchboxesfailurcallback.postValue(error.getMessage())));
    }
}
