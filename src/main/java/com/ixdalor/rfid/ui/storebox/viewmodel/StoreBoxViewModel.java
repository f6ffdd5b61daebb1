/*
 * Exposes the store box screen's operations to the UI by passing each request straight to the
 * repository and handing back the repository's LiveData fields for the results. Requests to assign
 * boxes to a slot, or to look up a box or a slot by barcode, return nothing; their outcomes arrive
 * later on the matching success or failure LiveData. The validate methods turn a received result
 * into null when it, or a required inner value, is null. When the view model is cleared it
 * disposes pending subscriptions and then calls StoreBoxDH.destroyComponent.
 */
package com.ixdalor.rfid.ui.storebox.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.local.Assigntoslot;
import com.ixdalor.rfid.commons.data.local.slotreturned;
import com.ixdalor.rfid.ui.storebox.di.StoreBoxDH;
import com.ixdalor.rfid.ui.storebox.model.StoreBoxDataContract;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Optional;

public class StoreBoxViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable;
    private final StoreBoxDataContract.Repository repo;


    /**
     * Package-private, so code outside this package must go through StoreBoxViewModelFactory to
     * build one.
     */
    StoreBoxViewModel(
            StoreBoxDataContract.Repository repo,
            CompositeDisposable compositeDisposable
    ) {
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }


    public void assignToSlot(String langId,String token,long slotId,List<Assigntoslot> boxes) {
        repo.assignToSlot(langId, token, slotId, boxes);
    }

    /**
     * Returns the repository's field itself, so every call yields the same LiveData and observers
     * see whatever the repository posts to it.
     */
    public MutableLiveData<AddbagsRetuned> assignToSlotsuccesscallback() {
        return repo.assignToSlotsuccesscallback;
    }

    public MutableLiveData<String> assignToSlotfailurcallback() {
        return repo.assignToSlotfailurcallback;
    }

    public void getboxByBarcode(String langId,String token,String barcode) {
        repo.getboxByBarcode(langId, token, barcode);
    }


    public MutableLiveData<Addboxreturned> getboxsucesscallbackcallback() {
        return repo.getboxsucesscallback;
    }

    public MutableLiveData<String> getboxbagsfailurcallbackcallback() {
        return repo.getboxbagsfailurcallback;
    }


    public void getslotByBarcode(String langId,String token,String barcode) {
        repo.getslotByBarcode(langId, token, barcode);
    }


    public MutableLiveData<slotreturned> getslotsuccesscallback() {
        return repo.getslotsuccesscallback;
    }

    public MutableLiveData<String> getslotfailurcallback() {
        return repo.getslotfailurcallback;
    }

    /**
     * Returns the argument unchanged, null included; unlike the other validate methods it checks
     * no inner value.
     */
    public AddbagsRetuned validateAddbags(AddbagsRetuned retuned) {
        return Optional.ofNullable(retuned)
                .orElse(null);
    }


    /**
     * Yields null when the box is null or its value's rowversion is null; otherwise it yields the
     * same box it was given.
     */
    public Addboxreturned validategetbox(Addboxreturned addboxreturned) {

        Optional<Addboxreturned> optionalBox = Optional.ofNullable(addboxreturned);
        if (!optionalBox.isPresent()) {
            return null;
        }

        if (!Optional.ofNullable(optionalBox.get().getValue().getRowversion()).isPresent()) {
            return null;
        }


        return optionalBox.orElse(null);
    }


    public slotreturned validategetslot(slotreturned slot) {
        Optional<slotreturned> optionalSlot = Optional.ofNullable(slot);
        if (!optionalSlot.isPresent()) {
            return null;
        }

        // A slot whose value has no id is treated as no slot at all.
        if (!Optional.ofNullable(optionalSlot.get().getValue().getId()).isPresent()) {
            return null;
        }

        return optionalSlot.orElse(null);

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription still held but leaves the container usable.
        compositeDisposable.clear();
        StoreBoxDH.destroyComponent();
    }
}
