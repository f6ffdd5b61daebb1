/*
 * Passes lookup, box, bag, pallet and barcode requests to the box repository and exposes the
 * MutableLiveData that outcomes are read from. Each request method returns nothing. The getters
 * hand out static fields of BoxDataContract.Repository, so every holder of those fields shares the
 * same streams, and observers should subscribe before a request is sent. The validate methods
 * null-check responses before the screen uses them. onCleared empties the disposable set and
 * destroys the BoxDH component.
 */
package com.ixdalor.rfid.ui.box.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.local.PalletReturned;
import com.ixdalor.rfid.commons.data.local.PalletpostObj;
import com.ixdalor.rfid.commons.data.local.addboxobject;
import com.ixdalor.rfid.commons.data.local.lookup.Country;
import com.ixdalor.rfid.commons.data.local.lookup.Inventory;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.commons.data.local.lookup.Value;
import com.ixdalor.rfid.ui.box.di.BoxDH;
import com.ixdalor.rfid.ui.box.model.BoxDataContract;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Optional;

public class BoxViewModel extends ViewModel {

    private final BoxDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;

    /**
     * BoxViewModelFactory passes the same repository and CompositeDisposable to every instance it
     * creates.
     */
    public BoxViewModel(BoxDataContract.Repository repository, CompositeDisposable compositeDisposable) {
        repo = repository;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Fire-and-forget: the outcome is read from the lookup success or failure LiveData below, not
     * from a return value.
     */
    public void getLookups(String langId, String authorization) {
        repo.getlookup(langId, authorization);
    }

    /**
     * Returns a static field rather than per-instance state, and LiveData keeps its last value. A
     * new observer can therefore receive a lookup posted before this ViewModel existed.
     */
    public MutableLiveData<Lookupmodel> observelookupSuccesscallback() {
        return BoxDataContract.Repository.successcallback;
    }

    public MutableLiveData<String> observelookupFailiurcallback() {
        return BoxDataContract.Repository.failurcallback;
    }


    /**
     * Takes the same addboxobject type as addboxbags but calls a different repository method. Its
     * getters below are typed AddbagsRetuned, while addboxbags's are typed Addboxreturned.
     */
    public void addbox(String langId, String authorization, addboxobject box) {
        repo.addBox(langId, authorization, box);
    }

    public MutableLiveData<AddbagsRetuned> AddbagsRetunedcallback() {
        return BoxDataContract.Repository.AddbagsRetunedcallback;
    }

    public MutableLiveData<String> AddbagsRetunedfailurcallback() {
        return BoxDataContract.Repository.AddbagsRetunedfailurcallback;
    }


    public void addboxbags(String langId, String authorization, addboxobject box) {
        repo.addboxbags(langId, authorization, box);
    }

    public MutableLiveData<Addboxreturned>  addbagscallback() {
        return BoxDataContract.Repository.addboxbagscallback;
    }

    public MutableLiveData<String>  addbagsfailurcallback() {
        return BoxDataContract.Repository.addbagsfailurcallback;
    }


    /**
     * Walks lookupmodel, then getValue(), then getInventories(), and returns null as soon as any
     * link is null. For example, a model whose value is null yields null instead of throwing. An
     * empty list is returned as is.
     */
    public List<Inventory> validateInventoryList(Lookupmodel lookupmodel) {
        Optional<Lookupmodel> optionalLookupmodel = Optional.ofNullable(lookupmodel);
        if (optionalLookupmodel.isPresent()) {
            Optional<Value> optionalValue = Optional.ofNullable(optionalLookupmodel.get().getValue());
            if (optionalValue.isPresent()) {
                Optional<List<Inventory>> inventories = Optional.ofNullable(optionalValue.get().getInventories());
                if (inventories.isPresent()) {
                    return inventories.get();
                }
            }
        }
        return null;
    }


    /**
     * Same null rules as validateInventoryList, applied to the countries list.
     */
    public List<Country> validateCountryList(Lookupmodel lookupmodel) {
        Optional<Lookupmodel> optionalLookupmodel = Optional.ofNullable(lookupmodel);
        if (optionalLookupmodel.isPresent()) {
            Optional<Value> optionalValue = Optional.ofNullable(optionalLookupmodel.get().getValue());
            if (optionalValue.isPresent()) {
                Optional<List<Country>> countries = Optional.ofNullable(optionalValue.get().getCountries());
                if (countries.isPresent()) {
                    return countries.get();
                }
            }
        }
        return null;
    }

    /**
     * Optional.ofNullable(x).orElse(null) returns x unchanged, including null, so callers still
     * need their own null check.
     */
    public AddbagsRetuned validateAddbags(AddbagsRetuned addbagsRetuned) {
        return Optional.ofNullable(addbagsRetuned).orElse(null);
    }

    public Addboxreturned validateBoxAddbags(Addboxreturned response) {
        return Optional.ofNullable(response).orElse(null);
    }


    public void addpallet(String langId, String authorization, PalletpostObj palletpostObj) {
        repo.addpallet(langId, authorization, palletpostObj);
    }

    public MutableLiveData<PalletReturned> addpalletcallback() {
        return BoxDataContract.Repository.addpalletcallback;
    }

    public MutableLiveData<String> addbpalletfailurcallback() {
        return BoxDataContract.Repository.addbpalletfailurcallback;
    }


    public void getboxByBarcode(String langId, String authorization, String barcode) {
        repo.getboxByBarcode(langId, authorization, barcode);
    }

    public MutableLiveData<Addboxreturned>  getboxsucesscallbackcallback(){
        return BoxDataContract.Repository.getboxsucesscallback;
    }

    public MutableLiveData<String>  getboxbagsfailurcallbackcallback(){
        return BoxDataContract.Repository.getboxbagsfailurcallback;
    }


    /**
     * Returns the response only when it is non-null and getValue().getRowversion() is non-null.
     * For example, a response whose rowversion is null yields null.
     */
    public Addboxreturned validategetbox(Addboxreturned response){
        Optional<Addboxreturned> optionalResponse = Optional.ofNullable(response);
        if (optionalResponse.isPresent() && Optional.ofNullable(optionalResponse.get().getValue().getRowversion()).isPresent()){
            // Presence was just checked, so this is always the response itself.
            return optionalResponse.orElse(null);
        }
        return null;
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes pending subscriptions but leaves the container reusable, unlike
        // dispose(). The container may be shared with other ViewModels built by the same factory.
        compositeDisposable.clear();
        BoxDH.destroyComponent();
    }
}
