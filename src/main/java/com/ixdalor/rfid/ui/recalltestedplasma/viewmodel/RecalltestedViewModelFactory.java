/*
 * Lets ViewModelProvider build RecalltestedViewModel, whose constructor is package-private,
 * passing along the repository and CompositeDisposable that this factory was given.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdalor.rfid.ui.recalltestedplasma.model.RecalltestedDataContract;

import io.reactivex.disposables.CompositeDisposable;

public class RecalltestedViewModelFactory implements ViewModelProvider.Factory {
    private final RecalltestedDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;

    public RecalltestedViewModelFactory(RecalltestedDataContract.Repository repo, CompositeDisposable compositeDisposable) {
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns a RecalltestedViewModel whatever modelClass is. Every model made here shares one
        // CompositeDisposable, so clearing it from one model clears it for all.
        return (T) new RecalltestedViewModel(repo, compositeDisposable);
    }
}
