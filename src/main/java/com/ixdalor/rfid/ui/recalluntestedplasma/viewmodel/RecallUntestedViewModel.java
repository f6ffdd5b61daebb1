/*
 * Holds the recall-untested screen's state between the fragment and a
 * RecallUntestedDataContract.Repository. getBloodBag and recallbags pass requests straight to the
 * repository, and results come back on the repository's MutableLiveData fields, which the observe
 * methods return unchanged. Scanned bags collect in bloodBagslst, which is filled only inside
 * observeGetBloodBagssuccesscallback, so the list grows only when the fragment calls that method
 * after a lookup response. validategetBloodBag screens a response before use, and onCleared
 * releases subscriptions and the screen's DI component.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.RecallUntestedDH;
import com.ixdalor.rfid.ui.recalluntestedplasma.model.RecallUntestedDataContract;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

@SuppressWarnings({"JavaDoc", "WeakerAccess", "unused"})
public class RecallUntestedViewModel extends ViewModel {
    private final CompositeDisposable compositeDisposable;
    private final RecallUntestedDataContract.Repository repo;
    // Starts with a null value. The first successful lookup seen by
    // observeGetBloodBagssuccesscallback replaces it with an empty list before adding to it.
    public MutableLiveData<List<BloodBagreturned>> bloodBagslst=new MutableLiveData<>();

    RecallUntestedViewModel(@NonNull RecallUntestedDataContract.Repository repo,
                            @NonNull CompositeDisposable compositeDisposable) {
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }

    public void getBloodBag(String language, @Nullable String token, String barcode) {
        repo.GetBloodBag(language, token,barcode);
    }

    // Each call made while the repository holds a value appends that value once, however often it
    // is called for the same response, and tells bloodBagslst's observers. Returns the
    // repository's LiveData, not bloodBagslst.
    public  MutableLiveData<BloodBagreturned> observeGetBloodBagssuccesscallback() {
        List<BloodBagreturned> bags;
        if(repo.GetBloodBagssuccesscallback.getValue()!=null){
            if(bloodBagslst.getValue()==null){
                bloodBagslst.setValue(new ArrayList<>());
            }
            bags=bloodBagslst.getValue();
            if (!bags.contains(repo.GetBloodBagssuccesscallback.getValue())) {
                bags.add(repo.GetBloodBagssuccesscallback.getValue());
                // Setting the same list instance still notifies observers. MutableLiveData
                // requires this call to run on the main thread.
                bloodBagslst.setValue(bags);
            }
        }



        return repo.GetBloodBagssuccesscallback;
    }

    public  MutableLiveData<String> observeGetBloodBagfailurcallback() {
        return repo.GetBloodBagfailurcallback;
    }

    public void recallbags(String language, String token, @NonNull Recallpost recallpost) {
        repo.recallbags(language,token,recallpost);
    }

    public MutableLiveData<AddbagsRetuned> observerecallsuccesscallback() {
        return repo.recallsuccesscallback;
    }

    public MutableLiveData<String> observerecallfailurcallback() {
        return repo.recallfailurcallback;
    }


    // Returns the bag only when the bag, its getValue() and that value's getId() are all non-null,
    // and null otherwise. For example, a response whose value has a null id yields null, so
    // callers test the result rather than the raw response.
    public BloodBagreturned validategetBloodBag(BloodBagreturned returnedbag) {
        BloodBagreturned returnbag=null;
        Optional<BloodBagreturned.BloodBagValue> value;
        Optional<BloodBagreturned> bagreturned = Optional.ofNullable(returnedbag);
        if (bagreturned.isPresent()) {
            value = Optional.ofNullable(bagreturned.get().getValue());
            if(value.isPresent()){
                if(Optional.ofNullable(value.get().getId()).isPresent()){
                    returnbag=bagreturned.orElse(null);
                }
            }
        }
        return returnbag;

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every subscription added so far but leaves the container usable.
        compositeDisposable.clear();
        RecallUntestedDH.destroyComponent();
    }
}
