/*
 * Declares the two layers of the untested-plasma recall data path. Remote returns RxJava Singles
 * for a bag lookup by barcode and for a recall post. Repository runs those calls and reports each
 * outcome through shared events.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.util.SingleLiveEvent;

import io.reactivex.Single;

public interface RecallUntestedDataContract {
    interface Remote{
        Single<BloodBagreturned> GetBloodBag(String language, String token, String barcode);
        Single<AddbagsRetuned> recallbags(String language, String token, Recallpost recallpost);



    }
    interface Repository{
        void GetBloodBag(String language, String token, String barcode);
        void recallbags(String language, String token, Recallpost recallpost);

        /**
         * Interface fields are implicitly public, static and final, so these four events are
         * single instances shared by every Repository implementation and everything observing
         * them.
         */
        SingleLiveEvent<AddbagsRetuned> recallsuccesscallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> recallfailurcallback = new SingleLiveEvent<>();

        SingleLiveEvent<BloodBagreturned> GetBloodBagssuccesscallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> GetBloodBagfailurcallback = new SingleLiveEvent<>();

    }
}
