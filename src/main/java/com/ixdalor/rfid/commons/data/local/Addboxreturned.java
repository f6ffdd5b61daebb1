package com.ixdalor.rfid.commons.data.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper whose Value is one box (api/Box/Add, api/Box/GetByBarcode). Value is null when
 * the server refuses; Errors is always sent, empty on success.
 */
public class Addboxreturned {

    /**
     * Box is the public class in this package, not bloodBag.Box or PalletpostObj.Box.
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
