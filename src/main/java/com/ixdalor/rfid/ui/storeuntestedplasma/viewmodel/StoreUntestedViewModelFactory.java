/*
 * Lets ViewModelProvider build a StoreUntestedViewModel from the repository and
 * CompositeDisposable given here, since that constructor is package-private.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdalor.rfid.ui.storeuntestedplasma.model.StoreUntestedDataContract;

import io.reactivex.disposables.CompositeDisposable;

public class StoreUntestedViewModelFactory implements ViewModelProvider.Factory {

    private final StoreUntestedDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;

    public StoreUntestedViewModelFactory(StoreUntestedDataContract.Repository repo, CompositeDisposable compositeDisposable) {
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored. A request for any class that StoreUntestedViewModel cannot be
        // assigned to fails with ClassCastException at the caller.
        return (T) new StoreUntestedViewModel(repo,compositeDisposable);
    }
}
