package com.ixdalor.rfid.ui.recalltestedplasma.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Getboxlist;
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.commons.data.remote.CoreService;

import io.reactivex.Single;

import java.util.List;

/**
 * Forwards each call to CoreService with the arguments unchanged. Threading and subscription are
 * left to the caller.
 */
public class RecalltestedRemoteData implements RecalltestedDataContract.Remote {

  private final CoreService service;

  public RecalltestedRemoteData(
          CoreService service) {
    this.service = service;
  }



  @Override
  public Single<BloodBagreturned> GetBloodBag(String access_token, String bloodBagBarcodeNumber, String operationType) {
    return service.GetBloodBag(access_token , bloodBagBarcodeNumber ,operationType);
  }
  @Override
  public Single<AddbagsRetuned> recallbags(String access_token  , String boxBarCode ,  Recallpost bagList) {
    return service.recallbags(access_token ,boxBarCode , bagList);
  }


  @Override
  public Single<Getboxlist> getboxlist(String access_token, String BoxNumber , List<Integer> lstBags) {
    return service.getboxlist(access_token ,BoxNumber ,lstBags);
  }
}
