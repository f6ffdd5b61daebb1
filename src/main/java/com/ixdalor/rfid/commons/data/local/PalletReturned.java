package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for api/Pallet/Add. Value is null when the server refuses; Errors is always
 * sent, empty on success.
 */
public class PalletReturned {

    /**
     * The new pallet read with the Box shape: keys it shares with a box (such as Id, InventoryId,
     * Notes, rowversion) are filled, the others stay null.
     */
    @SerializedName("Value")
    @Expose
    private Box value;
    @SerializedName("Errors")
    @Expose
    private List<Error> errors = null;

    public Box getValue() {
        return value;
    }

    public List<Error> getErrors() {
        return errors;
    }

}
