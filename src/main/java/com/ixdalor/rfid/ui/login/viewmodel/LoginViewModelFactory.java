/*
 * Supplies LoginViewModel instances to a ViewModelProvider, handing each one the repository and
 * disposable container given to this factory.
 */
package com.ixdalor.rfid.ui.login.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdalor.rfid.ui.login.model.LoginDataContract;

import io.reactivex.disposables.CompositeDisposable;

public class LoginViewModelFactory implements ViewModelProvider.Factory {
    private final LoginDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;

    public LoginViewModelFactory(LoginDataContract.Repository repo, CompositeDisposable compositeDisposable) {

        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: every request gets a new LoginViewModel sharing the same
        // repository and container, cast unchecked to T.
        return (T) new LoginViewModel(repo, compositeDisposable);
    }
}
