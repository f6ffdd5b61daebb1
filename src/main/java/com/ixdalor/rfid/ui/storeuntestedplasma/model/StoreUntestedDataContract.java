/*
 * Defines the two layers of the store-untested data path. Remote returns RxJava Singles for the
 * lookup list, a drawer and a bag-add request. Repository starts those same requests itself and
 * reports each outcome through paired success and failure events instead of return values.
 */
package com.ixdalor.rfid.ui.storeuntestedplasma.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addbagspostobject;
import com.ixdalor.rfid.commons.data.local.GetDrawerRetuned;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.util.SingleLiveEvent;

import io.reactivex.Single;

public interface StoreUntestedDataContract {
    /**
     * Abstracts across remote data methods used by the store untested
     * plasma screen.
     */
    interface Remote {

        Single<Lookupmodel> getAll(String langId,String token);

        Single<GetDrawerRetuned> getDrawer(String langId, String token, long drawerId);



        Single<AddbagsRetuned> addbags(String langId, String token, Addbagspostobject postobject);


    }

    /**
     * Mandates the public API provided by {@link StoreUntestedRepository}.
     */
    interface Repository {

        /**
         * Interface fields are implicitly public static final, so these six events are single
         * shared objects. Every Repository implementation and instance posts to the same ones, and
         * any observer sees results from any caller.
         */
        SingleLiveEvent<Lookupmodel> successcallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> failurcallback = new SingleLiveEvent<>();

        SingleLiveEvent<GetDrawerRetuned> getDrawercallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> getDrawerfailurcallback = new SingleLiveEvent<>();

        SingleLiveEvent<AddbagsRetuned> addDrawerbagssucesscallback = new SingleLiveEvent<>();
        SingleLiveEvent<String> addDrawerbagsfailurcallback = new SingleLiveEvent<>();

        void getlookup(String langId, String token);

        void getDrawer(String langId, String token, long drawerId);

        void addbags(String langId, String token, Addbagspostobject postobject);

    }
}
