/*
 * Declares the two layers for the tested-plasma recall screen. Remote returns one-shot Single
 * results for blood bag lookup, box listing and recall. Repository exposes the same three
 * operations as void calls and reports outcomes through a success and a failure event for each
 * operation.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Getboxlist;
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.util.SingleLiveEvent;

import io.reactivex.Single;

import java.util.List;

public interface RecalltestedDataContract {

  interface Repository {

    /**
     * Fields in an interface are implicitly public static final, so every Repository
     * implementation and every caller shares these six event objects. Each operation's outcome is
     * visible to anyone observing them.
     */
    SingleLiveEvent<Getboxlist> Getboxlistsuccesscallback = new SingleLiveEvent<>();

    SingleLiveEvent<String> Getboxlistfailurcallback = new SingleLiveEvent<>();

    SingleLiveEvent<AddbagsRetuned> recallsuccesscallback = new SingleLiveEvent<>();

    SingleLiveEvent<String> recallfailurcallback = new SingleLiveEvent<>();

    SingleLiveEvent<BloodBagreturned> GetBloodBagssuccesscallback = new SingleLiveEvent<>();

    SingleLiveEvent<String> GetBloodBagfailurcallback = new SingleLiveEvent<>();


    /**
     * Returns nothing; callers must observe the matching success and failure events declared
     * above.
     */
    void GetBloodBag(String language, String token, String barcode);

    void getboxlist(String language, String token, List<Integer> boxIds);

    void recallbags(String language, String token, Recallpost recallpost);

  }


  interface Remote {

      Single<BloodBagreturned> GetBloodBag(String language, String token, String barcode);

      Single<AddbagsRetuned> recallbags(String language, String token, Recallpost recallpost );

      Single<Getboxlist> getboxlist(String language, String token, List<Integer> boxIds );
  }



}
