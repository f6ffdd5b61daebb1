/*
 * Declares the HTTP endpoints for boxes, drawers, slots, pallets, blood bags, lookups and printing
 * as a Retrofit interface. Every method takes a langId header and an Authorization header. Data
 * calls return an RxJava Single that emits one mapped reply or an error, while the print calls
 * return Completable, which reports only success or failure. With Retrofit's RxJava adapter a call
 * is made only when subscribed, and each new subscription sends a new request.
 */
package com.ixdalor.rfid.commons.data.remote;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Addbagspostobject;
import com.ixdalor.rfid.commons.data.local.Addboxreturned;
import com.ixdalor.rfid.commons.data.local.Assigntoslot;
import com.ixdalor.rfid.commons.data.local.Boxlistresponse;
import com.ixdalor.rfid.commons.data.local.GetDrawerRetuned;
import com.ixdalor.rfid.commons.data.local.Getboxlist;
import com.ixdalor.rfid.commons.data.local.PalletReturned;
import com.ixdalor.rfid.commons.data.local.PalletpostObj;
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.addboxobject;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.commons.data.local.lookup.Lookupmodel;
import com.ixdalor.rfid.commons.data.local.slotreturned;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The Authorization argument is sent exactly as given, so any scheme prefix must already be part
 * of the string; Retrofit leaves out a header whose value is null.
 */
public interface CoreService {

    /**
     * Retrofit omits the barcode query parameter when its value is null.
     */
    @GET("api/Box/GetByBarcode")
    Single<Addboxreturned> getboxByBarcode(
            @Header("langId") String langId,
            @Header("Authorization") String Authorization,
            @Query("barcode") String barcode
    );


    /**
     * Takes the drawer id as a primitive long, so it is always sent and cannot be null.
     */
    @GET("api/Drawer/Get")
    Single<GetDrawerRetuned> getDrawer(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Query("id") long drawerId
    );

    /**
     * Takes no query or body; the reply is the Lookupmodel wrapper.
     */
    @GET("api/Lookup/GetAll")
    Single<Lookupmodel> getAll(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken

    );

    @GET("api/Slot/GetByBarcode")
    Single<slotreturned> getslotByBarcode(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Query("barcode") String barcode
    );

    /**
     * Recall, both AddBags calls and assignToSlot all return the same AddbagsRetuned reply type.
     */
    @POST("api/BloodBag/Recall")
    Single<AddbagsRetuned> recallbags(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Body Recallpost recallpost
    );


    @GET("api/BloodBag/Get")
    Single<BloodBagreturned> GetBloodBag(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Query("barcode") String barcode
    );




    @POST("api/Pallet/Add")
    Single<PalletReturned> addpallet(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Body PalletpostObj pallet
    );


    @POST("api/Box/Add")
    Single<Addboxreturned> addbox(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Body addboxobject addboxobject
    );


    @POST("api/Box/AddBags")
    Single<AddbagsRetuned> addboxBags(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Body addboxobject addboxobject

    );

    /**
     * The id list goes in the request body, so a list of 3 and 5 is sent through the configured
     * converter as a JSON array.
     */
    @POST("api/Box/GetList")
    Single<Getboxlist> getboxlist(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Body List<Integer> boxIds
    );

    /**
     * The page number and page size go as string query values, for example currentPage=2 and
     * pageSize=20, and this POST carries no body.
     */
    @POST("api/Box/GetPaged")
    Single<Boxlistresponse> fetchallboxes(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Query("currentPage") String pagenumber,
            @Query("pageSize") String limit
    );

    @POST("api/Drawer/AddBags")
    Single<AddbagsRetuned> addBags(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Body Addbagspostobject addbagspostobject
    );

    /**
     * The target slot goes as a query value, while the items to place go in the body as a list.
     */
    @POST("api/Box/AssignToSlot")
    Single<AddbagsRetuned> assignToSlot(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Query("slotId") long slotId,
            @Body List<Assigntoslot> assigntoslots
    );

    /**
     * The barcode list goes in the body and the inventory id goes as a query value.
     */
    @POST("api/RFIDPrint/AddListNonRFID")
    Completable printbarcode(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Body List<String> barcodes,
            @Query("inventoryID") String invnetoryID
    );

    /**
     * Sends both the RFID code and the inventory id as query values.
     */
    @GET("api/RFIDPrint/Add")
    Completable printRFID(
            @Header("langId") String langId,
            @Header("Authorization") String bearertoken,
            @Query("rFIDCode") String rFIDCode,
            @Query("inventoryID") String invnetoryID
    );

}
