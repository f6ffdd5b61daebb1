/*
 * Exposes four login-screen flows (login, language change, password change, forgotten password),
 * each as a trigger method plus a success and a failure LiveData. Triggers pass straight to the
 * injected repository, and the getters return the repository's own LiveData fields, so the view
 * observes the same objects the repository posts results to. On clearing, the login streams are
 * reset, subscriptions are released and PostDH.destroyListComponent() is called.
 */
package com.ixdalor.rfid.ui.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Changepasswordmodel;
import com.ixdalor.rfid.commons.data.local.UserLoginRetuned;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.ui.login.di.PostDH;
import com.ixdalor.rfid.ui.login.model.LoginDataContract;

import io.reactivex.disposables.CompositeDisposable;

public class LoginViewModel extends ViewModel {
    private final LoginDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;

    /**
     * Package-private, so instances come from LoginViewModelFactory, which supplies both
     * collaborators.
     */
    LoginViewModel(LoginDataContract.Repository repository, CompositeDisposable compositeDisposable) {
        repo = repository;
        this.compositeDisposable = compositeDisposable;
    }

    public MutableLiveData<UserLoginRetuned> observeSuccesscallback() {
        return repo.successlogincallback;
    }

    public MutableLiveData<String> observeFailiurcallback() {
        return repo.failurlogincallback;
    }

    public void userlogin(String langId, String userName,String password) {
        repo.login(langId, userName,password);
    }

    // ChangeLanguagecallback
    public MutableLiveData<Lookupmodel> successChangeLanguagecallback() {
        return repo.successChangeLanguagecallback;
    }

    public MutableLiveData<String> failurChangeLanguagecallback() {
        return repo.failurChangeLanguagecallback;
    }

    public void ChangeLanguage(String langId, String token) {
        repo.ChangeLanguage(langId, token);
    }

    // changePasswordcallback
    public MutableLiveData<AddbagsRetuned> successchangePasswordcallback() {
        return repo.successchangePasswordcallback;
    }

    public MutableLiveData<String> failurchangePasswordcallback() {
        return repo.failurchangePasswordcallback;
    }

    public void changePassword(Changepasswordmodel changepasswordmodel, String token, String langId) {
        repo.changePassword(changepasswordmodel, token,langId);
    }

    // forgotPasswordcallback
    public MutableLiveData<AddbagsRetuned> successforgotPasswordcallback() {
        return repo.successforgotPasswordcallback;
    }

    public MutableLiveData<String> failurforgotPasswordcallback() {
        return repo.failurforgotPasswordcallback;
    }

    public void forgotPassword(String email, String langId) {
        repo.forgotPassword(email,langId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // LiveData replays its latest value to new observers, so nulling the login streams keeps a
        // later observer of these repository fields from receiving a stale result; those observers
        // must therefore accept null.
        observeSuccesscallback().setValue(null);
        observeFailiurcallback().setValue(null);
        // clear() disposes the held subscriptions but leaves the container reusable.
        compositeDisposable.clear();
        PostDH.destroyListComponent();
    }
}
