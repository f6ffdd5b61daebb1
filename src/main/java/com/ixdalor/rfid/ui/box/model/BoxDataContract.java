/*
 * Declares the two layers of the box feature's data access. Remote returns an RxJava Single or
 * Completable for each server call. Repository has void methods of matching purpose, and their
 * outcomes arrive through shared SingleLiveEvent fields instead of return values. A caller on the
 * Repository side starts a call, then reads the outcome by watching the matching success or
 * failure field. The print calls are Completable, so they report only completion or an error, with
 * no response body.
 */
package com.ixdalor.rfid.ui.box.model;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.local.Boxlistresponse;
import com.ixdalor.rfid.commons.data.local.PalletReturned;
import com.ixdalor.rfid.commons.data.local.PalletpostObj;
import com.ixdalor.rfid.commons.data.local.addboxobject;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.util.SingleLiveEvent;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface BoxDataContract {

   /**
    * Every method takes the language id and the authorization value first, then the arguments
    * specific to the request.
    */
   interface Remote{
        Single<Lookupmodel> getAll(String langId, String Auth);
        Single<AddbagsRetuned> addboxbags(String langId, String Auth , addboxobject obj);
        Single<Addboxreturned> getboxByBarcode(String langId, String Auth, String barcode);
        Single<Addboxreturned> addBox(String langId, String Auth , addboxobject obj);
        Single<PalletReturned> addpallet(String langId, String Auth , PalletpostObj obj);
        Single<Boxlistresponse> fetchAllboxes(String langId, String Auth, String page, String pageSize);
        Completable printRFID(String langId, String Auth, String barcode, String inventoryId);
        Completable printbarcode(String langId, String Auth, List<String> barcode, String inventoryId);
    }
    interface Repository{
         /**
          * Fields in an interface are implicitly public static final, so each event is one object
          * shared by every Repository implementation and instance, and by everyone observing it.
          */
         SingleLiveEvent<Lookupmodel> successcallback = new SingleLiveEvent<>();
         SingleLiveEvent<String> failurcallback = new SingleLiveEvent<>();
         SingleLiveEvent<Addboxreturned>getboxsucesscallback=new SingleLiveEvent<>();
         SingleLiveEvent<Addboxreturned>addboxbagscallback=new SingleLiveEvent<>();
         SingleLiveEvent<String> addbagsfailurcallback = new SingleLiveEvent<>();
         SingleLiveEvent<Boxlistresponse> fetchboxessuccesscallback = new SingleLiveEvent<>();
         SingleLiveEvent<AddbagsRetuned> AddbagsRetunedcallback = new SingleLiveEvent<>();
         SingleLiveEvent<String> AddbagsRetunedfailurcallback = new SingleLiveEvent<>();
         SingleLiveEvent<String> fetchboxesfailurcallback = new SingleLiveEvent<>();
         SingleLiveEvent<PalletReturned> addpalletcallback = new SingleLiveEvent<>();
         SingleLiveEvent<String> addbpalletfailurcallback = new SingleLiveEvent<>();
         SingleLiveEvent<Boolean> printsuccesscallback = new SingleLiveEvent<>();
         SingleLiveEvent<String> getboxbagsfailurcallback = new SingleLiveEvent<>();
        /**
         * These methods return nothing; each result or error is delivered through one of the event
         * fields above.
         */
        public void getlookup(String langId, String Auth);
        public void addboxbags(String langId, String Auth , addboxobject obj);
        public void addBox(String langId, String Auth , addboxobject obj);
        public void addpallet(String langId, String Auth , PalletpostObj obj);
        public void getboxByBarcode(String langId, String Auth, String barcode);
        public void fetchAllboxes(String langId, String Auth, String page, String pageSize);
        public void printRFID(String langId, String Auth, String barcode, String inventoryId);
        public void printbarcode(String langId, String Auth, List<String> barcode, String inventoryId);

    }
}
