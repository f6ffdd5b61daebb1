/*
 * Adapts UserService to the Remote contract by forwarding each of the four calls with its
 * arguments unchanged and returning the service's Single as is. No threading, caching or error
 * mapping happens here; LoginRepository applies schedulers and routes results.
 */
package com.ixdalor.rfid.ui.login.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Changepasswordmodel;
import com.ixdalor.rfid.commons.data.local.UserLoginRetuned;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.commons.data.remote.UserService;

import io.reactivex.Single;

public class LoginRemoteData implements LoginDataContract.Remote {
    /**
     * Set once in the constructor; every method delegates to it, so its Singles decide when and
     * how each request runs.
     */
    private final UserService service;

    public LoginRemoteData(UserService service) {
        this.service = service;
    }

    @Override
    public Single<UserLoginRetuned> login( String langId, String userName, String password) {
        return service.login(langId, userName,  password);
    }

    @Override
    public Single<Lookupmodel> ChangeLanguage(String langId, String token) {
        return service.ChangeLanguage(langId, token);
    }

    @Override
    public Single<AddbagsRetuned> forgotPassword(String email, String langId) {
        return service.forgotPassword(email, langId);
    }

    @Override
    public Single<AddbagsRetuned> changePassword(Changepasswordmodel changepasswordmodel, String token,String languageID) {
        return service.changePassword(changepasswordmodel, token, languageID);
    }
}
