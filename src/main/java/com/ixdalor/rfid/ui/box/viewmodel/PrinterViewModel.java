/*
 * Passes box listing, bag adding, RFID printing and barcode printing requests to the box
 * repository. Listing and print outcomes are read from static MutableLiveData of
 * BoxDataContract.Repository through the observe methods, and each request returns nothing.
 * onCleared empties the shared disposable set and destroys the StoreUntestedDH component.
 */
package com.ixdalor.rfid.ui.box.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdalor.rfid.commons.data.local.Boxlistresponse;
import com.ixdalor.rfid.commons.data.local.addboxobject;
import com.ixdalor.rfid.ui.box.model.BoxDataContract;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.StoreUntestedDH;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PrinterViewModel extends ViewModel {

    private final BoxDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;

    public PrinterViewModel(BoxDataContract.Repository repository, CompositeDisposable compositeDisposable) {
        repo = repository;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * page and pageSize travel as strings with no checking here, and the result arrives on the
     * fetch-boxes LiveData rather than as a return value.
     */
    public void fetchAllboxes(String langId, String token, String page, String pageSize) {
        repo.fetchAllboxes(langId, token, page, pageSize);
    }

    public MutableLiveData<Boxlistresponse> observefetchallboxesSuccesscallback() {
        return BoxDataContract.Repository.fetchboxessuccesscallback;
    }

    public MutableLiveData<String> observefetchallboxesFailiurcallback() {
        return BoxDataContract.Repository.fetchboxesfailurcallback;
    }

    /**
     * Print outcome is a Boolean stream, and no print failure getter is exposed by this class.
     */
    public MutableLiveData<Boolean> observeprintcallback() {
        return BoxDataContract.Repository.printsuccesscallback;
    }

    public void printRFID(String langId,String authorization, String boxBarcode, String inventoryId){
        repo.printRFID(langId, authorization, boxBarcode, inventoryId);
    }

    public void addboxbags(String langId, String authorization, addboxobject box) {
        repo.addboxbags(langId, authorization, box);
    }
    /**
     * Sends the whole barcode list in one call with a single inventoryId, so all barcodes share
     * that inventory.
     */
    public void printbarcode(String langId, String authorization, List<String> Barcodelist,String inventoryId){
        repo.printbarcode(langId, authorization, Barcodelist, inventoryId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears rather than disposes, so the CompositeDisposable shared through the factory stays
        // usable.
        compositeDisposable.clear();
        StoreUntestedDH.destroyComponent();
    }

}
