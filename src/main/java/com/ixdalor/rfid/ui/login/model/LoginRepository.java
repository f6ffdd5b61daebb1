/*
 * Runs each login-related server call in the background and publishes its outcome on the shared
 * SingleLiveEvent fields from LoginDataContract.Repository. Each method subscribes to the Remote's
 * Single on the scheduler's io thread and moves delivery to the main thread. It then posts either
 * the result to the success event or the throwable's message to the failure event. Every
 * subscription is added to the injected CompositeDisposable, so disposing or clearing that
 * container cancels calls still in flight.
 */
package com.ixdalor.rfid.ui.login.model;

import com.ixdalor.rfid.commons.data.local.Changepasswordmodel;
import com.ixdalor.rfid.commons.di.module.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

public class LoginRepository implements LoginDataContract.Repository {
    private final LoginDataContract.Remote remote;
    private final Scheduler scheduler;
    private final CompositeDisposable compositeDisposable;

    public LoginRepository(LoginDataContract.Remote remote,
                           Scheduler scheduler,
                           CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;

        this.remote = remote;
        this.scheduler = scheduler;
    }


    /**
     * On error only throwable.getMessage() is posted; for an exception built without a message
     * this is null, so failure observers can receive null.
     */
    @Override
    public void login(String langId, String userName, String password) {
        // If the container has already been disposed, CompositeDisposable.add disposes the new
        // subscription at once, so neither event is posted.
        compositeDisposable.add(
                remote.login(langId,userName, password)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.mainThread())
                        .subscribe(successlogincallback::postValue,
                                throwable ->  failurlogincallback.postValue(throwable.getMessage())));
    }

    /**
     * Same pipeline as login; the Lookupmodel reply goes to successChangeLanguagecallback.
     */
    @Override
    public void ChangeLanguage(String langId, String token) {
        compositeDisposable.add(
                remote.ChangeLanguage(langId,token)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.mainThread())
                        .subscribe(successChangeLanguagecallback::postValue,
                                throwable ->  failurChangeLanguagecallback.postValue(throwable.getMessage())));

    }

    /**
     * Same pipeline; needs no token, only the email and language id.
     */
    @Override
    public void forgotPassword(String email, String langId) {
        compositeDisposable.add(
                remote.forgotPassword(email,langId)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.mainThread())
                        .subscribe(successforgotPasswordcallback::postValue,
                                throwable ->  failurforgotPasswordcallback.postValue(throwable.getMessage())));

    }

    /**
     * Same pipeline; the reply type AddbagsRetuned is shared with forgotPassword but posted to its
     * own change-password events.
     */
    @Override
    public void changePassword(Changepasswordmodel changepasswordmodel, String token,String languageID) {
        compositeDisposable.add(
                remote.changePassword(changepasswordmodel,token, languageID)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.mainThread())
                        .subscribe(successchangePasswordcallback::postValue,
                                throwable ->  failurchangePasswordcallback.postValue(throwable.getMessage())));

    }
}
