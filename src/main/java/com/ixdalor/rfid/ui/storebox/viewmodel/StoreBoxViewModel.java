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

/**
 * Screen ViewModel that forwards each request to the repository and hands back the repository's
 * own LiveData fields, so every observer shares the same streams.
 */
public class StoreBoxViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable;
    private final StoreBoxDataContract.Repository repo;


    StoreBoxViewModel(
            StoreBoxDataContract.Repository repo,
            CompositeDisposable compositeDisposable
    ) {
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }


    public void assignToSlot(String token,String logcatbody,long rowversion,List<Assigntoslot> assigntoslots) {
        repo.assignToSlot(token, logcatbody, rowversion, assigntoslots);
    }

    /**
     * Returns the repository field itself, not a copy.
     */
    public MutableLiveData<AddbagsRetuned> assignToSlotsuccesscallback() {
        return repo.assignToSlotsuccesscallback;
    }

    public MutableLiveData<String> assignToSlotfailurcallback() {
        return repo.assignToSlotfailurcallback;
    }

    public void getboxByBarcode(String barcode,String siteid,String token) {
        repo.getboxByBarcode(barcode, siteid, token);
    }


    public MutableLiveData<Addboxreturned> getboxsucesscallbackcallback() {
        return repo.getboxsucesscallback;
    }

    public MutableLiveData<String> getboxbagsfailurcallbackcallback() {
        return repo.getboxbagsfailurcallback;
    }


    public void getslotByBarcode(String barcode,String siteid,String token) {
        repo.getslotByBarcode(barcode, siteid, token);
    }


    public MutableLiveData<slotreturned> getslotsuccesscallback() {
        return repo.getslotsuccesscallback;
    }

    public MutableLiveData<String> getslotfailurcallback() {
        return repo.getslotfailurcallback;
    }

    /**
     * Returns its argument unchanged, null included.
     */
    public AddbagsRetuned validateAddbags(AddbagsRetuned retuned) {
        return Optional.ofNullable(retuned)
                .orElse(null);
    }


    /**
     * Returns null when the box is null or its value has no row version; otherwise returns the box
     * as given.
     */
    public Addboxreturned validategetbox(Addboxreturned addboxreturned) {

        Optional<Addboxreturned> aboolean = Optional.ofNullable(addboxreturned);
        if (!aboolean.isPresent()) {
            return null;
        }

        // getValue() is assumed non-null here; only the row version is checked.
        if (!Optional.ofNullable(aboolean.get().getValue().getRowversion()).isPresent()) {
            return null;
        }


        return aboolean.orElse(null);
    }


    /**
     * Returns null when the slot is null or its value has no id; otherwise returns the slot as
     * given.
     */
    public slotreturned validategetslot(slotreturned slot) {
        Optional<slotreturned> aboolean = Optional.ofNullable(slot);
        if (!aboolean.isPresent()) {
            return null;
        }

        if (!Optional.ofNullable(aboolean.get().getValue().getId()).isPresent()) {
            return null;
        }

        return aboolean.orElse(null);

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes pending subscriptions but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear();
        StoreBoxDH.destroyComponent();
    }
}
