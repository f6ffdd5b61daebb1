package com.ixdalor.rfid.ui.login.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Changepasswordmodel;
import com.ixdalor.rfid.commons.data.local.UserLoginRetuned;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.commons.data.remote.UserService;

import io.reactivex.Single;

/**
 * Pass-through to UserService. Arguments go through unchanged, and no scheduling or error handling
 * happens here.
 */
public class LoginRemoteData implements LoginDataContract.Remote {
    private final UserService service;

    public LoginRemoteData(UserService service) {
        this.service = service;
    }

    @Override
    public Single<UserLoginRetuned> login( String userName, String password, String deviceId) {
        return service.login(userName, password,  deviceId);
    }

    @Override
    public Single<Lookupmodel> ChangeLanguage(String token, String language) {
        // The Single is returned unsubscribed; LoginRepository decides threads and maps errors.
        return service.ChangeLanguage(token, language);
    }

    @Override
    public Single<AddbagsRetuned> forgotPassword(String username, String email) {
        return service.forgotPassword(username, email);
    }

    @Override
    public Single<AddbagsRetuned> changePassword(Changepasswordmodel changepasswordmodel, String token,String languageID) {
        return service.changePassword(changepasswordmodel, token, languageID);
    }
}
