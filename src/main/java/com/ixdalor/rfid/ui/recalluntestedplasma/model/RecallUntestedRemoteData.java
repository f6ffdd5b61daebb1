/*
 * Passes both requests straight to CoreService and returns its Single unchanged, without
 * subscribing or choosing threads. The repository decides when each call runs and on which
 * scheduler.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.commons.data.remote.CoreService;

import io.reactivex.Single;

public class RecallUntestedRemoteData implements RecallUntestedDataContract.Remote {

    /**
     * Injected network service; each method here is a one-line delegation to it.
     */
    private final CoreService service;
    public RecallUntestedRemoteData(CoreService service){
        this.service = service;
    }

    @Override
    public Single<BloodBagreturned> GetBloodBag(String language, String token, String barcode) {
        return service.GetBloodBag(language, token, barcode);
    }

    @Override
    public Single<AddbagsRetuned> recallbags(String language, String token, Recallpost recallpost) {
        return service.recallbags(language, token, recallpost) ;
    }


}
