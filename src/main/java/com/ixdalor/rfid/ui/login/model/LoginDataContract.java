/*
 * Declares the two layers of the login data flow. Remote returns a one-shot RxJava Single for each
 * server call. Repository exposes the same four operations as void methods whose outcomes arrive
 * through event fields. Fields declared in an interface are implicitly public static final, so
 * every Repository implementation and every caller share the same eight SingleLiveEvent instances.
 * Each operation has one success event carrying the reply and one failure event carrying a message
 * string.
 */
package com.ixdalor.rfid.ui.login.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Changepasswordmodel;
import com.ixdalor.rfid.commons.data.local.UserLoginRetuned;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.util.SingleLiveEvent;

import io.reactivex.Single;

public interface LoginDataContract {

    interface Repository {
        /**
         * Because these events are static, an observer attached through one repository also sees
         * results posted by any other repository instance.
         */
        SingleLiveEvent<Lookupmodel> successChangeLanguagecallback = new SingleLiveEvent<>();
        SingleLiveEvent<UserLoginRetuned> successlogincallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> failurlogincallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> failurChangeLanguagecallback= new SingleLiveEvent<>();
        SingleLiveEvent<AddbagsRetuned> successforgotPasswordcallback= new SingleLiveEvent<>();
        SingleLiveEvent<String> failurforgotPasswordcallback= new SingleLiveEvent<>();
        SingleLiveEvent<AddbagsRetuned> successchangePasswordcallback= new SingleLiveEvent<>();
        SingleLiveEvent<String> failurchangePasswordcallback= new SingleLiveEvent<>();
        void login(String langId, String userName, String password);
        void ChangeLanguage(String langId, String token);
        void forgotPassword(String email, String langId);
        void changePassword(Changepasswordmodel changepasswordmodel,String token,String languageID);

    }

    /**
     * Each Single emits the server reply or an error; the contract leaves thread choice to the
     * caller.
     */
    interface  Remote{
        Single<UserLoginRetuned> login(String langId, String userName, String password);
        Single<Lookupmodel> ChangeLanguage(String langId, String token);
        Single<AddbagsRetuned> forgotPassword(String email, String langId);
        Single<AddbagsRetuned> changePassword(Changepasswordmodel changepasswordmodel,String token,String languageID);

    }

}
