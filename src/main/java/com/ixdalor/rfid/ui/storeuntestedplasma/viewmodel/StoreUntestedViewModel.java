/*
 * Sits between the store-untested screen and its repository. Each request method forwards to the
 * repository, and the matching observe methods return the repository's own LiveData fields, so
 * results and error messages arrive there instead of as return values. The validate helpers turn a
 * lookup, drawer or add-bags response into null when a needed level is missing. onCleared clears
 * the shared CompositeDisposable and destroys the StoreUntestedDH component, ending that scope
 * together with this ViewModel.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addbagspostobject;
import com.ixdalor.rfid.commons.data.local.GetDrawerRetuned;
import com.ixdalor.rfid.commons.data.local.lookup.Drawer;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.commons.data.local.lookup.Trolley;
import com.ixdalor.rfid.ui.storeuntestedplasma.di.StoreUntestedDH;
import com.ixdalor.rfid.ui.storeuntestedplasma.model.StoreUntestedDataContract;
import com.ixdalor.rfid.util.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class StoreUntestedViewModel extends ViewModel {

    private final StoreUntestedDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;



    StoreUntestedViewModel(StoreUntestedDataContract.Repository repo, CompositeDisposable compositeDisposable) {
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }


    /**
     * Returns nothing; the outcome shows up on observelookupSuccesscallback or
     * observelookupFailiurcallback.
     */
    public void getLookups(String langId, String token) {
        repo.getlookup(langId, token);
    }
    /**
     * Hands out the repository's field itself, so every observer shares one LiveData and a late
     * observer receives the latest value.
     */
    public MutableLiveData<Lookupmodel> observelookupSuccesscallback() {
        return repo.successcallback;
    }
    public MutableLiveData<String> observelookupFailiurcallback() {
        return repo.failurcallback;
    }

    public void getDrawer(String langId, String token, long drawerID) {
        repo.getDrawer(langId, token, drawerID);
    }
    public MutableLiveData<GetDrawerRetuned> observeDrawerSuccesscallback() {
        return repo.getDrawercallback;
    }
    public MutableLiveData<String> observeDrawerFailiurcallback() {
        return repo.getDrawerfailurcallback;
    }

    public void addbags(String langId, String token, Addbagspostobject addbagspostobject) {
        repo.addbags(langId, token, addbagspostobject);
    }
    public SingleLiveEvent<AddbagsRetuned> observeaddDrawerbagssucesscallback() {
        return repo.addDrawerbagssucesscallback;
    }
    public SingleLiveEvent<String> observeaddDrawerbagsfailurcallback() {
        return repo.addDrawerbagsfailurcallback;
    }


    /**
     * Gives null if result, its value or its trolley list is null; an empty list comes back empty.
     */
    public List<Trolley> validateTrolliesList(Lookupmodel result) {
        return Optional.ofNullable(result)
                .flatMap(r -> Optional.ofNullable(r.getValue())
                        .flatMap(value -> Optional.ofNullable(value.getTrolleys())))
                .orElse(null);
    }
    /**
     * Keeps only drawers whose trolley id equals TrolleyID. For example, drawers with trolley ids
     * 1, 2, 1 and TrolleyID 1 give the first and third. If no drawer matches, the result is an
     * empty list; it is null only when a level above the list is missing.
     */
    public List<Drawer> validateDrawersList(Lookupmodel result, int TrolleyID) {
        return Optional.ofNullable(result)
                .flatMap(r -> Optional.ofNullable(r.getValue())
                        .flatMap(value -> Optional.ofNullable(value.getDrawers())))
                .map(
                        list-> list.stream().filter(i -> i.getTrolleyId() == TrolleyID).collect(Collectors.toList()))
                .orElse(null);
    }

    /**
     * Returns the whole result, not its value, but only when getValue is non-null; otherwise it
     * returns null.
     */
    public GetDrawerRetuned validateGetDrawer(GetDrawerRetuned result) {
        return Optional.ofNullable(result)
                .flatMap(r -> Optional.ofNullable(r.getValue()))
                .map(
                        value-> result)
                .orElse(null);
    }

    /**
     * ofNullable followed by orElse(null) hands back result unchanged, including null.
     */
    public AddbagsRetuned validateAddbags(AddbagsRetuned result) {
        return Optional.ofNullable(result)
                .orElse(null);
    }


    /**
     * This method will be called when this ViewModel is no longer used and will be destroyed.
     * <p>
     * It is useful when ViewModel observes some data and you need to clear this subscription to
     * prevent a leak of this ViewModel.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far but, unlike dispose, leaves the container
        // usable.
        compositeDisposable.clear();
        StoreUntestedDH.destroyComponent();
    }
}
