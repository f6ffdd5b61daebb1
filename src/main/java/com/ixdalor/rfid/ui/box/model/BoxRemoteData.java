/*
 * Adapts the CoreService client to the Remote contract. Each method passes its arguments unchanged
 * to the service method of matching purpose and returns the service's Single or Completable as it
 * is. No threading, mapping or error handling is added here; BoxRepository applies scheduling and
 * turns errors into messages.
 */
package com.ixdalor.rfid.ui.box.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.local.Boxlistresponse;
import com.ixdalor.rfid.commons.data.local.PalletReturned;
import com.ixdalor.rfid.commons.data.local.PalletpostObj;
import com.ixdalor.rfid.commons.data.local.addboxobject;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.commons.data.remote.CoreService;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class BoxRemoteData implements BoxDataContract.Remote {
    /**
     * The one injected client that every call goes through; the class holds no other state.
     */
    private final CoreService service;

    public BoxRemoteData(CoreService service) {
        this.service = service;
    }

    @Override
    public Single<Lookupmodel> getAll(String langId, String Auth) {
        return service.getAll(langId,Auth);
    }

    @Override
    public Single<AddbagsRetuned> addboxbags(String langId, String Auth ,addboxobject obj) {
        return service.addboxBags(langId, Auth, obj);
    }

    @Override
    public Single<Addboxreturned> addBox(String langId, String Auth, addboxobject obj) {
        return service.addbox(langId, Auth, obj);
    }

    @Override
    public Single<PalletReturned> addpallet(String langId, String Auth, PalletpostObj obj) {
        return service.addpallet(langId, Auth, obj);
    }

    @Override
    public Single<Addboxreturned> getboxByBarcode(String langId, String Auth, String barcode) {
        // The barcode reaches the service as given, with no trimming or null check here.
        return service.getboxByBarcode(langId, Auth, barcode);
    }

    /**
     * page and pageSize are passed straight through as the service's third and fourth arguments.
     */
    @Override
    public Single<Boxlistresponse> fetchAllboxes(String langId, String Auth, String page, String pageSize) {
        return service.fetchallboxes(langId, Auth, page, pageSize);
    }

    @Override
    public Completable printRFID(String langId, String Auth, String barcode, String inventoryId) {
        return service.printRFID(langId, Auth, barcode, inventoryId);
    }

    @Override
    public Completable printbarcode(String langId, String Auth, List<String> barcode, String inventoryId) {
        // The whole barcode list goes out in a single call, together with one inventory id.
        return service.printbarcode(langId, Auth, barcode, inventoryId);
    }
}
