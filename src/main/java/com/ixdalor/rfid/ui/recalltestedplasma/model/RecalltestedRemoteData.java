/*
 * Implements Remote by forwarding each of its three calls unchanged to the injected CoreService.
 * It does not change the arguments or the results. Threading, error mapping and disposal are left
 * to the caller, which is RecalltestedRepository.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Getboxlist;
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.commons.data.remote.CoreService;

import io.reactivex.Single;

import java.util.List;

public class RecalltestedRemoteData implements RecalltestedDataContract.Remote {

  private final CoreService service;

  public RecalltestedRemoteData(
          CoreService service) {
    this.service = service;
  }



  @Override
  public Single<BloodBagreturned> GetBloodBag(String language, String token, String barcode) {
    // The Single is returned unsubscribed, so no request is made until the repository subscribes
    // to it.
    return service.GetBloodBag(language , token ,barcode);
  }
  @Override
  public Single<AddbagsRetuned> recallbags(String language  , String token ,  Recallpost recallpost) {
    return service.recallbags(language ,token , recallpost);
  }


  @Override
  public Single<Getboxlist> getboxlist(String language, String token , List<Integer> boxIds) {
    return service.getboxlist(language ,token ,boxIds);
  }
}
