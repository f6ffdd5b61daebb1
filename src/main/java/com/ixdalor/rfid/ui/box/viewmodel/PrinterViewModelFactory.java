/*
 * Creates a PrinterViewModel for ViewModelProvider, passing along the single repository and
 * CompositeDisposable this factory was built with.
 */
package com.ixdalor.rfid.ui.box.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdalor.rfid.ui.box.model.BoxDataContract;

import io.reactivex.disposables.CompositeDisposable;

public class PrinterViewModelFactory implements ViewModelProvider.Factory {
    private final BoxDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;

    public PrinterViewModelFactory(BoxDataContract.Repository repo, CompositeDisposable compositeDisposable) {
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked, so any requested class receives a PrinterViewModel through an
        // unchecked cast.
        return (T) new PrinterViewModel(repo, compositeDisposable);
    }
}
