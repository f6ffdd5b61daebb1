/*
 * Declares the two layers of the store-box data path. Remote returns RxJava Singles for three
 * server calls: look up a slot by barcode, assign boxes to a slot, and look up a box by barcode.
 * Repository exposes the same calls as void methods whose outcomes arrive through paired success
 * and failure SingleLiveEvent fields.
 */
package com.ixdalor.rfid.ui.storebox.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.local.Assigntoslot;
import com.ixdalor.rfid.commons.data.local.slotreturned;
import com.ixdalor.rfid.util.SingleLiveEvent;

import io.reactivex.Single;

import java.util.List;

/**
 * Interface contract which acts as a interface between implementations
 * Remote classes will implement remote functions
 * Repository classes will hold abstractness from remote functions and other modules
 */

public interface StoreBoxDataContract {

    interface Remote{
        Single<slotreturned> getslotByBarcode(String langId, String token, String barcode);
        Single<AddbagsRetuned> assignToSlot(String langId,String token, long slotId ,List<Assigntoslot>boxes);
        Single<Addboxreturned> getboxByBarcode(final String langId, final String token, final String barcode);
    }

    interface Repository {
        /**
         * Fields in an interface are implicitly public static final, so each event is one shared
         * instance across every Repository implementation and instance. A result posted by one
         * caller reaches any observer of that field, wherever it subscribed.
         */
        SingleLiveEvent<slotreturned> getslotsuccesscallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> getslotfailurcallback = new SingleLiveEvent<>();
        void getslotByBarcode(String langId, String token, String barcode);

        SingleLiveEvent<AddbagsRetuned> assignToSlotsuccesscallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> assignToSlotfailurcallback = new SingleLiveEvent<>();
        void assignToSlot(String langId,String token,long slotId ,List<Assigntoslot>boxes);

        SingleLiveEvent<Addboxreturned> getboxsucesscallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> getboxbagsfailurcallback = new SingleLiveEvent<>();
        void getboxByBarcode(final String langId, final String token, final String barcode);
    }
}
