/*
 * Lets ViewModelProvider build RecallUntestedViewModel, whose constructor is package-private, and
 * passes it the repository and disposable container this factory was given.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdalor.rfid.ui.recalluntestedplasma.model.RecallUntestedDataContract;

import io.reactivex.disposables.CompositeDisposable;

public class RecallUntestedViewModelFactory implements ViewModelProvider.Factory {

    private final RecallUntestedDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;

    public RecallUntestedViewModelFactory(RecallUntestedDataContract.Repository repo, CompositeDisposable compositeDisposable) {
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // noinspection unchecked
        return (T) new RecallUntestedViewModel(repo, compositeDisposable);
    }
}
