/*
 * Creates StoreBoxViewModel instances for ViewModelProvider, handing each one the repository and
 * CompositeDisposable the factory was built with.
 */
package com.ixdalor.rfid.ui.storebox.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdalor.rfid.ui.storebox.model.StoreBoxDataContract;

import io.reactivex.disposables.CompositeDisposable;

public class StoreBoxViewModelFactory implements ViewModelProvider.Factory {

    private final StoreBoxDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;

    public StoreBoxViewModelFactory(
            StoreBoxDataContract.Repository repo,
            CompositeDisposable composite
    ) {
        this.repo = repo;
        this.compositeDisposable = composite;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted: every call builds a StoreBoxViewModel over the same repo
        // and composite, cast unchecked to T.
        return (T) new StoreBoxViewModel(repo, compositeDisposable);
    }

}
