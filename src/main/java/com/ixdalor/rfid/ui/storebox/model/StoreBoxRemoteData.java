/*
 * Fulfils the Remote contract by forwarding each call unchanged to the injected CoreService and
 * returning its Single. No threading, retry or error mapping happens here. StoreBoxRepository
 * subscribes to these Singles and chooses the schedulers and how errors are reported.
 */
package com.ixdalor.rfid.ui.storebox.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.local.Assigntoslot;
import com.ixdalor.rfid.commons.data.local.slotreturned;
import com.ixdalor.rfid.commons.data.remote.CoreService;

import io.reactivex.Single;

import java.util.List;

/**
 * Implementation of StoreBoxDataContract.Remote
 * see interface contract for description of each function
 *
 */

public class StoreBoxRemoteData implements StoreBoxDataContract.Remote {
    private final CoreService service;

    public StoreBoxRemoteData(CoreService coreService) {
        this.service = coreService;
    }

    @Override
    public Single<AddbagsRetuned> assignToSlot(final String langId, final String token,
                                               long slotId , List<Assigntoslot> boxes) {
        // langId and token pass through as the first two arguments on every call. The slot id and
        // the box list go to the service as received, and an empty or null list is not checked
        // here.
        return service.assignToSlot(langId,token,slotId, boxes);
    }

    @Override
    public Single<Addboxreturned> getboxByBarcode(final String langId, final String token,
                                                  final String barcode) {
        return service.getboxByBarcode(langId,token,barcode);
    }

    @Override
    public Single<slotreturned> getslotByBarcode(final String langId, final String token,
                                                 final String barcode) {
        return service.getslotByBarcode(langId,token,barcode);
    }
}
