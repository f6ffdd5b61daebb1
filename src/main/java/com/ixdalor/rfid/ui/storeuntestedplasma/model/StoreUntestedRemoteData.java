/*
 * Adapts CoreService to the Remote interface by forwarding each call with its arguments unchanged
 * and returning the service's Single as is.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addbagspostobject;
import com.ixdalor.rfid.commons.data.local.GetDrawerRetuned;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.commons.data.remote.CoreService;

import io.reactivex.Single;

public class StoreUntestedRemoteData implements StoreUntestedDataContract.Remote {
    private final CoreService service;

    public StoreUntestedRemoteData(CoreService service) {
        this.service = service;
    }

    @Override
    public Single<Lookupmodel> getAll(String langId, String token) {

        // No threading, retry or error mapping happens here; StoreUntestedRepository applies the
        // schedulers and turns errors into events.
        return service.getAll(langId,token);
    }

    @Override
    public Single<GetDrawerRetuned> getDrawer(String langId, String token, long drawerId) {
        return service.getDrawer(langId,token, drawerId);
    }



    @Override
    public Single<AddbagsRetuned> addbags(String langId, String token, Addbagspostobject postobject) {
        // The Remote method addbags forwards to the service method addBags.
        return service.addBags(langId,token, postobject);
    }
}
